/*
 * A Dagger MembersInjector that fills a ConfirmSmsEgovPresenter's injected fields from three
 * providers. injectMembers first sets the HttpCallService and ProfileKeeper fields inherited from
 * AbstractPresenter through that class's injector helpers, then writes identificationKeeper
 * directly. The direct write works because this class is in the same package as the presenter's
 * package-private field. Each injectMembers call fetches values through Provider.get, so the
 * binding scopes decide whether instances are shared between presenters. It runs when the
 * presenter's constructor calls inject on the application component.
 */
package com.fenvario.wooppayapplication.module.identification.egov;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.network.HttpCallService;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmSmsEgovPresenterMembersInjector implements MembersInjector<ConfirmSmsEgovPresenter> {
  /**
   * Providers are stored unresolved and only queried inside injectMembers.
   */
  private final Provider<HttpCallService> httpCallServiceProvider;

  private final Provider<ProfileKeeper> profileKeeperProvider;

  private final Provider<IdentificationKeeper> identificationKeeperProvider;

  public ConfirmSmsEgovPresenterMembersInjector(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    this.httpCallServiceProvider = httpCallServiceProvider;
    this.profileKeeperProvider = profileKeeperProvider;
    this.identificationKeeperProvider = identificationKeeperProvider;
  }

  /**
   * Static factory that builds the injector from the same three providers as the constructor.
   */
  public static MembersInjector<ConfirmSmsEgovPresenter> create(
      Provider<HttpCallService> httpCallServiceProvider, Provider<ProfileKeeper> profileKeeperProvider, Provider<IdentificationKeeper> identificationKeeperProvider) {
    return new ConfirmSmsEgovPresenterMembersInjector(httpCallServiceProvider, profileKeeperProvider, identificationKeeperProvider);
  }

  @Override
  public void injectMembers(ConfirmSmsEgovPresenter instance) {
    // Fields inherited from AbstractPresenter are filled first, then the presenter's own keeper
    // field.
    AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
    AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
    injectIdentificationKeeper(instance, identificationKeeperProvider.get());
  }

  @InjectedFieldSignature("com.fenvario.wooppayapplication.module.identification.egov.IdentificationConfirmSMSEgovPresenter.identificationKeeper")
  public static void injectIdentificationKeeper(
      ConfirmSmsEgovPresenter instance, IdentificationKeeper identificationKeeper) {
    // This is a plain field assignment with no null check, so a null from the provider ends up in
    // the presenter.
    instance.identificationKeeper = identificationKeeper;
  }
}
