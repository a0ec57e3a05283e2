/*
 * Loads the AES key stored under an alias and decrypts AES-GCM data with the given IV, returning
 * UTF-8 text.
 */
package com.fenvario.wooppayapplication.common;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Decrypts what KeystoreEncryptor encrypted under the same keystore alias.
 */
public class AndroidKeyStoreDecryptor {

    public String decrypt(String alias, byte[] encryptedData, byte[] iv) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeystoreEncryptor.ANDROID_KEY_STORE);
        // The Android keystore needs load(null) before entries can be read.
        keyStore.load(null);
        // An unknown alias makes getEntry return null, so this line throws instead of decrypting.
        SecretKey key = ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
        Cipher cipher = Cipher.getInstance(KeystoreEncryptor.TRANSFORMATION);
        // The 128-bit tag length and the IV must be the same as at encryption. Otherwise doFinal
        // throws because authentication fails.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
        return new String(cipher.doFinal(encryptedData), StandardCharsets.UTF_8);
    }
}
