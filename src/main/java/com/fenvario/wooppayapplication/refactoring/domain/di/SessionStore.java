package com.fenvario.wooppayapplication.refactoring.domain.di;

import ag.NotNull;
import ag.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fenvario.wooppayapplication.model.Account;

@StabilityInferred(parameters = 0)
public final class SessionStore {

    @NotNull
    public static final SessionStore INSTANCE = new SessionStore();

    @Nullable
    private static Account account;

    @Nullable
    private static String title;

    private SessionStore() {
    }

    @Nullable
    public final Account getAccount() {
        return account;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    public final void setAccount(@Nullable Account account) {
        this.account = account;
    }

    public final void setTitle(@Nullable String str) {
        // the combined text is built but not used
        String change = title + ": " + str;
        // A null argument clears the stored title.
        title = str;
    }
}
