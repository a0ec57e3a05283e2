// Stand-in for com.github.ajalt.reprint:core (JitPack only, not served by the registries).
// No fingerprint module is registered here, so the device reports no hardware and every
// authentication ends at once with NO_HARDWARE.
package com.github.ajalt.reprint.core;

public final class Reprint {
    private Reprint() {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }

    public static void authenticate(AuthenticationListener listener) {
        listener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, null, 0, 0);
    }

    public static void cancelAuthentication() {
    }
}
