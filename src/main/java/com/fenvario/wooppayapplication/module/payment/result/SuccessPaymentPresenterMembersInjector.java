/*
 * Fills the presenter's injected fields from three providers. The base-class HTTP service and
 * ProfileKeeper are set first through the base class's injector, then this class's own
 * profileKeeper field. Each injectMembers call fills both ProfileKeeper fields, each from its own
 * provider.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessPaymentPresenterMembersInjector implements MembersInjector<SuccessPaymentPresenter> {
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  /**
   * Supplies the profileKeeper field declared in SuccessPaymentPresenter, separate from the
   * base-class field fed by profileKeeperProvider.
   */
  private final Provider<ProfileKeeper> injectedProfileKeeperProvider;

  public SuccessPaymentPresenterMembersInjector(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<ProfileKeeper> injectedProfileKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.injectedProfileKeeperProvider = injectedProfileKeeperProvider;
  }

  public static MembersInjector<SuccessPaymentPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider,
      Provider<ProfileKeeper> injectedProfileKeeperProvider) {
    return new SuccessPaymentPresenterMembersInjector(
        httpCallServiceProvider, profileKeeperProvider, injectedProfileKeeperProvider);
  }

  @Override
  public void injectMembers(SuccessPaymentPresenter instance) {
    com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector.injectHttpCallService(
        instance, httpCallServiceProvider.get());
    com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector.injectProfileKeeper(
        instance, profileKeeperProvider.get());
    // Runs after the base-class fields are set, so this class's own field is assigned last.
    injectProfileKeeper(instance, injectedProfileKeeperProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why that field cannot be private.
   */
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentPresenter.profileKeeper")
  public static void injectProfileKeeper(
      SuccessPaymentPresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
