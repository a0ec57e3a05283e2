/*
 * Exposes one long preference as LiveData, reading 0 when the key is absent, and listens for
 * changes only while it has active observers.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPreferenceLongLiveData(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String
): LiveData<Long>() {

    private val listener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == preferenceKey) {
                value = preferences.getLong(preferenceKey, 0L)
            }
        }

    override fun onActive() {
        super.onActive()
        // Re-reading here picks up changes made while no listener was registered.
        value = sharedPreferences.getLong(preferenceKey, 0L)
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
