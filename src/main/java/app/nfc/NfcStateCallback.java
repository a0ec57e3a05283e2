/*
 * Receives NFC availability changes and a scanned card's number and expiry.
 */
package app.nfc;

public interface NfcStateCallback {
    void onNfcAvailabilityChanged(boolean isNfcAvailable);
    void onCardScanned(String pan, String date);
}
