/*
 * True only when the profile and its account both exist and the account's identified value is
 * non-zero; a null anywhere gives false.
 */
package com.fenvario.wooppayapplication.util;

import com.fenvario.wooppayapplication.model.ProfileKeeper;

public class IdentityUtils {
    public static boolean isIdentified(ProfileKeeper profileKeeper) {
        return profileKeeper != null &&
            profileKeeper.getAccount() != null &&
            profileKeeper.getAccount().getIdentified() != 0;
    }
}
