/*
 * A Dagger members injector that fills InvoicePresenter's api and profileKeeper fields from two
 * providers. injectMembers takes a value from each Provider on every call and assigns it through
 * the static inject methods, which other generated code can also call directly. The assignments
 * write the fields directly, so those fields must stay visible from this package.
 */
package com.fenvario.wooppayapplication.module.invoice;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicePresenterFactory implements MembersInjector<InvoicePresenter> {
  private final Provider<HttpCallService> httpServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  public InvoicePresenterFactory(Provider<HttpCallService> httpServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<InvoicePresenter> create(
      Provider<HttpCallService> httpServiceProvider,
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new InvoicePresenterFactory(httpServiceProvider, profileKeeperProvider);
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.invoice.InvoicePresenter.httpService")
  public static void injectHttpService(InvoicePresenter instance, HttpCallService httpService) {
    instance.api = httpService;
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.invoice.InvoicePresenter.profileKeeper")
  public static void injectProfileKeeper(InvoicePresenter instance, ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }

  @Override
  public void injectMembers(InvoicePresenter instance) {
    // Each call asks each provider for a value, so the provider's scope decides whether instances
    // are shared between presenters.
    injectHttpService(instance, httpServiceProvider.get());
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }
}
