/*
 * Sets CategoryFragment's package-visible profileKeeper field from a Provider. Each injectMembers
 * call fetches a value from the provider, and whether that value is new or shared depends on how
 * the provider was bound.
 */
package com.fenvario.wooppayapplication.module.category;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryFragmentMembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public CategoryFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new CategoryFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.category.CategoryFragment.profileKeeper")
  public static void injectProfileKeeper(CategoryFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
