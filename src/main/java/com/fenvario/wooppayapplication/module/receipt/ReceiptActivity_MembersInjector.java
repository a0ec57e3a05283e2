/*
 * Sets ReceiptActivity's profileKeeper field from a Provider. create wraps the provider in a new
 * injector. injectMembers asks the provider for a ProfileKeeper on every call and passes it to
 * injectProfileKeeper.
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
public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ReceiptActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ReceiptActivity> create(Provider<ProfileKeeper> profileKeeperProvider) {
    return new ReceiptActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.receipt.ReceiptActivity.profileKeeper")
  public static void injectProfileKeeper(ReceiptActivity instance, ProfileKeeper profileKeeper) {
    // Writes the field directly, so profileKeeper in ReceiptActivity has to stay visible to this
    // package rather than private.
    instance.profileKeeper = profileKeeper;
  }
}
