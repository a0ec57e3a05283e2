package com.fenvario.wooppayapplication.module.login;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.internal.j_2;
import dagger.internal.r_2;

import dd.g_2;

/**
 * Sets the profileKeeper field on a LoginPresenter from the provider.
 */
@dagger.internal.e_2
@r_2
public final class LoginPresenterMembersInjector
		implements g_2<LoginPresenter> {
	private final ld.c_2<ProfileKeeper> profileKeeperProvider;

	public LoginPresenterMembersInjector(
			ld.c_2<ProfileKeeper> profileKeeperProvider) {
		this.profileKeeperProvider = profileKeeperProvider;
	}

	public static g_2<LoginPresenter> create(
			ld.c_2<ProfileKeeper> profileKeeperProvider) {
		return new LoginPresenterMembersInjector(profileKeeperProvider);
	}

	@Override
	public void injectMembers(LoginPresenter instance) {
		// Calls the provider on each injection, so the instance it gets is decided by the
		// provider's scope.
		injectProfileKeeper(instance, profileKeeperProvider.get());
	}

	@j_2(
			"com.fenvario.wooppayapplication.module.login.LoginPresenter.profileKeeper"
	)
	public static void injectProfileKeeper(
			LoginPresenter instance, ProfileKeeper profileKeeper) {
		instance.profileKeeper = profileKeeper;
	}
}
