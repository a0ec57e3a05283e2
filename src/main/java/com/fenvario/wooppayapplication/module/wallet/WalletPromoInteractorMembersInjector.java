/*
 * Sets WalletPromoInteractor's two injected fields, the HTTP client and ProfileKeeper, from Dagger
 * providers. Each injectMembers call gets a value from each provider and writes it through the
 * matching static method.
 */
package com.fenvario.wooppayapplication.module.wallet;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalletPromoInteractorMembersInjector implements MembersInjector<WalletPromoInteractor> {
    /**
     * Providers are held rather than instances, and get() is called on every injection, so Dagger
     * scoping decides whether the instances repeat.
     */
    private final Provider<HttpCallService> httpCallServiceProvider;
    private final Provider<ProfileKeeper> profileKeeperProvider;

    public WalletPromoInteractorMembersInjector(Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider) {
        this.httpCallServiceProvider = httpCallServiceProvider;
        this.profileKeeperProvider = profileKeeperProvider;
    }

    public static MembersInjector<WalletPromoInteractor> create(Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider) {
        return new WalletPromoInteractorMembersInjector(httpCallServiceProvider, profileKeeperProvider);
    }

    @Override
    public void injectMembers(WalletPromoInteractor instance) {
        // The two injections are independent, so their order does not matter.
        injectHttpCallService(instance, this.httpCallServiceProvider.get());
        injectProfileKeeper(instance, this.profileKeeperProvider.get());
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.wallet.WalletPromoInteractor.httpCallService")
    public static void injectHttpCallService(WalletPromoInteractor instance, HttpCallService httpCallService) {
        // Assigns the field directly, which Dagger field injection allows only because the field
        // is not private.
        instance.httpCallService = httpCallService;
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.module.wallet.WalletPromoInteractor.profileKeeper")
    public static void injectProfileKeeper(WalletPromoInteractor instance, ProfileKeeper profileKeeper) {
        // Same direct assignment for ProfileKeeper; the interactor only stores it.
        instance.profileKeeper = profileKeeper;
    }
}
