package com.fenvario.wooppayapplication.refactoring.mobservices.remote;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for RemoteConfig-class
 */
public interface IRemoteConfig {
    /**
     * represents method for getting value from RemoteConfig
     *
     * @param key - represents key of provided value which you need to get info about
     * @return value from remote config
     */
    @NotNull
    String get(@NotNull String key);

    /**
     * initializes RemoteConfig
     *
     * @param aDefault - represents the default configuration
     * @param isDebug  - if the app runs in debug mode
     */
    void init(int aDefault, boolean isDebug);
}
