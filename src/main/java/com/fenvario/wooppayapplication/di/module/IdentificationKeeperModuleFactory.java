/*
 * Dagger factory that builds IdentificationKeeper by calling the module's provider method on every
 * get. It holds only the module and no cached instance, so repeated calls return new objects; the
 * Singleton scope named in ScopeMetadata is not enforced by this class.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IdentificationKeeperModuleFactory implements Factory<IdentificationKeeper> {
  private final IdentificationKeeperModule module;

  public IdentificationKeeperModuleFactory(IdentificationKeeperModule module) {
    this.module = module;
  }

  @Override
  public IdentificationKeeper get() {
    return proxyProvideIdentificationKeeper(module);
  }

  public static IdentificationKeeperModuleFactory create(IdentificationKeeperModule module) {
    return new IdentificationKeeperModuleFactory(module);
  }

  public static IdentificationKeeper proxyProvideIdentificationKeeper(
      IdentificationKeeperModule instance) {
    // A null result from provideIdentificationKeeper is rejected here with a NullPointerException
    // instead of being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationKeeper());
  }
}
