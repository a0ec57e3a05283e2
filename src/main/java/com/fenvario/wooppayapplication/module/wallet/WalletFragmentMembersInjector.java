/*
 * Dagger-generated injector that fills WalletFragment's profileKeeper field. Each injectMembers
 * call takes a fresh value from the provider and passes it to the static injectProfileKeeper,
 * which assigns the field directly; the field must stay non-private for that assignment.
 */
package com.fenvario.wooppayapplication.module.wallet;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WalletFragmentMembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public WalletFragmentMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new WalletFragmentMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    // Whether this returns a shared or a new ProfileKeeper depends on the provider's binding
    // scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.wallet.WalletFragment2.profileKeeper")
  public static void injectProfileKeeper(WalletFragment instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
