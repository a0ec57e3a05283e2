/*
 * Turns fingerprint results from the Reprint library into a two-method callback. Each failure
 * becomes a lockout flag plus one string resource id, and success is passed on with no arguments.
 * The callback is fixed at construction and receives every event.
 */
package app.security.auth;

import com.github.ajalt.reprint.core.AuthenticationFailureReason;
import com.github.ajalt.reprint.core.AuthenticationListener;
import com.fenvario.wooppayapplication.R;

public class FingerprintListener implements AuthenticationListener {

    private final FingerprintCallback callback;

    public FingerprintListener(FingerprintCallback fingerPrintCallback) {
        this.callback = fingerPrintCallback;
    }

    @Override
    public void onFailure(AuthenticationFailureReason failureReason, boolean fatal, CharSequence errorMessage, int moduleTag, int errorCode) {
        // Only LOCKED_OUT sets the flag. Every other reason maps to a message with lockedOut
        // false. fatal, errorMessage, moduleTag and errorCode are never read.
        boolean lockedOut = false;
        int resId;
        if (failureReason.equals(AuthenticationFailureReason.LOCKED_OUT)) {
            lockedOut = true;
            resId = R.string.fingerprint_error_lockout;
        } else {
            if (failureReason.equals(AuthenticationFailureReason.SENSOR_FAILED)) {
                resId = R.string.fingerprint_acquired_imager_dirty;
            } else if (failureReason.equals(AuthenticationFailureReason.NO_HARDWARE)) {
                resId = R.string.fingerprint_error_hw_not_available;
            } else {
                resId = R.string.fingerprint_acquired_insufficient;
            }
        }

        callback.showFailure(lockedOut, resId);
    }

    @Override
    public void onSuccess(int moduleTag) {
        // Success is reported through onHelp, and moduleTag is dropped.
        callback.onHelp();
    }


    public interface FingerprintCallback {
        void showFailure(boolean isLockedOut, int resId);

        void onHelp();
    }
}
