/*
 * Fills in an already-built IdentificationResidentDocumentPresenter from three providers, each
 * queried once per injectMembers call. Base-class fields go first through
 * AbstractPresenterMembersInjector's static setters. The presenter's own identificationKeeper
 * follows through injectIdentificationKeeper, which can also be called separately.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentificationResidentDocumentPresenter_MembersInjector implements MembersInjector<IdentificationResidentDocumentPresenter> {
  // Providers are stored unresolved, so each injection receives whatever they return at that time.
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationResidentDocumentPresenter_MembersInjector(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  // Static factory that only forwards the three providers to the constructor.
  public static MembersInjector<IdentificationResidentDocumentPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationResidentDocumentPresenter_MembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  // Each provider's get is called once here: network service first, then profile keeper, then
  // identification keeper.
  @Override
  public void injectMembers(IdentificationResidentDocumentPresenter instance) {
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationResidentDocumentPresenter instance,
      IdentificationKeeper identificationKeeper) {
    // Assigns the field directly, so it must stay visible from this package (not private) for the
    // assignment to compile.
    instance.identificationKeeper = identificationKeeper;
  }
}
