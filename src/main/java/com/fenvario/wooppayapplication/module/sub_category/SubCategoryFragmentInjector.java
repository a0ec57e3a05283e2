/*
 * Dagger members injector that sets SubCategoryFragment's profileKeeper. create and the
 * constructor only store the ProfileKeeper Provider. injectMembers pulls one value per call and
 * passes it to injectProfileKeeper. That static method assigns the field directly, which requires
 * the field to remain non-private and in the same package.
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
public final class SubCategoryFragmentInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SubCategoryFragmentInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SubCategoryFragmentInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // One get() per injection; reuse across fragments depends on the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.sub_category.SubCategoryFragment.profileKeeper")
  public static void injectProfileKeeper(
      SubCategoryFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
