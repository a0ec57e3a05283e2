/*
 * Gson fills operation from the reply; it is null when the reply has no operation.
 */
package com.fenvario.wooppayapplication.model;

/**
 * Reply of a wallet payment: the operation it created.
 */
public class PaymentResponse {
    private Operation operation;

    public Operation getOperation() {
        return operation;
    }
}
