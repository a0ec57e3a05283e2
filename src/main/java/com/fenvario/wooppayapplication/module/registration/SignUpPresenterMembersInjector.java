/*
 * Fills the three injected dependencies of a SignUpPresenter: the HTTP service and profile keeper
 * it inherits from AbstractPresenter, and its own registrationKeeper. The providers are kept at
 * construction. Each injectMembers call pulls one value from each provider and writes it into the
 * instance. The inherited fields are set through AbstractPresenterMembersInjector's static
 * helpers.
 */
package com.fenvario.wooppayapplication.module.registration;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SignUpPresenterMembersInjector implements MembersInjector<SignUpPresenter> {
  /**
   * Supplies the HttpCallService that the presenter uses to post the registration.
   */
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  /**
   * Supplies the registration state that the presenter reads and writes.
   */
  private final Provider<RegistrationKeeper> registrationKeeperProvider;

  public SignUpPresenterMembersInjector(Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider, Provider<RegistrationKeeper> registrationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.registrationKeeperProvider = registrationKeeperProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<SignUpPresenter> create(Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider, Provider<RegistrationKeeper> registrationKeeperProvider) {
    return new SignUpPresenterMembersInjector(httpCallServiceProvider, profileKeeperProvider,
        registrationKeeperProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    // The inherited fields are set before the subclass field, and each provider is queried once
    // per call; whether it returns a shared or a new object depends on its binding.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectRegistrationKeeper(instance, registrationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.registration.SignUpPresenter.registrationKeeper")
  public static void injectRegistrationKeeper(SignUpPresenter instance, RegistrationKeeper registrationKeeper) {
    // Writes the package-visible field directly, which requires this class to stay in the
    // presenter's package.
    instance.registrationKeeper = registrationKeeper;
  }
}
