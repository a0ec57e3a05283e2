/*
 * Reads a card's number and expiry over NFC for a host activity and passes them to
 * NfcStateCallback. The host forwards onResume, onNewIntent and onPause: resume reports whether
 * NFC is on and starts foreground dispatch, each new tag intent starts a CardNfcAsyncTask, and
 * pause stops dispatch. The task calls back into the CardNfcInterface methods, which log analytics
 * events and show toasts; a successful read forwards the data.
 */
package app.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

public class NfcWorker implements CardNfcAsyncTask.CardNfcInterface, NfcScanListener {
    private static final String TAG = "NfcWorker";

    private final NfcAdapter nfcAdapter;
    private boolean isScanning;

    private final Activity activity;
    private final FenvarioApp app;
    private final NfcStateCallback callback;

    private CardNfcAsyncTask cardReader;
    private NfcForegroundHelper foregroundHelper;

    public NfcWorker(Activity activity, FenvarioApp app, NfcStateCallback callback) {
        this.activity = activity;
        this.app = app;
        this.callback = callback;

        // A null adapter means the device has no NFC; then no availability call is made here and
        // foregroundHelper stays null, which the later null checks on nfcAdapter keep from being
        // used.
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (nfcAdapter != null) {
            callback.onNfcAvailabilityChanged(true);
            foregroundHelper = new NfcForegroundHelper(activity);
        }
    }

    /**
     * Locked and unknown cards log different events but show the same unsupported-card message.
     */
    @Override
    public void cardWithLockedNfc() {
        AnalyticsLogger.sendEvent2("scan_nfc_card_locked", new Bundle(), app);
        Toast.makeText(activity, activity.getResources().getString(R.string.nfc_card_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void unknownEmvCard() {
        AnalyticsLogger.sendEvent2("scan_nfc_unknown_card", new Bundle(), app);
        Toast.makeText(activity, activity.getResources().getString(R.string.nfc_card_not_supported), Toast.LENGTH_LONG).show();
    }

    @Override
    public void startNfcReadCard() {
        Toast.makeText(activity, R.string.read_card_nfc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cardIsReadyToRead() {
        AnalyticsLogger.sendEvent2("scan_nfc_card_success", new Bundle(), app);
        // Reads the number and expiry from cardReader, the task built by the most recent
        // onNewIntent.
        callback.onCardScanned(cardReader.getCardNumber(), cardReader.getCardExpireDate());
    }

    @Override
    public void doNotMoveCardSoFast() {
        AnalyticsLogger.sendEvent2("scan_nfc_card_sofast_move", new Bundle(), app);
        Toast.makeText(activity, activity.getResources().getString(R.string.so_fast_move_card), Toast.LENGTH_LONG).show();
    }

    @Override
    public void finishNfcReadCard() {
        //not implemented
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents that arrive while NFC is switched off are ignored; the builder gets this object
        // as its callback interface along with the isScanning flag.
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            cardReader = new CardNfcAsyncTask.Builder(
                    this,
                    intent,
                    isScanning
            ).build();
        }
    }

    @Override
    public void onPause() {
        if (nfcAdapter != null) {
            foregroundHelper.disable();
        }
    }

    @Override
    public void onResume() {
        isScanning = false;

        // A present but disabled adapter reports unavailable without enabling dispatch; an enabled
        // one reports available and starts dispatch, which must happen while the activity is in
        // the foreground.
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            callback.onNfcAvailabilityChanged(false);
        } else if (nfcAdapter != null) {
            callback.onNfcAvailabilityChanged(true);
            foregroundHelper.enable();
        }
    }

    private void openNfcSettings() {
        AnalyticsLogger.sendEvent2("user_open_nfc_settings", new Bundle(), app);
        activity.startActivityForResult(new Intent(Settings.ACTION_NFC_SETTINGS), 0);
    }
}
