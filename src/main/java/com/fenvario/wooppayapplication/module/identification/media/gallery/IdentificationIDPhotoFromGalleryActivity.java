/*
 * View side of picking both ID card sides from the gallery. Its buttons call
 * IdPhotoFromGalleryPresenter, which calls back through PresenterView to show or clear a side,
 * enable proceed, report an error or finish. The presenter's state goes into the saved bundle
 * through saveState and comes back through restoreState. The gallery launcher is obtained through
 * registerLauncher.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PhotoFromGalleryBinding;

import com.fenvario.wooppayapplication.R;

/**
 * Front and back of an ID or residence card picked from the gallery; the copies go into the
 * keeper and the caller gets RESULT_OK.
 */
public class IdentificationIDPhotoFromGalleryActivity extends AppCompatActivity implements IdPhotoFromGalleryPresenter.PresenterView {

    private PhotoFromGalleryBinding binding;
    private IdPhotoFromGalleryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoFromGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // registerLauncher calls registerForActivityResult, which only works before the activity
        // is started. The presenter therefore has to request its launcher while onCreate runs.
        presenter = new IdPhotoFromGalleryPresenter(this, this);
        presenter.restoreState(savedInstanceState);
        presenter.observePhotos(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    public void setupViews() {
        binding.titleDocument.setText(presenter.getDocTypeTitle());
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        binding.buttonAddFrontId.setOnClickListener(v -> presenter.pickFrontPhoto());
        binding.buttonAddBackId.setOnClickListener(v -> presenter.pickBackPhoto());
        binding.buttonDeleteFrontId.setOnClickListener(v -> presenter.clearFrontPhoto());
        binding.buttonDeleteBackId.setOnClickListener(v -> presenter.clearBackPhoto());
        binding.proceed.setOnClickListener(v -> presenter.proceed());
        // Proceed starts disabled, and only the presenter turns it on, through setProceedEnabled.
        binding.proceed.setEnabled(false);
    }

    @Override
    public void showFrontPhoto(Uri uri) {
        // The preview layout replaces the add-button layout, and clearFrontPhoto reverses both.
        binding.imageFrontId.setImageURI(uri);
        binding.layoutFrontId.setVisibility(View.VISIBLE);
        binding.layoutAddFrontId.setVisibility(View.GONE);
    }

    @Override
    public void showBackPhoto(Uri uri) {
        // Same swap as showFrontPhoto, for the back side.
        binding.imageBackId.setImageURI(uri);
        binding.layoutBackId.setVisibility(View.VISIBLE);
        binding.layoutAddBackId.setVisibility(View.GONE);
    }

    @Override
    public void clearFrontPhoto() {
        binding.imageFrontId.setImageDrawable(null);
        binding.layoutFrontId.setVisibility(View.GONE);
        binding.layoutAddFrontId.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearBackPhoto() {
        binding.imageBackId.setImageDrawable(null);
        binding.layoutBackId.setVisibility(View.GONE);
        binding.layoutAddBackId.setVisibility(View.VISIBLE);
    }

    /** A cancelled pick keeps the screen as it was. */
    @Override
    public void onPhotoCancelled() {
    }

    @Override
    public ActivityResultLauncher<String> registerLauncher(PhotoFromGalleryContract contract, ActivityResultCallback<GalleryResult> resultCallback) {
        // The returned launcher belongs to this activity's result registry and follows its
        // lifecycle.
        return registerForActivityResult(contract, resultCallback);
    }

    @Override
    public void setProceedEnabled(boolean enabled) {
        binding.proceed.setEnabled(enabled);
    }

    @Override
    public void openNextScreen() {
        // The result is set before finish so the caller receives RESULT_OK. Leaving by the toolbar
        // skips this, and the caller gets the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showError(String docFacePhoto) {
        // Every error shows the same generic message, whatever the argument.
        Toast.makeText(this, R.string.request_error_try_again, Toast.LENGTH_LONG).show();
    }
}
