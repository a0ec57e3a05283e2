/*
 * Holds Dagger's static field-injection helper for ArchiveProfilePresenter, which assigns the
 * given ProfileKeeper straight to the field; this only compiles because that field is not private
 * and both classes share a package.
 */
package com.fenvario.wooppayapplication.module.profile.archive;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects the ProfileKeeper field of ArchiveProfilePresenter.
 */
@QualifierMetadata
@DaggerGenerated
public final class ArchiveProfilePresenterFactory {
  /**
   * The private constructor keeps the class a holder of static methods.
   */
  private ArchiveProfilePresenterFactory() {
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.profile.archive.ArchiveProfilePresenter.profileKeeper")
  public static void injectProfileKeeper(ArchiveProfilePresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
