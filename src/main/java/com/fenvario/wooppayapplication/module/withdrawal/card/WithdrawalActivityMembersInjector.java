/*
 * Injects WithdrawalActivity's ProfileKeeper field. create and the constructor only keep the
 * provider. Each injectMembers call gets one instance from the provider and writes it straight
 * into the activity's package-visible field, which is why that field cannot be private. The
 * activity calls this through its app component at the start of onCreate.
 */
package com.fenvario.wooppayapplication.module.withdrawal.card;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawalActivityMembersInjector implements MembersInjector<WithdrawalActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public WithdrawalActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<WithdrawalActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new WithdrawalActivityMembersInjector(profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.withdrawal.card.WithdrawalActivity.profileKeeper")
  public static void injectProfileKeeper(WithdrawalActivity instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(WithdrawalActivity instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
