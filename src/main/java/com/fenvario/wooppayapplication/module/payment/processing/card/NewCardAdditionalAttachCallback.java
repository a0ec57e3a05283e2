/*
 * Callback that receives the action URL for an extra card-attach step.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

public interface NewCardAdditionalAttachCallback {

    void startAdditionalAttachCard(String url);
}
