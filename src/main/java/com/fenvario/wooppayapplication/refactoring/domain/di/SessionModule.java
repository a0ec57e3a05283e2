/*
 * Dagger module that hands out the process-wide SessionStore object, so injected code and static
 * callers share one account and token.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

@Module
@StabilityInferred(parameters = 0)
public final class SessionModule {

    @Provides
    @javax.inject.Singleton
    @NotNull
    public final SessionStore provideSessionStore() {
        return SessionStore.INSTANCE;
    }
}
