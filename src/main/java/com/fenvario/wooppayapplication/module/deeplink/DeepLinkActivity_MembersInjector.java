/*
 * Dagger member injector for DeepLinkActivity. create wraps a ProfileKeeper Provider, and each
 * injectMembers call asks the provider for an instance and writes it into the activity's field
 * through the static setter.
 */
package com.fenvario.wooppayapplication.module.deeplink;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger members injector that fills DeepLinkActivity.profileKeeper.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkActivity_MembersInjector
    implements MembersInjector<DeepLinkActivity> {
  /**
   * Queried once per injectMembers call, so the activity gets whatever scope the provider binds.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public DeepLinkActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new DeepLinkActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * The annotation records which field this method fills. Being static, the method can be called
   * by component code without an injector instance.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.deeplink.DeepLinkActivity.profileKeeper")
  public static void injectProfileKeeper(
      DeepLinkActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
