package com.fenvario.wooppayapplication.refactoring.domain.di;

import ag.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import dd.Module;
import dd.Provides;

@Module
@StabilityInferred(parameters = 0)
public final class SessionModule {

    @Provides
    @ld.Singleton
    @NotNull
    public final SessionStore provideSessionStore() {
        return SessionStore.INSTANCE;
    }
}
