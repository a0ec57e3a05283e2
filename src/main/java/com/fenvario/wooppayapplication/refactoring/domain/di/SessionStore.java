/*
 * Holds the current account and token in static fields behind the single INSTANCE, so every reader
 * sees the last values set anywhere in the process. Setters overwrite the stored value without any
 * checks.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fenvario.wooppayapplication.model.Account;

@StabilityInferred(parameters = 0)
public final class SessionStore {

    @NotNull
    public static final SessionStore INSTANCE = new SessionStore();

    /**
     * Static, so the value is shared across the process however the store is reached; the private
     * constructor keeps INSTANCE the only object.
     */
    @Nullable
    private static Account account;

    @Nullable
    private static String token;

    private SessionStore() {
    }

    @Nullable
    public final Account getAccount() {
        return account;
    }

    @Nullable
    public final String getToken() {
        return token;
    }

    public final void setAccount(@Nullable Account account) {
        this.account = account;
    }

    public final void setToken(@Nullable String str) {
        // the combined text is built but not used
        String change = token + ": " + str;
        // A null argument clears the stored token.
        token = str;
    }
}
