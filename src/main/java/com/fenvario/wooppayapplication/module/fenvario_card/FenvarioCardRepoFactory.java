/*
 * Dagger members injector for FenvarioCardRepo. injectMembers pulls an HttpCallService from the
 * provider and assigns it to the repo's package-private field. create wraps a provider in a new
 * injector. The static injectHttpService can also set the field directly on an existing instance
 * with a ready service.
 */
package com.fenvario.wooppayapplication.module.fenvario_card;

import app.network.HttpCallService;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Sets httpService on a FenvarioCardRepo when the app component's inject is called from the repo
 * constructor.
 */
@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class FenvarioCardRepoFactory implements MembersInjector<FenvarioCardRepo> {
  private final Provider<HttpCallService> httpServiceProvider;

  public FenvarioCardRepoFactory(Provider<HttpCallService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  public static MembersInjector<FenvarioCardRepo> create(
      Provider<HttpCallService> httpServiceProvider) {
    return new FenvarioCardRepoFactory(httpServiceProvider);
  }

  @Override
  public void injectMembers(FenvarioCardRepo instance) {
    // Provider.get runs on every injection, so whether several repos share one service depends on
    // the provider's scope.
    injectHttpService(instance, httpServiceProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.fenvario_card.FenvarioCardRepo.httpService")
  public static void injectHttpService(FenvarioCardRepo instance, HttpCallService httpService) {
    instance.httpService = httpService;
  }
}
