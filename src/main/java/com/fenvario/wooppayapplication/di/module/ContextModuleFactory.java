/*
 * Unscoped Dagger factory for PreferenceStore. Every get call asks ContextModule for a fresh
 * instance, each built from the module's single Context, and the empty ScopeMetadata records that
 * no scope applies.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.common.PreferenceStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextModuleFactory implements Factory<PreferenceStore> {
  private final ContextModule module;

  public ContextModuleFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStore get() {
    return proxyProvideCommonHelper(module);
  }

  public static ContextModuleFactory create(ContextModule module) {
    return new ContextModuleFactory(module);
  }

  public static PreferenceStore proxyProvideCommonHelper(ContextModule instance) {
    // Throws a NullPointerException if provideCommonHelper returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonHelper());
  }
}
