package com.yandex.metrica.appsetid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the asynchronous outcome of an app set id fetch; either a success with scope or an
 * error is reported.
 */
public interface AppSetIdCallback {

    /**
     * Reports success of fetching AppSetId
     * @param id appSetId, may be {@code null} if unknown
     * @param scope scope of appSetId
     */
    void onSuccess(@Nullable String id, @NonNull AppSetIdScope scope);

    /**
     * Reports asynchronous error in fetching process
     *
     * @param error error that occurred while fetching
     */
    void onError(@Nullable Throwable error);

}
