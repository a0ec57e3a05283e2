/*
 * Activity lifecycle events a host forwards to drive NFC card scanning.
 */
package app.nfc;

import android.content.Intent;

public interface NfcScanListener {
    void onResume();
    void onNewIntent(Intent intent);
    void onPause();
}
