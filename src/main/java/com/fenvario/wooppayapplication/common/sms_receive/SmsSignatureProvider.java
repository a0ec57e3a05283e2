/*
 * Computes the app's SMS Retriever hash from the package name and signing certificates.
 * getAppSignatures reads the signatures through the PackageManager and passes each one with the
 * package name to hash, which returns a short string or null. Failures never propagate: a missing
 * package gives an empty list, and a failed hash is skipped.
 */
package com.fenvario.wooppayapplication.common.sms_receive;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's SMS Retriever hash: the 11-character string the backend appends to the activation
 * SMS so that SmsReceiver gets it (SHA-256 of "package signature", Base64, first 9 bytes).
 */
public class SmsSignatureProvider extends ContextWrapper {

    public SmsSignatureProvider(Context context) {
        super(context);
    }

    /** One hash per signing certificate; empty when the package info cannot be read. */
    public List<String> getAppSignatures() {
        List<String> hashes = new ArrayList<>();
        try {
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // signatures can be null in PackageInfo, and that case is treated as no certificates.
            if (signatures != null) {
                for (Signature signature : signatures) {
                    String hash = hash(getPackageName(), signature.toCharsString());
                    if (hash != null) {
                        hashes.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The package name and the certificate string are joined by a single space before
            // hashing; any other separator gives a different hash.
            digest.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // Keeps the first 9 of the 32 digest bytes.
            byte[] bytes = Arrays.copyOfRange(digest.digest(), 0, 9);
            // 9 bytes are 72 bits, and 72 / 6 gives exactly 12 Base64 characters with no padding.
            // substring keeps the first 11 of them.
            return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            return null;
        }
    }
}
