package com.fenvario.wooppayapplication.module.identification.onboarding;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import app.network.HttpCallService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Injects the AbstractPresenter members, then identificationKeeper, into
 * IdentificationOnboardingPresenter.
 */
@e_2
@r_2
public final class IdentificationOnboardingPresenterMembersInjector
        implements g_2<IdentificationOnboardingPresenter> {
  private final c_2<HttpCallService> httpCallServiceProvider;

  private final c_2<ProfileKeeper> profileKeeperProvider;

  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationOnboardingPresenterMembersInjector(
      c_2<HttpCallService> httpCallServiceProvider, c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static g_2<IdentificationOnboardingPresenter> create(
      c_2<HttpCallService> httpCallServiceProvider, c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationOnboardingPresenterMembersInjector(httpCallServiceProvider,
        profileKeeperProvider, identificationKeeperProvider);
  }

  /**
   * The base-class fields are injected first, matching the order of the AbstractPresenter members
   * injector. Each provider is read once per injection.
   */
  @Override
  public void injectMembers(IdentificationOnboardingPresenter instance) {
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.onboarding.IdentificationOnboadingPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationOnboardingPresenter instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
