/*
 * Dagger members injector that sets the profileKeeper field on a ServiceFormBuilder. create wraps
 * a provider, and injectMembers takes a ProfileKeeper from that provider on each call. It hands
 * that value to the static injectProfileKeeper, which assigns the field directly, so the field
 * must be accessible from this package.
 */
package com.fenvario.wooppayapplication.common.fields_factory;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger member injector that fills ServiceFormBuilder.profileKeeper from a provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileKeeperInjector implements MembersInjector<ServiceFormBuilder> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public ProfileKeeperInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<ServiceFormBuilder> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new ProfileKeeperInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(ServiceFormBuilder instance) {
    // One get call is made per injected instance; whether the instances share the same object
    // depends on the provider's scope.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.common.fields_factory.ServiceFormBuilder.profileKeeper")
  public static void injectProfileKeeper(ServiceFormBuilder instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
