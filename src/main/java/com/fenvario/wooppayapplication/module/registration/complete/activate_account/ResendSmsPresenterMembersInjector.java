/*
 * Fills the injected fields of a ResendSmsPresenter for Dagger. The constructor or the static
 * create method keeps three providers. Each injectMembers call asks every provider for a value, so
 * the provider bindings decide whether instances are shared between presenters. The HTTP service
 * and the profile keeper are set through AbstractPresenterMembersInjector's static helpers, which
 * handle the base-presenter fields. The registration keeper, the presenter's own field, is set
 * last.
 */
package com.fenvario.wooppayapplication.module.registration.complete.activate_account;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.module.AbstractPresenterMembersInjector;

import app.network.HttpCallService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ResendSmsPresenterMembersInjector
		implements MembersInjector<ResendSmsPresenter> {
	private final Provider<HttpCallService> httpCallServiceProvider;

	private final Provider<ProfileKeeper> profileKeeperProvider;

	private final Provider<RegistrationKeeper> registrationKeeperProvider;

	/**
	 * Keeps the providers as given; nothing is resolved until injectMembers runs.
	 */
	public ResendSmsPresenterMembersInjector(
			Provider<HttpCallService> httpCallServiceProvider,
			Provider<ProfileKeeper> profileKeeperProvider,
			Provider<RegistrationKeeper> registrationKeeperProvider) {
		this.httpCallServiceProvider = httpCallServiceProvider;
		this.profileKeeperProvider = profileKeeperProvider;
		this.registrationKeeperProvider = registrationKeeperProvider;
	}

	public static MembersInjector<ResendSmsPresenter> create(
			Provider<HttpCallService> httpCallServiceProvider,
			Provider<ProfileKeeper> profileKeeperProvider,
			Provider<RegistrationKeeper> registrationKeeperProvider) {
		return new ResendSmsPresenterMembersInjector(httpCallServiceProvider,
				profileKeeperProvider, registrationKeeperProvider);
	}

	@Override
	public void injectMembers(ResendSmsPresenter instance) {
		// The base-class fields are set before the subclass field, in the same order the providers
		// are declared.
		AbstractPresenterMembersInjector.injectHttpCallService(instance, httpCallServiceProvider.get());
		AbstractPresenterMembersInjector.injectProfileKeeper(instance, profileKeeperProvider.get());
		injectRegistrationKeeper(instance, registrationKeeperProvider.get());
	}

	/**
	 * Sets the
	 * {@link com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendSmsPresenter#registrationKeeper}
	 * field of the specified instance.
	 *
	 * @param instance the instance on which to set the field.
	 * @param registrationKeeper the value for the field.
	 */
	@InjectedFieldSignature(
			"com.fenvario.wooppayapplication.module.registration.complete.activate_account.ResendSmsPresenter.registrationKeeper")
	public static void injectRegistrationKeeper(ResendSmsPresenter instance,
			RegistrationKeeper registrationKeeper) {
		// This is a plain field write from another class, so the field must stay visible to this
		// package for the assignment to compile.
		instance.registrationKeeper = registrationKeeper;
	}
}
