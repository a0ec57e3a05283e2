/*
 * Fills the injected fields of a CreatePasswordPresenter for Dagger from three providers. The HTTP
 * service and profile keeper go through AbstractPresenterMembersInjector's shared helpers for
 * base-presenter fields, and the registration keeper is written directly. Each injectMembers call
 * draws a value from every provider, so provider scoping decides whether instances are shared. The
 * presenter calls injection from its own constructor, so these fields are ready once construction
 * ends.
 */
package com.fenvario.wooppayapplication.module.registration.complete.create_password;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import app.network.HttpCallService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CreatePasswordPresenterMembersInjector implements MembersInjector<CreatePasswordPresenter> {
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<RegistrationKeeper> registrationKeeperProvider;

  public CreatePasswordPresenterMembersInjector(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<RegistrationKeeper> registrationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.registrationKeeperProvider = registrationKeeperProvider;
  }

  public static MembersInjector<CreatePasswordPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<RegistrationKeeper> registrationKeeperProvider) {
    return new CreatePasswordPresenterMembersInjector(httpCallServiceProvider, profileKeeperProvider, registrationKeeperProvider);
  }

  @Override
  public void injectMembers(CreatePasswordPresenter instance) {
    // Base fields are set first, then the presenter's own field, in the order the providers are
    // held.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectRegistrationKeeper(instance, registrationKeeperProvider.get());
  }

  /**
   * Sets the {@link com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordPresenter#registrationKeeper} field
   * of the specified instance.
   *
   * @param instance the instance on which to set the field.
   * @param registrationKeeper the value for the field.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.registration.complete.create_password.CreatePasswordPresenter.registrationKeeper")
  public static void injectRegistrationKeeper(CreatePasswordPresenter instance,
      RegistrationKeeper registrationKeeper) {
    // A direct field write, so registrationKeeper must stay package-visible in the presenter for
    // this to compile.
    instance.registrationKeeper = registrationKeeper;
  }
}
