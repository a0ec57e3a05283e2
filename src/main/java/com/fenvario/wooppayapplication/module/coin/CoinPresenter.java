/*
 * Drives the coin promo with two JSON POSTs that share this presenter as their reply target.
 * participate sends the operation id to ApiPaths.coin and expects a PromoParticipateResponse.
 * sendContactDetails sends phone, name and operation id to ApiPaths.coinContactDetails. onSuccess
 * tells the two replies apart only by type.
 */
package com.fenvario.wooppayapplication.module.coin;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.PromoContactDetailsRequest;
import com.fenvario.wooppayapplication.model.PromoParticipateResponse;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Coin promo after a payment: takes part with the paid operation, and a winner leaves contact
 * details for the prize.
 */
public class CoinPresenter extends AbstractPresenter {

    @Inject
    ProfileKeeper profileKeeper;

    private final CoinView view;

    public CoinPresenter(Context context, CoinView view) {
        super(context);
        this.view = view;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectCoinPresenter(this);
    }

    public void participate(String operationId) {
        // The cast selects the one-string constructor with a null value, and only the operation id
        // is set.
        PromoContactDetailsRequest request = new PromoContactDetailsRequest((String) null);
        request.setOperationId(operationId);
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.coin, request, this,
                PromoParticipateResponse.class);
    }

    public void sendContactDetails(String phone, String name, String operationId) {
        httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.coinContactDetails,
                new PromoContactDetailsRequest(phone, name, operationId), this, Object.class);
    }

    @Override
    public void onSuccess(Object response) {
        if (response instanceof PromoParticipateResponse) {
            // Only participate yields a PromoParticipateResponse, so any other body, null
            // included, is taken as the contact-details reply.
            view.onParticipated(((PromoParticipateResponse) response).isWinner());
        } else {
            view.onContactDetailsSent();
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        // A null or empty error list gives a null message, and the view picks its own text.
        view.onCoinError(errors != null && !errors.isEmpty() ? errors.get(0).getMessage() : null);
    }

    public interface CoinView {
        void onParticipated(boolean winner);

        void onContactDetailsSent();

        void onCoinError(String message);
    }
}
