/*
 * Supplies IdentificationKeeper under Singleton scope, so a Singleton component creates it once
 * and reuses that instance for its lifetime.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class IdentificationKeeperModule {

    @Provides
    @Singleton
    IdentificationKeeper provideIdentificationKeeper() {
        return new IdentificationKeeper();
    }
}
