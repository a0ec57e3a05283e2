/*
 * Stores a token in preferences and reads it back. Saving salts and encodes the token, encrypts it
 * under the "token al" keystore alias, and stores the ciphertext and IV as Gson JSON byte arrays.
 * Loading parses both, decrypts under the same alias and removes the salt. The alias, salt and
 * preference keys must match between the two methods.
 */
package com.fenvario.wooppayapplication.util;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.common.AndroidKeyStoreDecryptor;
import com.fenvario.wooppayapplication.common.KeystoreEncryptor;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.SaltedBase64Codec;

public class TokenStorage {

    public static void saveToken(String token, PreferenceStore sharedPrefManager) {
        String customSalt = "SALT_PLACEHOLDER";
        String encodedToken = SaltedBase64Codec.encodeWithSalt(token, customSalt);
        if (encodedToken != null) {
            String encryptionResult = null;
            String iv = null;
            try {
                KeystoreEncryptor keystoreEncryptor = new KeystoreEncryptor("token al");
                // The IV is read from the same encryptor after encrypt, which pairs it with this
                // ciphertext.
                byte[] encryptedData = keystoreEncryptor.encrypt("token al", encodedToken);
                Gson gson = new Gson();
                encryptionResult = gson.toJson(encryptedData);
                iv = gson.toJson(keystoreEncryptor.getIv());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failure is printed and leaves a value null, so nothing is written and the
            // previously stored values stay.
            if (iv != null && encryptionResult != null) {
                sharedPrefManager.putString("wewfjio", encryptionResult);
                sharedPrefManager.putString("asdjaksdjlas", iv);
            }
        }
    }

    public static String loadToken(PreferenceStore sharedPrefManager) {
        String encryptionResult = sharedPrefManager.getString("wewfjio");
        String iv = sharedPrefManager.getString("asdjaksdjlas");
        Gson gson = new Gson();
        String customSalt = "SALT_PLACEHOLDER";
        // Every failure returns null instead of throwing, including the substring call on a
        // decoded value shorter than 10 characters.
        try {
            byte[] encryptedData = gson.fromJson(encryptionResult, byte[].class);
            byte[] ivBytes = gson.fromJson(iv, byte[].class);
            String token = new AndroidKeyStoreDecryptor().decrypt("token al", encryptedData, ivBytes);
            String decryptedCreds = SaltedBase64Codec.decodeWithSalt(token, customSalt);
            // The last 10 characters of the decoded value are not part of the token
            return  decryptedCreds.substring(0, decryptedCreds.length() - 10);
        } catch (Exception e) {
            return null;
        }
    }
}
