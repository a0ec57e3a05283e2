/*
 * Dagger member injector that fills SearchActivity's profileKeeper field. injectMembers asks the
 * provider for a ProfileKeeper on every call and assigns it directly to the field, which is why
 * that field cannot be private. Whether each call gets a new or a shared instance depends on the
 * provider passed to create or to the constructor.
 */
package com.fenvario.wooppayapplication.module.search;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SearchActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SearchActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.search.SearchActivity.profileKeeper")
  public static void injectProfileKeeper(SearchActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
