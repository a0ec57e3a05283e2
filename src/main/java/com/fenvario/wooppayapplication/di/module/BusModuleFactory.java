/*
 * Dagger factory whose get calls BusModule.provideBus each time. It keeps no cache, so repeated
 * get calls each build a new Bus, and the Singleton scope recorded in ScopeMetadata is not applied
 * here.
 */
package com.fenvario.wooppayapplication.di.module;

import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BusModuleFactory implements Factory<Bus> {
  private final BusModule module;

  public BusModuleFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return proxyProvideBus(module);
  }

  public static BusModuleFactory create(BusModule module) {
    return new BusModuleFactory(module);
  }

  public static Bus proxyProvideBus(BusModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideBus ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBus());
  }
}
