/*
 * Static helper for dependency injection that writes the IdentificationKeeper into the presenter's
 * package-visible identificationKeeper field. The class has no instances.
 */
package com.fenvario.wooppayapplication.module.identification.visa;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector: sets the identificationKeeper field of IdentificationDataFromVisaPresenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class IdentificationDataFromVisaPresenter_MembersInjector {
    private IdentificationDataFromVisaPresenter_MembersInjector() {
    }

    public static void injectIdentificationKeeper(IdentificationDataFromVisaPresenter instance, IdentificationKeeper value) {
        instance.identificationKeeper = value;
    }
}
