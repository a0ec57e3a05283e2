/*
 * Fills PaymentActivity's profileKeeper field from a Dagger provider. create or the constructor
 * stores the provider; injectMembers asks it for a value and writes it through the static
 * injectProfileKeeper, which can also be called directly with a ready instance.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
    private final javax.inject.Provider<ProfileKeeper> profileKeeperProvider;

    public PaymentActivity_MembersInjector(javax.inject.Provider<ProfileKeeper> profileKeeper) {
        profileKeeperProvider = profileKeeper;
    }

    public static MembersInjector<PaymentActivity> create(
            javax.inject.Provider<ProfileKeeper> profileKeeper) {
        return new PaymentActivity_MembersInjector(profileKeeper);
    }

    @InjectedFieldSignature(
            "com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity.profileKeeper"
    )
    public static void injectProfileKeeper(PaymentActivity instance, ProfileKeeper profileKeeper) {
        // Direct field write, so profileKeeper must be at least package-visible in
        // PaymentActivity.
        instance.profileKeeper = profileKeeper;
    }

    @Override
    public void injectMembers(PaymentActivity instance) {
        // The provider is queried on every call, so each injection gets whatever its scope yields
        // at that moment.
        injectProfileKeeper(instance, profileKeeperProvider.get());
    }
}
