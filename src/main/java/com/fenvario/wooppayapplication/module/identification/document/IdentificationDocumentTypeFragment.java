/*
 * Lets the user choose an identity document and, through the presenter, supply its photos. Tapping
 * a tagged document item goes through onClick to presenter.selectDocType. The presenter then calls
 * back here to show the photo source dialog, whose choice returns through onGalleryChosen or
 * onCameraChosen; gallery or camera activities are started with launchers registered by this
 * fragment. Once the photos are in, onResidentTypeSelected or the egov path tells the host the
 * residency and shows the next page. Analytics events record the page opening, the underage path
 * and each document download.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.SimpleIconPropertyComponent;
import com.fenvario.wooppayapplication.model.identification.DocType;
import com.fenvario.wooppayapplication.model.identification.Resident;
import com.fenvario.wooppayapplication.module.identification.NativeIdentificationActivity;
import com.fenvario.wooppayapplication.module.identification.kids.KidsIdentificationActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraPhotoAndVideoActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.PhotoType;
import com.fenvario.wooppayapplication.module.identification.media.gallery.IdentificationIDPhotoFromGalleryActivity;
import com.fenvario.wooppayapplication.module.identification.media.gallery.IdentificationPassportPhotoFromGalleryActivity;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.IdentificationDocumentImageBinding;

/**
 * Page of the identification flow where the user picks a document type and then a photo source.
 * Residency and page changes are forwarded to the host activity only when it implements the
 * matching interface.
 */
public class IdentificationDocumentTypeFragment extends Fragment
        implements PageProvider, View.OnClickListener, PhotoSourceDialog.PhotoSourceListener,
        IdentificationDocumentPresenter.DocumentView {
    /**
     * Created in onCreate, set to null in onDestroyView and rebuilt in onViewCreated when the view
     * is recreated.
     */
    private IdentificationDocumentPresenter presenter;
    /**
     * Built once per fragment instance with this fragment as listener, so it outlives view
     * recreation.
     */
    private PhotoSourceDialog photoSourceDialog;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private IdentificationDocumentImageBinding binding;

    /**
     * Reached only through showPhotoSourceSafely, which runs it on the UI thread.
     */
    private void showPhotoSourceDialog() {
        photoSourceDialog.show();
    }

    /**
     * Shown when the presenter reports a missing document through onDocumentMissing.
     */
    private void showChangeFailedToast() {
        Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs the common selection path first, so the presenter already holds the EGOV person before
     * residency is set to RESIDENT_EGOV and analytics read the doc type.
     */
    private void onEgovClicked(View view) {
        onClick(view);
        // Hosts other than NativeIdentificationActivity get no residency, but they still get the
        // page change below if they implement NavigationView.
        if (getActivity() instanceof NativeIdentificationActivity)
            ((NativeIdentificationActivity) getActivity()).setResidency(Navigator.Residency.RESIDENT_EGOV);
        logDocumentDownload(presenter.getDocType(), "Егов");
        if (getActivity() instanceof NavigationView)
            ((NavigationView) getActivity()).showPage(this);
    }

    private void updateEgovVisibility(boolean isShow) {
        // The listener is set each time the item is shown; when hidden, only the surrounding
        // layout is hidden and the listener stays.
        if (isShow) {
            // Lets the second label of the egov item wrap to any number of lines while it is
            // shown.
            binding.egov.getLabel2().setMaxLines(Integer.MAX_VALUE);
            binding.egov.setOnClickListener(view -> onEgovClicked(view));
            binding.egovEnabledLayout.setVisibility(View.VISIBLE);
        } else
            binding.egovEnabledLayout.setVisibility(View.GONE);
    }

    /**
     * Called only once the required document photos are present. It sets the residency on the host
     * and then asks the host to show this page again.
     */
    @Override
    public void onResidentTypeSelected(boolean isResident) {
        // The boolean maps to RESIDENT or FOREIGNER; RESIDENT_EGOV is set only by the egov click.
        if (getActivity() instanceof NativeIdentificationActivity)
            ((NativeIdentificationActivity) getActivity())
                    .setResidency(isResident ? Navigator.Residency.RESIDENT : Navigator.Residency.FOREIGNER);
        if (getActivity() instanceof NavigationView)
            ((NavigationView) getActivity()).showPage(this);
    }

    @Override
    public void logDocumentDownload(DocType docType, String type) {
        // Sends one ident_docs_scan event with three string params: person_type, document_type and
        // download_type.
        Bundle params = new Bundle();
        // Any person that is not a Resident, including none at all, is reported as non-resident.
        String personType = presenter.getPerson() instanceof Resident ? "Резидент" : "Нерезидент";
        String documentType;
        // The doc type is mapped to a name only when a view in this layout carries it as a tag. A
        // null doc type matches no view and takes the fallback label, so the switch never sees
        // null.
        if (binding.getRoot().findViewWithTag(docType) instanceof SimpleIconPropertyComponent) {
            // Example: the PASSPORT tag on residentPassport makes the lookup succeed and selects
            // the passport label, while EGOV selects its own label.
            switch (docType) {
                case ID_CARD:
                    documentType = "Удостоверение личности";
                    break;
                case PASSPORT:
                    documentType = "Паспорт РК";
                    break;
                case RESIDENT_CARD:
                    documentType = "Вид на жительство";
                    break;
                case FOREIGNER:
                    documentType = "Паспорт иностранного гражданина";
                    break;
                case EGOV:
                    documentType = "Биометрика";
                    break;
                // Reached for a tagged doc type outside the five listed, and gives the same label
                // as the untagged case.
                default:
                    documentType = "Не удалось получить док тайп";
                    break;
            }
        } else {
            documentType = "Не удалось получить док тайп";
        }
        // Only the person type is lowercased; the document and download labels are sent as they
        // are.
        params.putString("person_type", personType.toLowerCase());
        params.putString("document_type", documentType);
        params.putString("download_type", type);
        // The event is skipped while the fragment is detached, since the application is reached
        // through the activity.
        if (getActivity() != null) AnalyticsLogger.sendEvent2("ident_docs_scan", params, (FenvarioApp) getActivity().getApplication());
    }

    @Override
    public void onGalleryChosen() {
        // The dialog's gallery choice; what to open is left to the presenter.
        presenter.openGalleryForDocument();
    }

    @Override
    public void showPhotoSourceSafely() {
        // The presenter may call back from any thread, so the dialog is shown on the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), () -> showPhotoSourceDialog());
    }

    @Override
    public void onDocumentMissing() {
        // Posted through UiThreadHelper with the current activity, in the same way as the photo
        // source dialog.
        UiThreadHelper.runOnUiThread(getActivity(), () -> showChangeFailedToast());
    }

    @Override
    public void onCameraChosen() {
        // The dialog's camera choice, delegated to the presenter.
        presenter.capturePhotoAndLog();
    }

    @Override
    public ActivityResultLauncher<Intent> registerResultLauncher(ActivityResultContracts.StartActivityForResult contract,
            ActivityResultCallback<ActivityResult> resultCallback) {
        // Launchers must be registered before the fragment is started, which is why the presenter
        // calls this from onViewCreated.
        return registerForActivityResult(contract, resultCallback);
    }

    @Override
    public void launchPassportGallery(ActivityResultLauncher<Intent> launcher) {
        // Starts the passport gallery screen through the given launcher, so its result reaches the
        // callback registered with that launcher.
        launcher.launch(new Intent(getActivity(), IdentificationPassportPhotoFromGalleryActivity.class));
    }

    @Override
    public void launchIdGallery(ActivityResultLauncher<Intent> launcher, boolean isIdCard) {
        // Same gallery flow for ID-type documents; isIdCard travels as the IS_ID_CARD boolean
        // extra.
        launcher.launch(new Intent(getActivity(), IdentificationIDPhotoFromGalleryActivity.class).putExtra("IS_ID_CARD", isIdCard));
    }

    @Override
    public void launchCamera(ActivityResultLauncher<Intent> launcher, PhotoType cameraIntent) {
        // With no activity the camera is not launched and nothing is reported back.
        if (getActivity() != null) launcher.launch(IdentificationCameraPhotoAndVideoActivity.Companion.createIntent(getActivity(), cameraIntent, R.drawable.ic_back_camera_background, false));
    }

    @Override
    public Navigator.Page currentPage() {
        // The host passes this page to presenter.navigateTo when showPage is called with this
        // fragment.
        return Navigator.Page.DOCUMENT;
    }

    @Override
    public void onClick(View view) {
        // Only document items tagged in onViewCreated reach the presenter; any other view is
        // ignored.
        if (view instanceof SimpleIconPropertyComponent) {
            // The tag set in onViewCreated is a DocType, so the cast holds for the five tagged
            // items.
            presenter.selectDocType((DocType) ((SimpleIconPropertyComponent) view).getTag());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and dialog are built from the activity, so this fragment must already be
        // attached at this point.
        presenter = new IdentificationDocumentPresenter(this, getActivity());
        // The dialog reports the user's choice back through onGalleryChosen or onCameraChosen of
        // this fragment.
        photoSourceDialog = new PhotoSourceDialog(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the root's own layout params are not applied from the
        // container.
        binding = IdentificationDocumentImageBinding.inflate(LayoutInflater.from(inflater.getContext()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null;
        // After this call the presenter is null until onViewCreated runs again.
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change to the stored flag shows up when the user comes
        // back.
        updateEgovVisibility(presenter.isEgovEnabled());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed when the view is recreated while the fragment stays alive: onCreate does not run
        // again after onDestroyView has cleared the presenter.
        if (presenter == null) presenter = new IdentificationDocumentPresenter(this, getActivity());

        // Opens KidsIdentificationActivity without finishing the host, so back returns to this
        // page.
        binding.underage.setOnClickListener(v -> {
            Bundle params = new Bundle();
            // Underage users skip document selection and only the person type is logged.
            params.putString("person_type", "Нет 16 лет");
            // Uses the same event name as document downloads; it is told apart by its person_type
            // value and by having no document params.
            if (getActivity() != null) AnalyticsLogger.sendEvent2("ident_docs_scan", params, (FenvarioApp) getActivity().getApplication());
            startActivity(new Intent(getActivity(), KidsIdentificationActivity.class));
        });

        // All four items share onClick, which reads their tags.
        binding.foreignerPassport.setOnClickListener(this);
        binding.residentCard.setOnClickListener(this);
        binding.residentId.setOnClickListener(this);
        binding.residentPassport.setOnClickListener(this);

        // These tags drive both onClick and the label lookup in logDocumentDownload.
        binding.foreignerPassport.setTag(DocType.FOREIGNER);
        binding.residentCard.setTag(DocType.RESIDENT_CARD);
        binding.residentId.setTag(DocType.ID_CARD);
        binding.residentPassport.setTag(DocType.PASSPORT);
        // The egov item is tagged but receives its click listener only in updateEgovVisibility.
        binding.egov.setTag(DocType.EGOV);

        // Must stay in onViewCreated, before the fragment reaches STARTED, or registration fails.
        presenter.initLaunchers();

        // Logged only on a fresh creation, so recreation after a configuration change does not
        // count as a second open.
        if (getActivity() != null && savedInstanceState == null) AnalyticsLogger.sendEvent2("ident_docs_open", new Bundle(), (FenvarioApp) getActivity().getApplication());
    }
}
