/*
 * Fills PaymentTypeService's profileKeeper field from a Provider of ProfileKeeper. injectMembers
 * asks the provider for a value on every call and passes it to the static injectProfileKeeper.
 * create is a factory that builds the same injector from a provider.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentTypeServiceInjector implements MembersInjector<PaymentTypeService> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public PaymentTypeServiceInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PaymentTypeService> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new PaymentTypeServiceInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PaymentTypeService instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService.profileKeeper")
  public static void injectProfileKeeper(PaymentTypeService instance,
      ProfileKeeper profileKeeper) {
    // A direct field write. It works because profileKeeper has package access and this class is in
    // the service's package.
    instance.profileKeeper = profileKeeper;
  }
}
