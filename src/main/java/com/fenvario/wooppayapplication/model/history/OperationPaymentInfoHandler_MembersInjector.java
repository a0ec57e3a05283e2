/*
 * Sets the httpService field of an OperationPaymentInfoHandler from a Provider of HttpCallService.
 * create wraps the given provider in a new injector. injectMembers asks the provider for a value
 * on every call and passes it to the static injectHttpService, which does the actual assignment.
 */
package com.fenvario.wooppayapplication.model.history;

import app.network.HttpCallService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class OperationPaymentInfoHandler_MembersInjector implements MembersInjector<OperationPaymentInfoHandler> {
    private final Provider<HttpCallService> httpServiceProvider;

    public OperationPaymentInfoHandler_MembersInjector(Provider<HttpCallService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public void injectMembers(OperationPaymentInfoHandler instance) {
        injectHttpService(instance, this.httpServiceProvider.get());
    }

    public static MembersInjector<OperationPaymentInfoHandler> create(Provider<HttpCallService> httpServiceProvider) {
        return new OperationPaymentInfoHandler_MembersInjector(httpServiceProvider);
    }

    @InjectedFieldSignature("com.fenvario.wooppayapplication.model.history.OperationPaymentInfoHandler.httpService")
    public static void injectHttpService(OperationPaymentInfoHandler instance, HttpCallService httpService) {
        // Assigns the field directly, so the field must stay visible to this package; neither
        // argument is checked for null.
        instance.httpService = httpService;
    }
}
