/*
 * A Dagger members injector for the onboarding presenter. It fills the two fields inherited from
 * AbstractPresenter through that class's own injector, and then sets identificationKeeper. Each
 * injectMembers call takes one value from each of the three providers. The presenter's constructor
 * triggers it through the app component.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import app.network.HttpCallService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IdentificationOnboardingPresenterMembersInjector
        implements MembersInjector<IdentificationOnboardingPresenter> {
  /**
   * Supplies the HTTP service that the presenter uses for its requests.
   */
  private final Provider<HttpCallService> httpCallServiceProvider;

  /**
   * Supplies the profile keeper that the presenter reads the account login from.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationOnboardingPresenterMembersInjector(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static MembersInjector<IdentificationOnboardingPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider,
      Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationOnboardingPresenterMembersInjector(httpCallServiceProvider,
        profileKeeperProvider, identificationKeeperProvider);
  }

  @Override
  public void injectMembers(IdentificationOnboardingPresenter instance) {
    // The inherited fields are set first, then the presenter's own field.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboadingPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationOnboardingPresenter instance,
      IdentificationKeeper identificationKeeper) {
    // A direct write to the package-private field, which works because this class is in the same
    // package.
    instance.identificationKeeper = identificationKeeper;
  }
}
