/*
 * Lets the user pick a front and a back image of an identity document from the gallery, shows
 * them, and on proceed stores cached copies of both on the keeper's resident record. The
 * constructor injects the shared identificationKeeper through the app component. observePhotos
 * must run before pickFrontPhoto or pickBackPhoto, because it creates the launchers they use.
 * Picker results are written into two LiveData URIs, and their observers update the view and
 * enable proceed only when both URIs are set. saveState and restoreState carry the URIs across
 * activity recreation and reload the keeper from KeeperStorage.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import javax.inject.Inject;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.util.FileUtils;

public class IdPhotoFromGalleryPresenter {
    public static final String FRONT_URI_KEY = "FRONT_URI";
    public static final String BACK_URI_KEY = "BACK_URI";
    public static final int REQUEST_CODE = 532;

    /**
     * Filled during the constructor; proceed writes to its resident record and getDocTypeTitle
     * reads from it.
     */
    @Inject IdentificationKeeper identificationKeeper;

    private final PresenterView view;
    /**
     * Both launchers stay null until observePhotos registers them.
     */
    private ActivityResultLauncher<String> frontLauncher;
    private ActivityResultLauncher<String> backLauncher;
    /**
     * These two values are the only record of the chosen images; null means no image is chosen for
     * that side.
     */
    private final MutableLiveData<Uri> frontUri = new MutableLiveData<>();
    private final MutableLiveData<Uri> backUri = new MutableLiveData<>();
    private final Context context;
    private Activity activity;
    private FenvarioApp app;

    public IdPhotoFromGalleryPresenter(PresenterView view, Activity activity) {
        this.view = view;
        FenvarioApp app = (FenvarioApp) activity.getApplication();
        this.app = app;
        // Injection has to finish before any method touches identificationKeeper.
        app.getAppComponent().injectGalleryPickerView(this);
        this.context  = activity;
        this.activity = activity;
    }

    private void showFrontPhoto(Uri uri) {
        if (uri == null) {
            view.clearFrontPhoto();
        } else {
            view.showFrontPhoto(uri);
        }
        // Proceed is enabled only when both sides are set: for example, with a front image present
        // but backUri null, this passes false.
        view.setProceedEnabled(uri != null && backUri.getValue() != null);
    }

    private void showBackPhoto(Uri uri) {
        if (uri == null) {
            view.clearBackPhoto();
        } else {
            view.showBackPhoto(uri);
        }
        view.setProceedEnabled(uri != null && frontUri.getValue() != null);
    }

    /**
     * A null result or any code other than OK or CANCELED shows the back-photo error. OK stores
     * the URI, and the backUri observer then shows it. CANCELED only notifies the view.
     */
    private void onBackResult(GalleryResult result) {
        if (result == null) {
            view.showError("doc_back_photo");
        } else if (result.getResultCode() == Activity.RESULT_OK) {
            backUri.setValue(result.getUri());
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            view.onPhotoCancelled();
        } else if (result.getResultCode() != Activity.RESULT_OK && result.getResultCode() != Activity.RESULT_CANCELED) {
            view.showError("doc_back_photo");
        }
    }

    /**
     * This mirrors onBackResult for the front side, with its own error key.
     */
    private void onFrontResult(GalleryResult result) {
        if (result == null) {
            view.showError("doc_face_photo");
        } else if (result.getResultCode() == Activity.RESULT_OK) {
            frontUri.setValue(result.getUri());
        } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
            view.onPhotoCancelled();
        } else if (result.getResultCode() != Activity.RESULT_OK && result.getResultCode() != Activity.RESULT_CANCELED) {
            view.showError("doc_face_photo");
        }
    }

    private ActivityResultCallback<GalleryResult> backResultCallback() {
        return result -> onBackResult(result);
    }

    private ActivityResultCallback<GalleryResult> frontResultCallback() {
        return result -> onFrontResult(result);
    }

    /**
     * Returns a fixed Russian title for ID_CARD and RESIDENT_CARD, and an empty string for any
     * other document type.
     */
    public String getDocTypeTitle() {
        String title;
        switch (identificationKeeper.getResident().getDocType()) {
            case ID_CARD -> title = "Удостоверение личности";
            case RESIDENT_CARD -> title = "Вид на жительство";
            default -> title = "";
        }
        return title;
    }

    /**
     * Launchers are registered before the observers are attached. observe delivers an already-set
     * value once the owner is active, so URIs restored earlier are shown without a new pick.
     * setupViews runs last, once the launchers exist.
     */
    void observePhotos(AppCompatActivity owner) {
        frontLauncher = view.registerLauncher(new PhotoFromGalleryContract(), frontResultCallback());
        backLauncher = view.registerLauncher(new PhotoFromGalleryContract(), backResultCallback());
        frontUri.observe(owner, uri -> showFrontPhoto(uri));
        backUri.observe(owner, uri -> showBackPhoto(uri));
        view.setupViews();
    }

    void pickBackPhoto() {
        // The MIME filter restricts the gallery picker to images.
        backLauncher.launch("image/*");
    }

    void pickFrontPhoto() {
        frontLauncher.launch("image/*");
    }

    /**
     * Setting null runs the observer, which clears the view and disables proceed.
     */
    void clearBackPhoto() {
        backUri.setValue(null);
    }

    void clearFrontPhoto() {
        frontUri.setValue(null);
    }

    /**
     * Each URI is copied into a cache file named doc_front or doc_back. Both URIs are expected to
     * be non-null, which the enabled state of proceed enforces. The keeper is saved before
     * navigating, so the next screen can reload it.
     */
    void proceed() {
        identificationKeeper.getResident()
                .setIdCard(FileUtils.copyUriToCacheFile(context, frontUri.getValue(), "doc_front"));
        identificationKeeper.getResident()
                .setIdCardBack(FileUtils.copyUriToCacheFile(context, backUri.getValue(), "doc_back"));
        KeeperStorage.saveKeeper(context, identificationKeeper, "IdentificationIDPhotoFromGalleryPresenter onProceedClick");
        view.openNextScreen();
    }

    /**
     * Only non-null URIs are pushed back into the LiveData. The keeper is reloaded only when the
     * KEEPER_DATA flag is present, and saveState always writes that flag.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Uri frontUriValue = savedInstanceState.getParcelable(FRONT_URI_KEY);
            if (frontUriValue != null) {
                frontUri.setValue(frontUriValue);
            }
            Uri backUriValue = savedInstanceState.getParcelable(BACK_URI_KEY);
            if (backUriValue != null) {
                backUri.setValue(backUriValue);
            }
            boolean keeperExist = savedInstanceState.getBoolean("KEEPER_DATA");
            if (keeperExist) {
                KeeperStorage.restoreKeeper(context, "IdentificationIDPhotoFromGalleryPresenter", identificationKeeper);
            }
        }
    }

    /**
     * A URI may be null here. The keeper is also written to KeeperStorage so that restoreState can
     * read it back.
     */
    public void saveState(Bundle outState) {
        outState.putParcelable(FRONT_URI_KEY, frontUri.getValue());
        outState.putParcelable(BACK_URI_KEY, backUri.getValue());
        outState.putBoolean("KEEPER_DATA", true);
        KeeperStorage.saveKeeper(context, identificationKeeper, "IdentificationIDPhotoFromGalleryPresenter");
    }

    /**
     * Implemented by the screen: it renders images and errors, registers launchers, and receives
     * the enabled state of proceed.
     */
    public interface PresenterView {
        void showFrontPhoto(Uri uri);
        void showBackPhoto(Uri uri);
        void clearFrontPhoto();
        void clearBackPhoto();
        void onPhotoCancelled();
        ActivityResultLauncher<String> registerLauncher(PhotoFromGalleryContract photoFromGalleryContract, ActivityResultCallback<GalleryResult> resultCallback);
        void setProceedEnabled(boolean enabled);
        void setupViews();
        void openNextScreen();
        void showError(String docFacePhoto);
    }
}
