package com.fenvario.wooppayapplication.module.identification.document;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ld.c_2;

/**
 * Dagger members injector: fills the fields of an existing CountriesPresenter from three
 * providers, each queried once per injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountriesPresenter_MembersInjector implements dd.g_2<CountriesPresenter> {
  private final c_2<HttpCallService> httpCallServiceProvider;

  private final c_2<ProfileKeeper> profileKeeperProvider;

  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public CountriesPresenter_MembersInjector(c_2<HttpCallService> httpCallServiceProvider,
      c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static dd.g_2<CountriesPresenter> create(
      c_2<HttpCallService> httpCallServiceProvider,
      c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new CountriesPresenter_MembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  // Base-class fields are set first through the AbstractPresenter injector, then the field
  // declared on CountriesPresenter itself.
  @Override
  public void injectMembers(CountriesPresenter instance) {
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  // Writes the package-visible field directly, so it only works from this package.
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.CountriesPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(CountriesPresenter instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
