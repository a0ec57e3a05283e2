/*
 * Fills in an already-built CountryListPresenter with its network service, profile keeper and
 * identification keeper, pulling each one from a Provider when injectMembers runs. The two
 * base-class values go through AbstractPresenterMembersInjector's static setters. The
 * identification keeper goes through this class's own static setter, which can also be called on
 * its own.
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

/**
 * Dagger members injector: fills the fields of an existing CountryListPresenter from three
 * providers, each queried once per injectMembers call.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountriesPresenter_MembersInjector implements MembersInjector<CountryListPresenter> {
  // Providers are stored unresolved, so each injection receives whatever the provider returns at
  // that moment rather than a value fixed when the injector was built.
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public CountriesPresenter_MembersInjector(Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  // Static factory that only forwards the three providers to the constructor; no provider is
  // queried until injectMembers runs.
  public static MembersInjector<CountryListPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new CountriesPresenter_MembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  // Base-class fields are set first through the AbstractPresenter injector, then the field
  // declared on CountryListPresenter itself.
  @Override
  public void injectMembers(CountryListPresenter instance) {
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.CountryListPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(CountryListPresenter instance,
      IdentificationKeeper identificationKeeper) {
    // Writes straight to the presenter's keeper field, so that field must stay visible from this
    // package (not private) for this assignment to compile.
    instance.keeper = identificationKeeper;
  }
}
