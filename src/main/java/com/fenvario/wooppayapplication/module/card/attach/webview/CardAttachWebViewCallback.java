/*
 * Implemented by the attach screen, which learns separately about success with or without a
 * reference, an error text, or the end of the flow.
 */
package com.fenvario.wooppayapplication.module.card.attach.webview;

/**
 * Results the card processor's attach page reports through js-call://message links.
 */
public interface CardAttachWebViewCallback {
    void onCardAttached();

    void onCardAttachedWithReference(String reference);

    void onAttachError(String error);

    void onAttachFinished();
}
