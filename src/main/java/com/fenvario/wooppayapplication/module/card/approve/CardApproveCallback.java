/*
 * Implemented by the screen that drives approval; CardApproveRequester calls only the two outcome
 * methods.
 */
package com.fenvario.wooppayapplication.module.card.approve;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

/**
 * A new card confirmed by the amount held on it: asked for at actionUrl, then its outcome.
 */
public interface CardApproveCallback {
    void approveCard(String actionUrl);

    void onSuccessApproveCard();

    void onErrorApproveCard(List<RequestError> requestErrors);
}
