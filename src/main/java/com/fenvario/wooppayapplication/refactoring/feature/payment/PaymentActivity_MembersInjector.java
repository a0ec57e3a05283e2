package com.fenvario.wooppayapplication.refactoring.feature.payment;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.MembersInjector;

@e_2
@r_2
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
    private final ld.Provider<ProfileKeeper> profileKeeperProvider;

    public PaymentActivity_MembersInjector(ld.Provider<ProfileKeeper> profileKeeper) {
        profileKeeperProvider = profileKeeper;
    }

    public static MembersInjector<PaymentActivity> create(
            ld.Provider<ProfileKeeper> profileKeeper) {
        return new PaymentActivity_MembersInjector(profileKeeper);
    }

    /**
     * The string names the target field; it must stay in step with the field in PaymentActivity.
     */
    @InjectedFieldSignature(
            "com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity.profileKeeper"
    )
    public static void injectProfileKeeper(PaymentActivity instance, ProfileKeeper profileKeeper) {
        // Writes the field directly, so it must be accessible from this package.
        instance.profileKeeper = profileKeeper;
    }

    @Override
    public void injectMembers(PaymentActivity instance) {
        // Calls the provider each time, so whether instances are shared depends on the provider's
        // scope.
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }
}
