/*
 * Assigns the keeper straight to the activity's field, which therefore cannot be private. The
 * class has only static members and a private constructor, so it cannot be instantiated from
 * outside.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the identificationKeeper field of IdentificationCameraPhotoAndVideoActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class IdentificationCameraActivityInjector {
    private IdentificationCameraActivityInjector() {
    }

    public static void injectIdentificationKeeper(IdentificationCameraPhotoAndVideoActivity instance, IdentificationKeeper value) {
        instance.identificationKeeper = value;
    }
}
