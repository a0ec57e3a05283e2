/*
 * Drives the identity-document step. selectDocType builds a Resident or Foreigner from data
 * already held in the injected IdentificationKeeper, then asks the view to offer a photo source.
 * Camera and gallery both use launchers created by initLaunchers, which must run before either is
 * launched. Both report to handleActivityResult, which checks the keeper for the photos the chosen
 * document needs, then tells the view to go on or that a document is missing. onSetup saves the
 * keeper and the chosen type, and onTeardown restores the keeper.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.LifecycleListener;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.identification.DocType;
import com.fenvario.wooppayapplication.model.identification.Foreigner;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.Person;
import com.fenvario.wooppayapplication.model.identification.Resident;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.module.identification.media.camera.PhotoType;

import java.io.File;

import javax.inject.Inject;

public class IdentificationDocumentPresenter implements LifecycleListener {
    private final Activity activity;
    private final DocumentView view;
    @Inject
    IdentificationKeeper keeper;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * Set by selectDocType and written to the bundle by onSetup; it stays null until a type is
     * chosen.
     */
    private DocType docType;

    public IdentificationDocumentPresenter(DocumentView view, Activity activity) {
        ((FenvarioApp) activity.getApplication())
                .getAppComponent().inject(this);
        this.activity = activity;
        this.view = view;
    }

    // Moves on only when the photos required for the chosen document are present.
    private void handleActivityResult(ActivityResult activityResult) {
        // A cancelled picker ends quietly; any other result code goes on to the photo check.
        if (activityResult.getResultCode() == Activity.RESULT_CANCELED) return;
        if (keeper.getPerson() != null) {
            if (keeper.getPerson().isResident()) {
                // A passport flow needs only the passport photo, while other resident documents
                // need both sides. For example, an ID card with the front set but the back null
                // leads to onDocumentMissing.
                if (usesPassportFlow()) {
                    if (keeper.getResident().getPassport() == null) notifyDocumentMissing();
                    else view.onResidentTypeSelected(true);
                } else {
                    if (keeper.getResident().getIdCard() == null || keeper.getResident().getIdCardBack() == null) {
                        notifyDocumentMissing();
                    } else {
                        view.onResidentTypeSelected(true);
                    }
                }
            } else {
                if (keeper.getForeigner().getPassport() == null) notifyDocumentMissing();
                else view.onResidentTypeSelected(false);
            }
        } else {
            notifyDocumentMissing();
        }
    }

    private boolean usesPassportFlow() {
        // True for any non-resident or for a resident with a passport. It calls getPerson()
        // without a null check, so a person must already be set by selectDocType.
        return !keeper.getPerson().isResident()
                || keeper.getResident().getDocType() == DocType.PASSPORT;
    }

    private void notifyDocumentMissing() {
        view.onDocumentMissing();
    }

    public boolean isEgovEnabled() {
        // Both must be true: the stored preference, which defaults to false when absent, and the
        // keeper's own flag.
        return new PreferenceStore(activity).getBooleanOr("is_egov_enabled", false) && keeper.isEgovAvailable();
    }

    @Override
    public void onSetup(Context context, Bundle bundle) {
        bundle.putSerializable("DOCUMENT_TYPE", docType);
        // This marker tells onTeardown that a keeper snapshot was saved under this presenter's
        // key.
        bundle.putBoolean("KEEPER_DATA", true);
        KeeperStorage.saveKeeper(context, keeper, "IdentificationDocumentPresenter");
    }

    @Override
    public void onTeardown(Context context, Bundle bundle) {
        // getBoolean returns false when the key is missing, so the keeper is restored only from a
        // bundle that onSetup marked.
        if (bundle.getBoolean("KEEPER_DATA")) {
            KeeperStorage.restoreKeeper(context, "IdentificationDocumentPresenter", keeper);
        }
    }

    //for statistics
    public DocType getDocType() {
        return this.docType;
    }

    public Person getPerson() {
        return keeper.getPerson();
    }

    public void initLaunchers() {
        // The two launchers are separate but share one callback, so camera and gallery results go
        // through the same photo check.
        cameraLauncher = view.registerResultLauncher(new ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(result));
        galleryLauncher = view.registerResultLauncher(new ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(result));
    }

    /**
     * Picks the same gallery as openGalleryForDocument, but logs nothing.
     */
    void pickFromGallery() {
        if (usesPassportFlow()) {
            view.launchPassportGallery(galleryLauncher);
        } else {
            // The flag tells the view whether this non-passport resident document is an ID card
            // rather than another type, such as RESIDENT_CARD.
            view.launchIdGallery(galleryLauncher, keeper.getResident().getDocType() == DocType.ID_CARD);
        }
    }

    /**
     * Opens the same camera as capturePhotoAndLog, but logs nothing.
     */
    void openCameraForDocument() {
        view.launchCamera(cameraLauncher, usesPassportFlow() ? PhotoType.PASSPORT_DOCUMENT_PHOTO : PhotoType.ID_DOCUMENT_PHOTO);
    }

    public void capturePhotoAndLog() {
        view.launchCamera(cameraLauncher, usesPassportFlow() ? PhotoType.PASSPORT_DOCUMENT_PHOTO : PhotoType.ID_DOCUMENT_PHOTO);
        view.logDocumentDownload(docType, "Фотография");
    }

    public void selectDocType(DocType docType) {
        this.docType = docType;
        // Only FOREIGNER yields a Foreigner. Any other type, EGOV included, yields a Resident that
        // carries that type; for example, RESIDENT_CARD becomes a Resident with docType
        // RESIDENT_CARD.
        Person person = docType == DocType.FOREIGNER ? new Foreigner() : new Resident();
        if (!(person instanceof Foreigner)) ((Resident) person).setDocType(docType);
        // The face photo and video come from the earlier face-recognition step held in the keeper;
        // new File objects are built from their paths.
        person.setPhoto(new File(keeper.getIdentificationFaceRecognition().getPhotoFile().getPath()));
        person.setVideo(new File(keeper.getIdentificationFaceRecognition().getVideoFile().getPath()));
        person.setPhone(keeper.getUserInfo().getPhone());
        person.setUid(keeper.getUserInfo().getUuid());
        keeper.setPerson(person);
        // The address is attached after the new person is stored, through the keeper's getter.
        keeper.getPerson().setAddressInfo(keeper.getAddressInfo());
        // EGOV skips the photo-source prompt; every other type asks for a camera or gallery
        // choice.
        if (docType != DocType.EGOV) view.showPhotoSourceSafely();
    }

    public void openGalleryForDocument() {
        if (usesPassportFlow()) {
            view.launchPassportGallery(galleryLauncher);
        } else {
            view.launchIdGallery(galleryLauncher, keeper.getResident().getDocType() == DocType.ID_CARD);
        }
        view.logDocumentDownload(docType, "Галерея");
    }

    interface DocumentView {
        void onResidentTypeSelected(boolean isResident);

        void logDocumentDownload(DocType docType, String type);

        void showPhotoSourceSafely();

        void onDocumentMissing();

        ActivityResultLauncher<Intent> registerResultLauncher(ActivityResultContracts.StartActivityForResult contract,
                ActivityResultCallback<ActivityResult> resultCallback);

        void launchPassportGallery(ActivityResultLauncher<Intent> galleryLauncher);

        void launchIdGallery(ActivityResultLauncher<Intent> galleryLauncher, boolean isIdCard);

        void launchCamera(ActivityResultLauncher<Intent> cameraLauncher, PhotoType photoType);
    }
}
