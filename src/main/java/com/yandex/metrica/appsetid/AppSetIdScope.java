/*
 * Enumerates the scopes an app set id can have, each paired with a fixed string that getValue
 * returns.
 */
package com.yandex.metrica.appsetid;

import androidx.annotation.NonNull;

public enum AppSetIdScope {

    UNKNOWN(""),

    APP("app"),

    DEVELOPER("developer");

    @NonNull
    private final String value;

    AppSetIdScope(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return this.value;
    }

}
