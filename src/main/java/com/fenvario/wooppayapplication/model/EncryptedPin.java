/*
 * Immutable holder for two strings, encrypt and encryptJson, both fixed at construction and
 * exposed only through getters.
 */
package com.fenvario.wooppayapplication.model;

public class EncryptedPin {
    private final String encrypt;
    private final String encryptJson;

    public EncryptedPin(String encrypt, String encryptJson) {
        this.encrypt = encrypt;
        this.encryptJson = encryptJson;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public String getEncryptJson() {
        return encryptJson;
    }
}
