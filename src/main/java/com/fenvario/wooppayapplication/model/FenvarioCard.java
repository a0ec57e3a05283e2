/*
 * Card fields as Gson reads them from the card endpoints.
 */
package com.fenvario.wooppayapplication.model;

/**
 * The user's own wallet card (/card/fenvario-card); pan and cvv come only from
 * /card/fenvario-card/data.
 */
public class FenvarioCard {
    private String id;
    private String name;
    /**
     * Masked form of the card number, used where the full pan is not loaded.
     */
    private String mask;
    private String pan;
    private String cvv;
    /**
     * Expiry as the server formats it; the code does not parse it here.
     */
    private String expire;
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMask() {
        return mask;
    }

    public String getPan() {
        return pan;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpire() {
        return expire;
    }

    public String getStatus() {
        return status;
    }
}
