/*
 * Encrypts UTF-8 text with AES-GCM using a keystore key, and creates the key the first time an
 * alias is used. Each encrypt stores the IV the cipher generated. getIv hands it out, and
 * AndroidKeyStoreDecryptor needs it, the same alias and this TRANSFORMATION to decrypt.
 */
package com.fenvario.wooppayapplication.common;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * AES-GCM encryption with a key kept in the Android keystore under an alias (created on first
 * use). AndroidKeyStoreDecryptor reverses it with the same alias and getIv().
 */
public class KeystoreEncryptor {

    /**
     * Package-private so that AndroidKeyStoreDecryptor uses the same keystore name and cipher
     * mode.
     */
    static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    static final String TRANSFORMATION = "AES/GCM/NoPadding";

    private final String alias;
    /**
     * The IV of the most recent encrypt, null before the first one. Each call overwrites it, so it
     * must be read right after the encrypt whose data it belongs to.
     */
    private byte[] iv;

    public KeystoreEncryptor(String alias) {
        this.alias = alias;
    }

    /**
     * The key is looked up or created under the alias passed here.
     */
    public byte[] encrypt(String alias, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed, so the cipher generates a new one on every call.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(alias));
        iv = cipher.getIV();
        return cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getIv() {
        return iv;
    }

    private SecretKey secretKey(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        keyStore.load(null);
        // An existing key is reused, so data encrypted earlier under the alias can still be
        // decrypted.
        if (keyStore.containsAlias(alias)) {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // GCM with no padding matches TRANSFORMATION. The key may both encrypt and decrypt,
        // because the decryptor loads the same key.
        generator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
