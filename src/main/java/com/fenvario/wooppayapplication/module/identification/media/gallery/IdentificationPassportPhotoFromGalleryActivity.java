/*
 * Single-photo variant of the gallery screen, for a passport page. The buttons forward to
 * PassportPhotoFromGalleryPresenter, which calls back through PresenterView. Unlike the ID screen,
 * the view itself enables proceed exactly while a photo is shown.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.ForeignerPhotoFromGalleryBinding;

/**
 * The passport page picked from the gallery; the copy goes into the keeper and the caller gets
 * RESULT_OK.
 */
public class IdentificationPassportPhotoFromGalleryActivity extends AppCompatActivity implements PassportPhotoFromGalleryPresenter.PresenterView {

    private ForeignerPhotoFromGalleryBinding binding;
    private PassportPhotoFromGalleryPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForeignerPhotoFromGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter registers its gallery launcher in its constructor, so it has to be created
        // here in onCreate, before the activity starts.
        presenter = new PassportPhotoFromGalleryPresenter(this, this);
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());
        binding.addFrontIdButton.setOnClickListener(v -> presenter.pickPhoto());
        binding.deleteFrontIdButton.setOnClickListener(v -> presenter.clearPhoto());
        binding.proceed.setOnClickListener(v -> presenter.proceed());
        binding.proceed.setEnabled(false);
    }

    @Override
    public void showPhoto(Uri uri) {
        binding.imageFrontId.setImageURI(uri);
        binding.frontIdLayout.setVisibility(View.VISIBLE);
        binding.addFrontIdLayout.setVisibility(View.GONE);
        binding.proceed.setEnabled(true);
    }

    @Override
    public void clearPhoto() {
        binding.imageFrontId.setImageDrawable(null);
        binding.frontIdLayout.setVisibility(View.GONE);
        binding.addFrontIdLayout.setVisibility(View.VISIBLE);
        binding.proceed.setEnabled(false);
    }

    @Override
    public void openNextScreen() {
        // RESULT_OK is set before finish. The toolbar's back arrow finishes without it, which
        // leaves RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
