/*
 * Dagger members injector for SubCategoryAdapter's profileKeeper field. The static create method
 * builds it around a ProfileKeeper Provider. On each injectMembers call it reads one value from
 * that provider and hands it to injectProfileKeeper. injectProfileKeeper writes the
 * package-visible field, so the field has to stay non-private and in this package.
 */
package com.fenvario.wooppayapplication.module.sub_category;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubCategoryAdapterInjector implements MembersInjector<SubCategoryAdapter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SubCategoryAdapterInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SubCategoryAdapter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SubCategoryAdapterInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SubCategoryAdapter instance) {
    // The provider is queried on every call; the provider's scoping decides whether instances are
    // shared.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.sub_category.SubCategoryAdapter.profileKeeper")
  public static void injectProfileKeeper(
      SubCategoryAdapter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
