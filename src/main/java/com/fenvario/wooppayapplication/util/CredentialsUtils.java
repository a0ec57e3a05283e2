package com.fenvario.wooppayapplication.util;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.common.AndroidKeyStoreDecryptor;
import com.fenvario.wooppayapplication.common.PreferenceStore;

public class CredentialsUtils {

    /**
     * Decrypts the credentials stored under "ENCRYPTED_CRED" and "IV" with the "Fenvario" keystore
     * alias; errors are passed on to the caller.
     */
    public static String decryptCredentials(PreferenceStore sharedPreferences) throws Exception {
        String credentialsResult = sharedPreferences.getString("ENCRYPTED_CRED");
        String iv = sharedPreferences.getString("IV");
        Gson gson = new Gson();
        byte[] encryptedData = gson.fromJson(credentialsResult, byte[].class);
        byte[] ivBytes = gson.fromJson(iv, byte[].class);
        return new AndroidKeyStoreDecryptor().decrypt("Fenvario", encryptedData, ivBytes);
    }
}
