/*
 * Assigns a ProfileKeeper from a Provider to ClientStatusBottomSheetHolder's injected field. On
 * every call, injectMembers pulls one value from the provider and passes it to the static
 * injectProfileKeeper, which sets the package-private field directly. create is a static factory
 * for the same injector.
 */
package com.fenvario.wooppayapplication.module.status;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientStatusBottomSheetHolderMembersInjector implements MembersInjector<ClientStatusBottomSheetHolder> {
  /**
   * Asked for a value on each injectMembers call; the provider decides whether it returns a new
   * instance.
   */
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ClientStatusBottomSheetHolderMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ClientStatusBottomSheetHolder> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ClientStatusBottomSheetHolderMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ClientStatusBottomSheetHolder instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  /**
   * Writes the field directly, which works because this class is in the holder's package.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder.profileKeeper")
  public static void injectProfileKeeper(ClientStatusBottomSheetHolder instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
