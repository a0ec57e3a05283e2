/*
 * Creates the ProfileKeeper under Singleton scope. ProfileBridgeModule and the component's
 * getProfileKeeper both depend on this binding.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class ProfileKeeperModule {

    @Provides
    @Singleton
    ProfileKeeper provideProfileKeeper() {
        return new ProfileKeeper();
    }

}
