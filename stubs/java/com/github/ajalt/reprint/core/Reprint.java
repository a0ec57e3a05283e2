// Stand-in for com.github.ajalt.reprint:core (JitPack only, not served by the registries).
// Like the library's Marshmallow module it asks Android's FingerprintManager, once initialize has
// been called; before that, or without the hardware, it reports no hardware and every
// authentication ends at once with NO_HARDWARE.
package com.github.ajalt.reprint.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public final class Reprint {
    private static FingerprintManager manager;
    private static CancellationSignal cancellation;

    private Reprint() {
    }

    public static void initialize(Context context) {
        manager = context.getSystemService(FingerprintManager.class);
    }

    public static boolean isHardwarePresent() {
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean hasFingerprintRegistered() {
        return isHardwarePresent() && manager.hasEnrolledFingerprints();
    }

    public static void authenticate(AuthenticationListener listener) {
        if (!hasFingerprintRegistered()) {
            listener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, null, 0, 0);
            return;
        }
        cancellation = new CancellationSignal();
        manager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSuccess(1);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onFailure(AuthenticationFailureReason.AUTHENTICATION_FAILED, false, null, 1, 0);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onFailure(AuthenticationFailureReason.UNKNOWN, true, errString, 1, errorCode);
            }
        }, null);
    }

    public static void cancelAuthentication() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }
}
