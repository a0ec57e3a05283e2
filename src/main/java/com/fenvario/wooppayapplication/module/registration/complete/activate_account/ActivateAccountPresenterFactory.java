/*
 * Dagger-generated members injector for ActivateAccountPresenter. injectMembers fills the two
 * fields inherited from AbstractPresenter through that class's own injector, then sets
 * registrationKeeper here. Each call pulls fresh values from the three providers given to the
 * constructor or to create.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.network.HttpCallService;

@DaggerGenerated
@QualifierMetadata
public final class ActivateAccountPresenterFactory
    implements MembersInjector<ActivateAccountPresenter> {
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<RegistrationKeeper> registrationKeeperProvider;

  public ActivateAccountPresenterFactory(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<RegistrationKeeper> registrationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.registrationKeeperProvider = registrationKeeperProvider;
  }

  @Override
  public void injectMembers(ActivateAccountPresenter instance) {
    // The inherited fields are set before the presenter's own field.
    AbstractPresenterMembersInjector.injectHttpCallService(
        instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectRegistrationKeeper(instance, registrationKeeperProvider.get());
  }

  public static MembersInjector<ActivateAccountPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<RegistrationKeeper> registrationKeeperProvider) {
    // create only wraps the providers; no injection happens until injectMembers runs.
    return new ActivateAccountPresenterFactory(
        httpCallServiceProvider, profileKeeperProvider, registrationKeeperProvider);
  }

  /**
   * Injects a value into the {@code registrationKeeper} property of {@code instance}.
   */
  @InjectedFieldSignature(
          "com.fenvario.wooppayapplication.module.registration.complete.activate_account.ActivateAccountPresenter.registrationKeeper")
  public static void injectRegistrationKeeper(
      ActivateAccountPresenter instance, RegistrationKeeper registrationKeeper) {
    // A direct write works because the field is package-private and this class shares its package.
    instance.registrationKeeper = registrationKeeper;
  }
}
