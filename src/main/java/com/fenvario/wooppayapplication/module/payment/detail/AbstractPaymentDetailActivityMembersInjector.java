/*
 * Supplies the profileKeeper field of an AbstractPaymentDetailActivity from a Provider. The
 * constructor or create stores the provider. Each injectMembers call asks the provider for a
 * ProfileKeeper and passes it to the static injectProfileKeeper, which writes the field.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractPaymentDetailActivityMembersInjector implements MembersInjector<AbstractPaymentDetailActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public AbstractPaymentDetailActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<AbstractPaymentDetailActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new AbstractPaymentDetailActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(AbstractPaymentDetailActivity instance) {
    // The provider's get() is called on every injection, so whether two activities share one
    // ProfileKeeper is up to the provider.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.payment.detail.AbstractPaymentDetailActivity.profileKeeper")
  public static void injectProfileKeeper(AbstractPaymentDetailActivity instance,
      ProfileKeeper profileKeeper) {
    // The field is assigned directly, so it must stay non-private and visible from this package.
    instance.profileKeeper = profileKeeper;
  }
}
