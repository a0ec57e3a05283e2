/*
 * A Dagger MembersInjector that fills a PhoneNumberEgovPresenter's injected fields from three
 * providers. injectMembers sets HttpCallService and ProfileKeeper through
 * AbstractPresenterMembersInjector's helpers for the inherited fields. It then assigns the
 * IdentificationKeeper to the presenter's package-private keeper field, which this same-package
 * class can reach directly. Values are fetched through Provider.get on every injectMembers call,
 * so binding scopes decide sharing. The presenter's constructor triggers this by calling inject on
 * the application component.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.network.HttpCallService;

@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberEgovPresenterMembersInjector implements MembersInjector<PhoneNumberEgovPresenter> {
  /**
   * The providers are held unresolved until injectMembers asks them for values.
   */
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public PhoneNumberEgovPresenterMembersInjector(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers as the constructor.
   */
  public static MembersInjector<PhoneNumberEgovPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new PhoneNumberEgovPresenterMembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  @Override
  public void injectMembers(PhoneNumberEgovPresenter instance) {
    // The inherited AbstractPresenter fields are filled before the presenter's own keeper field.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.egov.IdentificationPhoneNumberEgovPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(
      PhoneNumberEgovPresenter instance, IdentificationKeeper identificationKeeper) {
    // The provided IdentificationKeeper is stored in the field named keeper, which is the field
    // every presenter method reads.
    instance.keeper = identificationKeeper;
  }
}
