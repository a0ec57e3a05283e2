/*
 * name stays null if the reply lacks it.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Reply of /v4/payment/get-service-name: the service a QR code pays.
 */
public class ServiceFromQrApi {
    private String name;

    public String getName() {
        return name;
    }
}
