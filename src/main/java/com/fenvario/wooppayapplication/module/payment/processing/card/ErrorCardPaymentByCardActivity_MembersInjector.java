/*
 * Sets ErrorCardPaymentByCardActivity's package-private profileKeeper field, which is why it must
 * live in the activity's package.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

/**
 * Dagger member injector that sets the profileKeeper field of ErrorCardPaymentByCardActivity.
 */
public final class ErrorCardPaymentByCardActivity_MembersInjector {

    private ErrorCardPaymentByCardActivity_MembersInjector() {
    }

    public static void injectProfileKeeper(ErrorCardPaymentByCardActivity instance, ProfileKeeper profileKeeper) {
        instance.profileKeeper = profileKeeper;
    }
}
