/*
 * Wraps one private SharedPreferences file opened in the constructor. Every method converts its
 * key with String.valueOf, so an enum constant, a number or a String with the same text reach the
 * same entry, and a null key becomes the literal key null. Getters without a default return an
 * empty string, false or 0 for an absent key. Each write opens its own editor and ends with
 * apply(), which updates memory at once and saves to disk in the background.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvario.wooppayapplication.refactoring.feature.coupon.SharedPreferenceLongLiveData;

public class PreferenceStore {

    private final SharedPreferences sharedPrefs;

    public PreferenceStore(Context context) {
        this.sharedPrefs = context.getSharedPreferences(
                "FENVARIO_APP_PREF",
                Context.MODE_PRIVATE
        );
    }

    public String getString(Object key) {
        return sharedPrefs.getString(String.valueOf(key), "");
    }

    public String getStringOr(Object key, String orDefVal) {
        return sharedPrefs.getString(String.valueOf(key), orDefVal);
    }

    public boolean getBoolean(Object key) {
        return sharedPrefs.getBoolean(String.valueOf(key), false);
    }

    public boolean getBooleanOr(Object key, boolean orDefVal) {
        return sharedPrefs.getBoolean(String.valueOf(key), orDefVal);
    }

    /**
     * As with every typed getter here, a key holding a value of another type makes
     * SharedPreferences throw ClassCastException rather than return the default.
     */
    public int getInt(Object key) {
        return sharedPrefs.getInt(String.valueOf(key), 0);
    }

    public int getIntOr(Object key, int orDefVal) {
        return sharedPrefs.getInt(String.valueOf(key), orDefVal);
    }

    public float getFloatOr(Object key, float orDefVal) {
        return sharedPrefs.getFloat(String.valueOf(key), orDefVal);
    }

    /**
     * Returns a boxed Long that is never null, since getLong yields a primitive that is then
     * autoboxed.
     */
    public Long getLong(Object key, long def) {
        return sharedPrefs.getLong(String.valueOf(key), def);
    }

    /**
     * Builds a new SharedPreferenceLongLiveData on each call, handing it this same file and the
     * stringified key.
     */
    public SharedPreferenceLongLiveData getPref(Object key) {
        return new SharedPreferenceLongLiveData(
                sharedPrefs,
                String.valueOf(key)
        );
    }

    public SharedPreferences getPreferences() {
        return sharedPrefs;
    }

    public void putString(Object key, String value) {
        sharedPrefs.edit()
                .putString(String.valueOf(key), value)
                .apply();
    }

    /**
     * Both values share one editor and one apply(), so they are saved together instead of as two
     * writes.
     */
    public void putStrings(Object key1, String value1, Object key2, String value2) {
        sharedPrefs.edit()
                .putString(String.valueOf(key1), value1)
                .putString(String.valueOf(key2), value2)
                .apply();
    }

    public void putBoolean(Object key, boolean value) {
        sharedPrefs.edit()
                .putBoolean(String.valueOf(key), value)
                .apply();
    }

    public void putInt(Object key, int value) {
        sharedPrefs.edit()
                .putInt(String.valueOf(key), value)
                .apply();
    }

    public void putFloat(Object key, float value) {
        sharedPrefs.edit()
                .putFloat(String.valueOf(key), value)
                .apply();
    }

    public void putLong(Object key, long value) {
        sharedPrefs.edit()
                .putLong(String.valueOf(key), value)
                .apply();
    }

    public void remove(Object key) {
        sharedPrefs.edit()
                .remove(String.valueOf(key))
                .apply();
    }

    /**
     * Calls remove for each key, so each key gets its own editor and apply(); an empty array does
     * nothing.
     */
    public void removeAll(Object[] keys) {
        for (Object key : keys) {
            remove(key);
        }
    }
}
