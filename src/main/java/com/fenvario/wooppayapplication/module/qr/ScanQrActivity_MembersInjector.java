/*
 * Dagger members injector for ScanQrActivity: it fills the activity's profileKeeper field with a
 * value taken from the provider it is built with. ScanQrActivity.onCreate requests this through
 * the app component's inject call.
 */
package com.fenvario.wooppayapplication.module.qr;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ScanQrActivity_MembersInjector implements MembersInjector<ScanQrActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ScanQrActivity_MembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ScanQrActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ScanQrActivity_MembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ScanQrActivity instance) {
    // Asks the provider for a ProfileKeeper on every injection; whether that is one shared
    // instance depends on the provider's binding.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.qr.ScanQrActivity.profileKeeper")
  public static void injectProfileKeeper(ScanQrActivity instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
