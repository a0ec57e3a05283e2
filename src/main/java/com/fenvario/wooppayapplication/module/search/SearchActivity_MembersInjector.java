package com.fenvario.wooppayapplication.module.search;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

/**
 * Injects ProfileKeeper into SearchActivity's field; one provider lookup per injectMembers call.
 */
@e_2
@r_2
public final class SearchActivity_MembersInjector implements g_2<SearchActivity> {
  private final c_2<ProfileKeeper> profileKeeperProvider;

  public SearchActivity_MembersInjector(c_2<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static g_2<SearchActivity> create(
      c_2<ProfileKeeper> profileKeeperProvider) {
    return new SearchActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A fresh get() each call, so reuse depends on the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.search.SearchActivity.profileKeeper")
  public static void injectProfileKeeper(SearchActivity instance, ProfileKeeper profileKeeper) {
    // Writes the package-visible field directly, which is why that field cannot be private.
    instance.profileKeeper = profileKeeper;
  }
}
