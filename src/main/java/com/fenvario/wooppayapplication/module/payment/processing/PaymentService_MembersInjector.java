/*
 * Writes a ProfileKeeper straight into PaymentService's package-private field, which is why it
 * sits in the same package.
 */
package com.fenvario.wooppayapplication.module.payment.processing;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

/**
 * Dagger member injector that sets the profileKeeper field of PaymentService.
 */
public final class PaymentService_MembersInjector {

    private PaymentService_MembersInjector() {
    }

    public static void injectProfileKeeper(PaymentService instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
