/*
 * Hashes the UTF-8 bytes of a PIN with SHA-256 and writes each byte as two lower-case hex digits,
 * 64 characters in all. Formatter renders a negative Byte as its unsigned value, e.g. -1 as ff, so
 * every byte gives exactly two digits. A null pin throws NullPointerException.
 */
package com.fenvario.wooppayapplication.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The PIN is kept (pref "PIN") and compared only as this hash: SHA-256, lower-case hex.
 */
public final class PinHasher {

    private PinHasher() {
    }

    public static String hash(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
