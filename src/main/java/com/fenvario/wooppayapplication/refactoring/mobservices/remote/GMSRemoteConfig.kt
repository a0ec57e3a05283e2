/*
 * Implements IRemoteConfig on Firebase Remote Config: init loads defaults from an XML resource id
 * and starts a fetch-and-activate, and get reads string values from the shared singleton instance.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class GMSRemoteConfig : IRemoteConfig {
    override fun get(key: String): String {
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    override fun init(default: Int, isDebug: Boolean) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Debug builds set the minimum fetch interval to zero, so every fetch goes to the server
        // instead of reusing cached values.
        if (isDebug) {
            val configSettings: FirebaseRemoteConfigSettings =
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()

            remoteConfig.setConfigSettingsAsync(configSettings)
        }
        remoteConfig.setDefaultsAsync(default)
        remoteConfig.fetchAndActivate()
    }
}
