// Stand-in for com.github.ajalt.reprint:core (JitPack only, not served by the registries).
// Like the library's Marshmallow module it reads the platform FingerprintManager, once
// initialize(context) has been called; before that, or without the sensor, the device reports no
// hardware and every authentication ends at once with NO_HARDWARE.
package com.github.ajalt.reprint.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

@SuppressWarnings("deprecation")
public final class Reprint {
    private static Context context;
    private static CancellationSignal cancellation;

    private Reprint() {
    }

    public static void initialize(Context context) {
        Reprint.context = context.getApplicationContext();
    }

    private static FingerprintManager manager() {
        return context == null ? null : (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static boolean isHardwarePresent() {
        return manager() != null && manager().isHardwareDetected();
    }

    public static boolean hasFingerprintRegistered() {
        return isHardwarePresent() && manager().hasEnrolledFingerprints();
    }

    public static void authenticate(AuthenticationListener listener) {
        if (!isHardwarePresent()) {
            listener.onFailure(AuthenticationFailureReason.NO_HARDWARE, true, null, 0, 0);
            return;
        }
        cancellation = new CancellationSignal();
        manager().authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onSuccess(1);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onFailure(AuthenticationFailureReason.AUTHENTICATION_FAILED, false, null, 1, 0);
            }

            @Override
            public void onAuthenticationError(int code, CharSequence message) {
                if (code == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    return;     // cancelAuthentication: the library tells no one
                }
                // Only lockout gets its own reason here, and every other error code is reported as
                // UNKNOWN; the library maps more codes, such as hardware unavailable and timeout.
                listener.onFailure(code == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        ? AuthenticationFailureReason.LOCKED_OUT : AuthenticationFailureReason.UNKNOWN, true, message, 1, code);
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
