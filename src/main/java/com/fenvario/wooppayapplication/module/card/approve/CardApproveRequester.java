/*
 * Posts a CardApprove body as JSON to ApiPaths.cardApprove and turns the reply into
 * CardApproveCallback calls. Failures and timeouts are left to AbstractPresenter, which stops the
 * given spinner.
 */
package com.fenvario.wooppayapplication.module.card.approve;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.CardApprove;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Sends the amount the user saw held on the new card (POST /card/approve).
 */
public class CardApproveRequester extends AbstractPresenter {

    private final CardApproveCallback callback;

    public CardApproveRequester(Context context, CardApproveCallback callback, SwipeRefreshLayout refreshLayout) {
        super(context, refreshLayout);
        this.callback = callback;
    }

    public void approve(CardApprove cardApprove) {
        // Object.class is the reply type because only the success of the call matters.
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.cardApprove, cardApprove, this, Object.class);
    }

    @Override
    public void onSuccess(Object response) {
        // Any successful body counts as approval; its content is not read.
        callback.onSuccessApproveCard();
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onErrorApproveCard(errors);
    }
}
