/*
 * Static helper for dependency injection that writes the IdentificationKeeper straight into the
 * presenter's package-visible identificationKeeper field. The private constructor leaves the class
 * with no instances.
 */
package com.fenvario.wooppayapplication.module.identification.media.gallery;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the identificationKeeper field of PassportPhotoFromGalleryPresenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class PassportPhotoFromGalleryPresenterMembersInjector {
    private PassportPhotoFromGalleryPresenterMembersInjector() {
    }

    public static void injectIdentificationKeeper(PassportPhotoFromGalleryPresenter instance, IdentificationKeeper value) {
        instance.identificationKeeper = value;
    }
}
