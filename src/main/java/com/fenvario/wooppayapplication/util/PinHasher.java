package com.fenvario.wooppayapplication.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The PIN is kept (pref "PIN") only as this hash: PBKDF2 with HMAC-SHA1 (the PBKDF2 Android has from
 * API 10; the SHA-256 one needs API 26) over a random salt, stored as "salt:hash", lower-case hex.
 * A typed PIN is checked with matches, which reads the salt from the stored value.
 */
public final class PinHasher {

    private PinHasher() {
    }

    public static String hash(String pin) {
        return hash(pin, new BigInteger(128, new SecureRandom()).toString(16));
    }

    public static boolean matches(String pin, String stored) {
        int colon = stored.indexOf(':');
        return colon > 0 && hash(pin, stored.substring(0, colon)).equals(stored);
    }

    private static String hash(String pin, String salt) {
        try {
            byte[] digest = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    pin.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 100000, 256)).getEncoded();
            StringBuilder hex = new StringBuilder(salt).append(':');
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
