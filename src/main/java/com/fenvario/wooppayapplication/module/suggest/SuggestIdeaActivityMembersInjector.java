/*
 * Supplies SuggestIdeaActivity's injected field: on each call, injectMembers takes one
 * ProfileKeeper from the provider and writes it straight into the activity's package-visible
 * profileKeeper field. create wraps a provider in a new injector. injectProfileKeeper can also be
 * called on its own to set the field without a provider.
 */
package com.fenvario.wooppayapplication.module.suggest;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestIdeaActivityMembersInjector
    implements MembersInjector<SuggestIdeaActivity> {
  private final Provider<ProfileKeeper> profileKeeperProvider;

  public SuggestIdeaActivityMembersInjector(Provider<ProfileKeeper> profileKeeperProvider) {
    this.profileKeeperProvider = profileKeeperProvider;
  }

  public static MembersInjector<SuggestIdeaActivity> create(
      Provider<ProfileKeeper> profileKeeperProvider) {
    return new SuggestIdeaActivityMembersInjector(profileKeeperProvider);
  }

  @Override
  public void injectMembers(SuggestIdeaActivity instance) {
    // Calls get on each injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectProfileKeeper(instance, profileKeeperProvider.get());
  }

  @InjectedFieldSignature(
      value = "com.fenvario.wooppayapplication.module.suggest.SuggestIdeaActivity.profileKeeper")
  public static void injectProfileKeeper(SuggestIdeaActivity instance,
      ProfileKeeper profileKeeper) {
    instance.profileKeeper = profileKeeper;
  }
}
