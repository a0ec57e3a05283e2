/*
 * Builds HttpCallService from the ProfileKeeper binding. In a Singleton component, that is the
 * same ProfileKeeper that getProfileKeeper returns.
 */
package com.fenvario.wooppayapplication.di.module;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import app.network.HttpCallService;

@Module
public class ProfileBridgeModule {

    @Provides
    @Singleton
    HttpCallService provideProfileBridge(ProfileKeeper profileKeeper) {
        return new HttpCallService(profileKeeper);
    }

}
