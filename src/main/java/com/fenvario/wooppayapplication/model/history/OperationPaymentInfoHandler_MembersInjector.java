package com.fenvario.wooppayapplication.model.history;

import app.network.HttpCallService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.r_2;

import dd.g_2;

import ld.c_2;

@dagger.internal.e_2
@r_2
public final class OperationPaymentInfoHandler_MembersInjector implements g_2<OperationPaymentInfoHandler> {
    private final c_2<HttpCallService> httpServiceProvider;

    public OperationPaymentInfoHandler_MembersInjector(c_2<HttpCallService> httpServiceProvider) {
        this.httpServiceProvider = httpServiceProvider;
    }

    @Override
    public void injectMembers(OperationPaymentInfoHandler instance) {
        // Each call fetches a fresh value from the provider, so whether instances share one
        // HttpCallService depends on how that provider is scoped.
        injectHttpService(instance, this.httpServiceProvider.get());
    }

    public static g_2<OperationPaymentInfoHandler> create(c_2<HttpCallService> httpServiceProvider) {
        return new OperationPaymentInfoHandler_MembersInjector(httpServiceProvider);
    }

    /**
     * Writes the field directly, so OperationPaymentInfoHandler.httpService must stay non-private
     * and in this package.
     */
    @InjectedFieldSignature("com.fenvario.wooppayapplication.model.history.OperationPaymentInfoHandler.httpService")
    public static void injectHttpService(OperationPaymentInfoHandler instance, HttpCallService httpService) {
        instance.httpService = httpService;
    }
}
