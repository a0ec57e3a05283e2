/*
 * Dagger members injector that fills SubCategoryActivity's profileKeeper field. create wraps a
 * Provider, and injectMembers asks that provider for a ProfileKeeper on each call. It then passes
 * the result to the static injectProfileKeeper, which assigns the field directly. That direct
 * assignment only compiles while the field stays non-private and this class stays in the same
 * package.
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
public final class SubCategoryActivityInjector implements MembersInjector<SubCategoryActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SubCategoryActivityInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SubCategoryActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SubCategoryActivityInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SubCategoryActivity instance) {
    // get() runs once per injection; whether the same ProfileKeeper comes back each time depends
    // on how the provider is scoped.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity.profileKeeper")
  public static void injectProfileKeeper(
      SubCategoryActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
