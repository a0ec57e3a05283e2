/*
 * Holds the passport page the user picked until proceed. The gallery result keeps only the Uri.
 * Proceed copies it into a cache file, records that file on the keeper's person, persists the
 * keeper and tells the view to move on.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.util.FileUtils;

import javax.inject.Inject;

/**
 * The passport page picked from the gallery: a cache copy goes into the keeper's person.
 */
public class PassportPhotoFromGalleryPresenter {

    @Inject
    IdentificationKeeper identificationKeeper;
    private final PresenterView view;
    private final Activity activity;
    private ActivityResultLauncher<String> launcher;
    private Uri uri;

    public PassportPhotoFromGalleryPresenter(PresenterView view, AppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
        ((FenvarioApp) activity.getApplication()).getAppComponent().injectGalleryView(this);
        // registerForActivityResult only works before the activity is started, which is why this
        // runs in the constructor.
        launcher = activity.registerForActivityResult(new PhotoFromGalleryContract(), this::onResult);
    }

    private void onResult(GalleryResult result) {
        // A cancelled or empty pick leaves the earlier selection and the view unchanged.
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getUri() != null) {
            uri = result.getUri();
            view.showPhoto(uri);
        }
    }

    void pickPhoto() {
        launcher.launch("image/*");
    }

    void clearPhoto() {
        uri = null;
        view.clearPhoto();
    }

    void proceed() {
        // The copy is made only on proceed. The keeper is saved before openNextScreen, so it is
        // already stored when the caller gets RESULT_OK.
        identificationKeeper.getPerson().setPassport(FileUtils.copyUriToCacheFile(activity, uri, "doc_passport"));
        KeeperStorage.saveKeeper(activity, identificationKeeper, "PassportPhotoFromGalleryPresenter");
        view.openNextScreen();
    }

    public interface PresenterView {
        void showPhoto(Uri uri);

        void clearPhoto();

        void openNextScreen();
    }
}
