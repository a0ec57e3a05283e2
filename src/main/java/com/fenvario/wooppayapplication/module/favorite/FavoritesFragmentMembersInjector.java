/*
 * Sets the ProfileKeeper field of a FavoritesFragment from a Provider. create wraps the provider,
 * and each injectMembers call fetches one instance from it and hands it to injectProfileKeeper,
 * which writes the field directly.
 */
package com.fenvario.wooppayapplication.module.favorite;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public FavoritesFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new FavoritesFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A new get() happens on every call, so whether fragments share one ProfileKeeper depends on
    // how the provider is scoped.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.favorite.FavoritesFragment.profileKeeper")
  public static void injectProfileKeeper(FavoritesFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
