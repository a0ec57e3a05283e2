/*
 * Dagger factory that calls ProfileKeeperModule.provideProfileKeeper on every get. Without caching
 * here, two get calls give two separate ProfileKeeper objects, and the scope named in
 * ScopeMetadata is not enforced by this class.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileKeeperModuleFactory implements Factory<ProfileKeeper> {
  private final ProfileKeeperModule module;

  public ProfileKeeperModuleFactory(ProfileKeeperModule module) {
    this.module = module;
  }

  @Override
  public ProfileKeeper get() {
    return proxyProvideProfileKeeper(module);
  }

  public static ProfileKeeperModuleFactory create(ProfileKeeperModule module) {
    return new ProfileKeeperModuleFactory(module);
  }

  public static ProfileKeeper proxyProvideProfileKeeper(ProfileKeeperModule instance) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileKeeper());
  }
}
