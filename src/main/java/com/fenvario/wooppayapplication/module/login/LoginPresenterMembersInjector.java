/*
 * MembersInjector for LoginPresenter. It takes a ProfileKeeper from its Provider each time
 * injectMembers runs and assigns it directly to the presenter's package-visible profileKeeper
 * field. The static injectProfileKeeper lets callers set the field from an instance they already
 * hold.
 */
package com.fenvario.wooppayapplication.module.login;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class LoginPresenterMembersInjector
		implements MembersInjector<LoginPresenter> {
	private final javax.inject.Provider<ProfileKeeper> profileKeeperProvider;

	public LoginPresenterMembersInjector(
			javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
		this.profileKeeperProvider = profileKeeperProvider;
	}

	public static MembersInjector<LoginPresenter> create(
			javax.inject.Provider<ProfileKeeper> profileKeeperProvider) {
		return new LoginPresenterMembersInjector(profileKeeperProvider);
	}

	@Override
	public void injectMembers(LoginPresenter instance) {
		// The Provider is queried on every injection, so whether presenters share one
		// ProfileKeeper depends on how that Provider is bound.
		injectProfileKeeper(instance, profileKeeperProvider.get());
	}

	@InjectedFieldSignature(
			"com.fenvario.wooppayapplication.module.login.LoginPresenter.profileKeeper"
	)
	public static void injectProfileKeeper(
			LoginPresenter instance, ProfileKeeper profileKeeper) {
		instance.profileKeeper = profileKeeper;
	}
}
