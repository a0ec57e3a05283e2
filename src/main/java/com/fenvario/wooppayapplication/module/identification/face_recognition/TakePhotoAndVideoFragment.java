/*
 * Screen that starts combined photo and video capture for face identification and tells the host
 * activity when that step is done. The fragment is the passive view for
 * TakePhotoAndVideoPresenter. The proceed button logs an analytics event and asks the presenter to
 * launch the camera, and the presenter calls back into launchCamera with the launcher it
 * registered. When the capture activity returns, the presenter calls either onCaptureFailed or
 * proceedToNextStep. The launcher must be registered in onViewCreated before launchCamera can be
 * used. The host's LegalDocumentView and NavigationView roles are each used only when the activity
 * actually implements them.
 */
package com.fenvario.wooppayapplication.module.identification.face_recognition;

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
import com.fenvario.wooppayapplication.module.identification.LegalDocumentView;
import com.fenvario.wooppayapplication.module.identification.media.camera.IdentificationCameraPhotoAndVideoActivity;
import com.fenvario.wooppayapplication.module.identification.media.camera.PhotoType;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.StartPhotoBinding;

public class TakePhotoAndVideoFragment extends Fragment implements PageProvider, TakePhotoAndVideoPresenter.TakePhotoAndVideoView {
    /**
     * Created once in onCreate, so it outlives view recreation. It stores the launcher registered
     * on each onViewCreated.
     */
    private TakePhotoAndVideoPresenter presenter;
    /**
     * Valid only between onCreateView and onDestroyView. It is set to null afterwards so the
     * destroyed view hierarchy is not kept reachable.
     */
    private StartPhotoBinding binding;
    /**
     * Assigned in onViewCreated from the host activity's application and passed to every analytics
     * call made here.
     */
    private FenvarioApp app;

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.PHOTO_VIDEO;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new TakePhotoAndVideoPresenter(this, getActivity());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StartPhotoBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The handler reads app at click time, by which point onViewCreated has already run.
        binding.proceed.setOnClickListener(v -> {
            Bundle params = new Bundle();
            params.putString("status", "success");
            AnalyticsLogger.sendEvent2("ident_photo_click", params,this.app);
            presenter.launchCamera();
        });

        // Opens the consent document only when the host implements LegalDocumentView; any other
        // host ignores the tap.
        binding.link.setOnClickListener(v -> {
                if (getActivity() instanceof LegalDocumentView) {
                    ((LegalDocumentView) getActivity()).openUrl("https://docs.example/files/consent_to_data_processing.pdf");
                }
        });

        // Registration happens here, before the fragment reaches the started state as the Activity
        // Result API requires. launchCamera relies on it having run.
        presenter.registerCameraLauncher();

        if (getActivity() != null) {
            app = (FenvarioApp) getActivity().getApplication();
            app.getAppComponent().inject(this);
        }
        // The open event is logged only on first creation, not when the fragment is recreated from
        // saved state, for example after rotation.
        if (savedInstanceState == null) {
            Bundle params = new Bundle();
            AnalyticsLogger.sendEvent2("ident_photo_open", params,this.app);

        }
    }

    @Override
    public ActivityResultLauncher<Intent> registerCameraLauncher(ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    public void launchCamera(ActivityResultLauncher<Intent> launcher) {
        if (getActivity() != null) {
            // The photo type, drawable and flag go unchanged to the capture activity's intent
            // factory. While the fragment is detached, the tap does nothing.
            launcher.launch(IdentificationCameraPhotoAndVideoActivity.Companion.createIntent(getActivity(), PhotoType.IDENTIFICATION_PHOTO_VIDEO, R.drawable.ic_front_camera_background, true));
        }
    }

    @Override
    public void onCaptureFailed() {
        // Routed through UiThreadHelper so the toast is shown on the main thread, whichever thread
        // the presenter calls from.
        UiThreadHelper.runOnUiThread(getActivity(), this::showChangeFailedToast);
    }

    private void showChangeFailedToast() {
        Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void proceedToNextStep() {
        // Hands this page to the host's navigation. A host that is not a NavigationView leaves the
        // call without effect.
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).showPage(this);
        }
    }
}
