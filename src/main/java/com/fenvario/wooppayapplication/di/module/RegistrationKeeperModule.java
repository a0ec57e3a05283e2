/*
 * Supplies RegistrationKeeper under Singleton scope, so one Singleton component hands the same
 * instance to every injection point that asks for it.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.RegistrationKeeper;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class RegistrationKeeperModule {

    @Provides
    @Singleton
    RegistrationKeeper provideRegistrationKeeper() {
        return new RegistrationKeeper();
    }

}
