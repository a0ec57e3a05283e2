/*
 * Dagger-generated injector that fills CompleteSignUpActivity.profileKeeper. injectMembers asks
 * the provider for a value on each call and assigns it through the static injectProfileKeeper. A
 * direct field write works because the field is package-private and shares this package.
 */
package com.fenvario.wooppayapplication.module.registration.complete;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CompleteSignUpMembersInjector implements MembersInjector<CompleteSignUpActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public CompleteSignUpMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  @Override
  public void injectMembers(CompleteSignUpActivity instance) {
    // provider.get() runs once per injection, so whether activities share one ProfileKeeper
    // depends on the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  public static MembersInjector<CompleteSignUpActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new CompleteSignUpMembersInjector(profileKeeperProvider);
  }

  /**
   * Injects a value into the {@code profileKeeper} property of {@code instance}.
   */
  @InjectedFieldSignature(
      "com.fenvario.wooppayapplication.module.registration.complete.CompleteSignUpActivity.profileKeeper")
  public static void injectProfileKeeper(
      CompleteSignUpActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
