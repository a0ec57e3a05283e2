/*
 * Fills PaymentTypeAdapter's profileKeeper field from a Provider of ProfileKeeper. injectMembers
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
public final class PaymentTypeAdapterInjector implements MembersInjector<PaymentTypeAdapter> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public PaymentTypeAdapterInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<PaymentTypeAdapter> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new PaymentTypeAdapterInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(PaymentTypeAdapter instance) {
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.payment.type.PaymentTypeAdapter.profileKeeper")
  public static void injectProfileKeeper(PaymentTypeAdapter instance,
      ProfileKeeper profileKeeper) {
    // A direct field write. It works because profileKeeper has package access and this class is in
    // the adapter's package.
    instance.profileKeeper = profileKeeper;
  }
}
