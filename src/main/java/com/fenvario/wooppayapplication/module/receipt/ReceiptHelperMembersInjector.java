/*
 * Sets the injected profileKeeper field of a ReceiptHelper from a provider. The constructor, or
 * create, keeps the provider. Each injectMembers call takes one ProfileKeeper from it and writes
 * it through injectProfileKeeper, which can also be called directly with a ready value.
 */
package com.fenvario.wooppayapplication.module.receipt;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReceiptHelperMembersInjector implements MembersInjector<ReceiptHelper> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ReceiptHelperMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ReceiptHelper> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new ReceiptHelperMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ReceiptHelper instance) {
    // The provider is queried on each injection; whether it returns a shared or a new keeper
    // depends on how it was bound.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.receipt.ReceiptHelper.profileKeeper")
  public static void injectProfileKeeper(ReceiptHelper instance, ProfileKeeper profileKeeper) {
    // Writes the package-visible field directly, which requires this class to stay in
    // ReceiptHelper's package.
    instance.profileKeeper = profileKeeper;
  }
}
