/*
 * Dagger factory for RegistrationKeeper that delegates each get to the module's provider method.
 * It stores only the module, so every call constructs a new RegistrationKeeper; the Singleton
 * scope recorded in ScopeMetadata is not applied by this class.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.RegistrationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationKeeperModuleFactory implements Factory<RegistrationKeeper> {
  private final RegistrationKeeperModule module;

  public RegistrationKeeperModuleFactory(RegistrationKeeperModule module) {
    this.module = module;
  }

  @Override
  public RegistrationKeeper get() {
    return proxyProvideRegistrationKeeper(module);
  }

  public static RegistrationKeeperModuleFactory create(RegistrationKeeperModule module) {
    return new RegistrationKeeperModuleFactory(module);
  }

  public static RegistrationKeeper proxyProvideRegistrationKeeper(
      RegistrationKeeperModule instance) {
    // Throws a NullPointerException if provideRegistrationKeeper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationKeeper());
  }
}
