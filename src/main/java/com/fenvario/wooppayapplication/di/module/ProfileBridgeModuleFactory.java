/*
 * Dagger factory for HttpCallService. On each get it first obtains a ProfileKeeper from the
 * injected provider, then passes it to the module's provider method. It caches nothing, so each
 * call yields a new service built with whatever ProfileKeeper the provider returns at that moment.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.network.HttpCallService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileBridgeModuleFactory implements Factory<HttpCallService> {
  private final ProfileBridgeModule module;

  /**
   * Held as a Provider rather than an instance, so constructing this factory does not create or
   * fetch a ProfileKeeper.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ProfileBridgeModuleFactory(ProfileBridgeModule module,
      Provider<ProfileKeeper> profileKeeperProvider) {
    this.module = module;
    this.profileKeeperProvider = profileKeeperProvider;
  }

  @Override
  public HttpCallService get() {
    // The ProfileKeeper is read from the provider on every call rather than at construction. The
    // Singleton scope recorded in ScopeMetadata is not applied here.
    return proxyProvideProfileBridge(module, profileKeeperProvider.get());
  }

  public static ProfileBridgeModuleFactory create(ProfileBridgeModule module,
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ProfileBridgeModuleFactory(module, profileKeeperProvider);
  }

  public static HttpCallService proxyProvideProfileBridge(ProfileBridgeModule instance,
      ProfileKeeper profileKeeper) {
    // Throws a NullPointerException if provideProfileBridge returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBridge(profileKeeper));
  }
}
