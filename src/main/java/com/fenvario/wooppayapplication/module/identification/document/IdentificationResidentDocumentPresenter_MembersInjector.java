package com.fenvario.wooppayapplication.module.identification.document;

import app.network.HttpCallService;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ld.c_2;

/**
 * Dagger members injector for IdentificationResidentDocumentPresenter; the presenter calls inject
 * on itself from its constructor.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentificationResidentDocumentPresenter_MembersInjector implements dd.g_2<IdentificationResidentDocumentPresenter> {
  private final c_2<HttpCallService> httpCallServiceProvider;

  private final c_2<ProfileKeeper> profileKeeperProvider;

  private final c_2<IdentificationKeeper> identificationKeeperProvider;

  public IdentificationResidentDocumentPresenter_MembersInjector(
      c_2<HttpCallService> httpCallServiceProvider,
      c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  public static dd.g_2<IdentificationResidentDocumentPresenter> create(
      c_2<HttpCallService> httpCallServiceProvider,
      c_2<ProfileKeeper> profileKeeperProvider,
      c_2<IdentificationKeeper> identificationKeeperProvider) {
    return new IdentificationResidentDocumentPresenter_MembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  // Each provider is queried once per call; base-class fields are injected before
  // identificationKeeper.
  @Override
  public void injectMembers(IdentificationResidentDocumentPresenter instance) {
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  // Assigns the package-visible field directly, so the presenter field must stay non-private and
  // non-final.
  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.document.IdentificationResidentDocumentPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(IdentificationResidentDocumentPresenter instance,
      IdentificationKeeper identificationKeeper) {
    instance.identificationKeeper = identificationKeeper;
  }
}
