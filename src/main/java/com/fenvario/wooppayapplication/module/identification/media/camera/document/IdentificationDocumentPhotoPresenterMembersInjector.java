/*
 * Static helper for dependency injection that writes the IdentificationKeeper straight into the
 * presenter's identificationKeeper field, so that field cannot be private. The private constructor
 * leaves the class with no instances.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera.document;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the identificationKeeper field of DocumentPhotoPresenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class IdentificationDocumentPhotoPresenterMembersInjector {
    private IdentificationDocumentPhotoPresenterMembersInjector() {
    }

    public static void injectIdentificationKeeper(DocumentPhotoPresenter instance, IdentificationKeeper value) {
        instance.identificationKeeper = value;
    }
}
