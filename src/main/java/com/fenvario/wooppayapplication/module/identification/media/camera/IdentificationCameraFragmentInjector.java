/*
 * Same pattern for this package's CameraFragment: the static method writes the keeper into the
 * fragment's non-private field, and the private constructor prevents instances.
 */
package com.fenvario.wooppayapplication.module.identification.media.camera;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the identificationKeeper field of CameraFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class IdentificationCameraFragmentInjector {
    private IdentificationCameraFragmentInjector() {
    }

    public static void injectIdentificationKeeper(CameraFragment instance, IdentificationKeeper value) {
        instance.identificationKeeper = value;
    }
}
