package com.yandex.metrica.appsetid;

import androidx.annotation.NonNull;

import android.content.Context;

/**
 * A source of app set id that answers through the callback rather than by return value, and may
 * also throw synchronously.
 */
public interface AppSetIdProvider {

    /**
     * Fetches appSetId from specific provider or source.
     *
     * @param context context
     * @param callback callback for async delivery result or error
     */
    void fetchAppSetId(@NonNull Context context, @NonNull AppSetIdCallback callback) throws Throwable;

}
