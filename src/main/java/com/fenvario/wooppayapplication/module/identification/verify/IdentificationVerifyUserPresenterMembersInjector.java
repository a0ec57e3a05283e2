/*
 * Dagger members injector for the presenter. It holds three providers, and injectMembers fills
 * httpCallService and profileKeeper through the base presenter's injector, then
 * identificationKeeper directly. Each injection asks its provider for a value at that moment.
 */
package com.fenvario.wooppayapplication.module.identification.verify;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import app.network.HttpCallService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdentificationVerifyUserPresenterMembersInjector implements MembersInjector<IdentificationVerifyUserPresenter> {
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationVerifyUserPresenterMembersInjector(Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  /**
   * Static factory that wraps the three providers.
   */
  public static MembersInjector<IdentificationVerifyUserPresenter> create(Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationVerifyUserPresenterMembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  /**
   * Assigns the package-private field directly, which works because this injector lives in the
   * presenter's package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyUserPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationVerifyUserPresenter instance, IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }

  @Override
  public void injectMembers(IdentificationVerifyUserPresenter instance) {
    // Superclass fields are set before the presenter's own field.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }
}
