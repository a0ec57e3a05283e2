/*
 * Deletes one fixed set of preference keys through PreferenceStore, then clears the card cache, so
 * nothing of the signed-in user is kept on the device.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;

import com.fenvario.wooppayapplication.module.card.CardCache;

/**
 * Wipes the signed-in user's local secrets on logout: the PIN and its settings, the
 * keystore-encrypted credentials and token, the social-login token, and the cached cards.
 */
public class RemoveUsersDataHelper {

    /**
     * Every key removed on logout; a key that is stored per user but is not listed here survives
     * the logout.
     */
    private static final String[] USER_KEYS = {
            "PIN", "pin count", "auth_with_fingerprint",
            "ENCRYPTED_CRED", "IV",
            "wewfjio", "asdjaksdjlas",
            "SOCIAL_TOKEN"
    };

    private final Context context;

    public RemoveUsersDataHelper(Context context) {
        this.context = context;
    }

    public void execute() {
        // A null context skips the preference wipe, but the card cache is still cleared.
        if (context != null) {
            new PreferenceStore(context).removeAll(USER_KEYS);
        }
        CardCache.instance().clear(null);
    }
}
