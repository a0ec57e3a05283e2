/*
 * Dagger members injector for SubServiceFragment's profileKeeper field. Construction keeps only
 * the Provider. Each injectMembers call takes one ProfileKeeper from it and delegates to the
 * static injectProfileKeeper. That method writes the field directly, so the field must stay
 * visible within this package.
 */
package com.fenvario.wooppayapplication.module.sub_service;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubServiceFragmentInjector implements MembersInjector<SubServiceFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SubServiceFragmentInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SubServiceFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SubServiceFragmentInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SubServiceFragment instance) {
    // The provider is asked anew on every call; the provider's scoping decides sharing.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.sub_service.SubServiceFragment.profileKeeper")
  public static void injectProfileKeeper(
      SubServiceFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
