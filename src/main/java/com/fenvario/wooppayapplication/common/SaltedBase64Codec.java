/*
 * Encodes and decodes a string with Base64 around a salt prefix and a random ten-digit suffix.
 */
package com.fenvario.wooppayapplication.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * Base64 of salt + value + ten random digits. decodeWithSalt takes the salt off again and leaves
 * the ten digits at the end for the caller to cut (TokenStorage does).
 */
public final class SaltedBase64Codec {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SaltedBase64Codec() {
    }

    public static String encodeWithSalt(String value, String salt) {
        if (value == null) {
            return null;
        }
        // For example, salt "ab" and value "x" give "abx" followed by ten random digits such as
        // "abx4820193756", which is then encoded as UTF-8 Base64.
        StringBuilder builder = new StringBuilder(salt).append(value);
        for (int i = 0; i < 10; i++) {
            builder.append(RANDOM.nextInt(10));
        }
        return Base64.encodeToString(builder.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeWithSalt(String encoded, String salt) {
        // Invalid Base64 input makes Base64.decode throw an IllegalArgumentException.
        String decoded = new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        // Input without the salt prefix comes back fully decoded and unchanged, so callers cannot
        // tell it apart from a stripped value.
        return decoded.startsWith(salt) ? decoded.substring(salt.length()) : decoded;
    }
}
