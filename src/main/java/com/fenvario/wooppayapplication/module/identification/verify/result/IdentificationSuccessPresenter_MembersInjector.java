/*
 * Static helper for dependency injection that writes the ProfileKeeper into the presenter's
 * package-visible profileKeeper field. The class has no instances.
 */
package com.fenvario.wooppayapplication.module.identification.verify.result;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the profileKeeper field of IdentificationSuccessPresenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class IdentificationSuccessPresenter_MembersInjector {
    private IdentificationSuccessPresenter_MembersInjector() {
    }

    public static void injectProfileKeeper(IdentificationSuccessPresenter instance, ProfileKeeper value) {
        instance.profileKeeper = value;
    }
}
