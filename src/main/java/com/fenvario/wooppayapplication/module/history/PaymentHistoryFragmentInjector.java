/*
 * Dagger members injector that fills PaymentHistoryFragment's two @Inject fields, eventBus and
 * profileKeeper, from providers given at construction. The static inject methods assign the
 * package-visible fields directly, which is why the class sits in the fragment's package.
 */
package com.fenvario.wooppayapplication.module.history;

import com.squareup.otto.Bus;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryFragmentInjector implements MembersInjector<PaymentHistoryFragment> {
  /**
   * Providers are asked on every injectMembers call. Whether they return a shared or a new
   * instance depends on their Dagger scope.
   */
  private final Provider<Bus> eventBusProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  public PaymentHistoryFragmentInjector(Provider<Bus> eventBusProvider,
      Provider<ProfileKeeper> profileKeeperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.profileKeeperProvider = profileKeeperProvider;
  }

  /**
   * Factory used by the generated component. It is equivalent to the constructor.
   */
  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<Bus> eventBusProvider, Provider<ProfileKeeper> profileKeeperProvider) {
    return new PaymentHistoryFragmentInjector(eventBusProvider, profileKeeperProvider);
  }

  /**
   * Writes the field directly. The signature annotation ties this method to the field it fills.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.history.PaymentHistoryFragment.eventBus")
  public static void injectEventBus(PaymentHistoryFragment instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.history.PaymentHistoryFragment.profileKeeper")
  public static void injectProfileKeeper(PaymentHistoryFragment instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  /**
   * Fetches one value from each provider per call, bus first, then profile keeper.
   */
  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
