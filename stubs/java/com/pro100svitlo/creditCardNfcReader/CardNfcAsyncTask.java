// Stand-in: the creditCardNfcReader library (pro100svitlo, served only by JitPack) under its real
// names; only the members app.nfc.NfcWorker calls. It reads no card: a built task reports the tag
// as an unknown card and gives no number or date.
package com.pro100svitlo.creditCardNfcReader;

import android.content.Intent;

/** Reads a bank card's number and expiry date from an NFC tag intent. */
public class CardNfcAsyncTask {

    /** Progress and outcome of one read. */
    public interface CardNfcInterface {
        void startNfcReadCard();

        void cardIsReadyToRead();

        void doNotMoveCardSoFast();

        void unknownEmvCard();

        void cardWithLockedNfc();

        void finishNfcReadCard();
    }

    private final CardNfcInterface listener;

    private CardNfcAsyncTask(CardNfcInterface listener) {
        this.listener = listener;
    }

    public String getCardNumber() {
        return null;
    }

    public String getCardExpireDate() {
        return null;
    }

    /** Starts reading the tag of the intent; fromStart is true when the activity has just started. */
    public static class Builder {
        private final CardNfcInterface listener;
        private final Intent intent;

        public Builder(CardNfcInterface listener, Intent intent, boolean fromStart) {
            this.listener = listener;
            this.intent = intent;
        }

        public CardNfcAsyncTask build() {
            CardNfcAsyncTask task = new CardNfcAsyncTask(listener);
            // The callbacks run at once on the caller's thread and fromStart is ignored; the
            // library reads the card in a background task.
            if (intent != null && intent.getParcelableExtra(android.nfc.NfcAdapter.EXTRA_TAG) != null) {
                listener.startNfcReadCard();
                listener.unknownEmvCard();
                listener.finishNfcReadCard();
            }
            return task;
        }
    }
}
