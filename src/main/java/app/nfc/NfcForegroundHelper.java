/*
 * Routes NFC tag discoveries to the host activity while it is in the foreground. The PendingIntent
 * reopens the same activity class with SINGLE_TOP, so the tag intent reaches the running instance
 * through onNewIntent; enable and disable switch foreground dispatch on and off.
 */
package app.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcA;

public class NfcForegroundHelper {

    private static final IntentFilter[] INTENT_FILTERS = new IntentFilter[]{
            new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
            new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
    };

    /**
     * One inner array, so a tag must offer both NfcA and IsoDep to match a tech-discovered intent.
     */
    private static final String[][] TECH_LISTS = new String[][]{
            new String[]{
                    NfcA.class.getName(),
                    IsoDep.class.getName()
            }
    };

    private final Activity activity;
    private final NfcAdapter adapter;
    private final PendingIntent pendingIntent;

    public NfcForegroundHelper(Activity pActivity) {
        activity = pActivity;
        adapter = NfcAdapter.getDefaultAdapter(pActivity);

        // FLAG_MUTABLE lets the system add the tag extras to the intent when it fires.
        pendingIntent = PendingIntent.getActivity(
                pActivity,
                0,
                new Intent(pActivity, pActivity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
        );
    }

    /**
     * On a device with no NFC adapter this and enable do nothing.
     */
    public void disable() {
        if (adapter != null) {
            adapter.disableForegroundDispatch(activity);
        }
    }

    public void enable() {
        if (adapter != null) {
            adapter.enableForegroundDispatch(activity, pendingIntent, INTENT_FILTERS, TECH_LISTS);
        }
    }

}
