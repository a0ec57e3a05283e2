/*
 * The constructor and create keep a ProfileKeeper provider. injectMembers draws one value from it
 * and passes it to injectProfileKeeper, which writes the activity's package-private field
 * directly. That write is allowed only because the class sits in the activity's package.
 */
package com.fenvario.wooppayapplication.module.withdrawal.atm;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected ProfileKeeper on AtmWithdrawalActivity; onCreate must call inject before the
 * presenter is built.
 */
@QualifierMetadata
@DaggerGenerated
public final class AtmWithdrawalActivityMembersInjector implements MembersInjector<AtmWithdrawalActivity> {
  /**
   * Held for the injector's whole lifetime; get() is called only inside injectMembers.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public AtmWithdrawalActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<AtmWithdrawalActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new AtmWithdrawalActivityMembersInjector(profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity.profileKeeper")
  public static void injectProfileKeeper(AtmWithdrawalActivity instance,
      ProfileKeeper profileKeeper) {
    // Public and static, so it can also set a ready ProfileKeeper without going through a
    // provider.
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(AtmWithdrawalActivity instance) {
    // A fresh get() on each injection, so scoping depends on the provider.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
