/*
 * Loads the user's card over HTTP and caches it in the shared holder, so later calls can answer
 * from memory without a request. Each method reports a card, an empty result, or a list of request
 * errors to its callback. loadCard accepts any cached card. loadCardData accepts a cached card
 * only if it carries both PAN and CVV; otherwise it posts the card id to fetch them. The HTTP
 * service is field-injected from the application component during construction.
 */
package com.fenvario.wooppayapplication.module.fenvario_card;

import android.content.Context;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.FenvarioCard;
import com.fenvario.wooppayapplication.model.FenvarioCardDataRequest;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import app.network.HttpCallService;

import java.util.List;

import javax.inject.Inject;

public class FenvarioCardRepo {

    private static final String CARD_PATH = "/card/fenvario-card";
    private static final String CARD_DATA_PATH = "/card/fenvario-card/data";
    private static final String CARD_CONTROL_PATH = "/card/fenvario-card/control";

    @Inject
    HttpCallService httpService;
    private final Context context;

    /**
     * The cast throws ClassCastException if the application context is not a FenvarioApp, and
     * httpService stays null until inject returns.
     */
    public FenvarioCardRepo(Context context) {
        this.context = context;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().inject(this);
    }

    public interface FenvarioCardCallback {
        void onEmpty();
        void onCardLoaded(FenvarioCard card);
        void onFailure(List<RequestError> errors);
    }

    public void loadCard(FenvarioCardCallback callback) {
        // Any cached card short-circuits the request, even one that lacks PAN or CVV.
        FenvarioCard maybeCard = FenvarioCardHolder.getInstance().getCard();
        if (maybeCard != null) {
            callback.onCardLoaded(maybeCard);
            return;
        }
        httpService.postWithoutBody(null, CARD_PATH, new AbstractPresenter(context, null) {
            @Override
            public void onError(List<RequestError> errors) {
                callback.onFailure(errors);
            }

            @Override
            public void onSuccess(Object response) {
                // Only a non-empty list counts, and its first element is cached and delivered. Any
                // other response shape, including an empty list, is reported as empty and leaves
                // the cache untouched.
                if (response instanceof List) {
                    List<FenvarioCard> cards = (List<FenvarioCard>) response;
                    if (!cards.isEmpty()) {
                        FenvarioCard beautifulSun = cards.get(0);
                        FenvarioCardHolder.getInstance().setCard(beautifulSun);
                        callback.onCardLoaded(beautifulSun);
                        return;
                    }
                }
                callback.onEmpty();
            }
        }, FenvarioCard.class);
    }

    public void loadCardData(String id, FenvarioCardCallback callback) {
        FenvarioCard maybeCard = FenvarioCardHolder.getInstance().getCard();
        // The cache is reused only when it already holds the sensitive data; otherwise a
        // successful response replaces the cached card.
        if (maybeCard != null && maybeCard.getPan() != null && maybeCard.getCvv() != null) {
            callback.onCardLoaded(maybeCard);
            return;
        }
        httpService.postJsonWithHeaders(null, CARD_DATA_PATH, new FenvarioCardDataRequest(id), new AbstractPresenter(context, null) {
            @Override
            public void onError(List<RequestError> errors) {
                callback.onFailure(errors);
            }

            @Override
            public void onSuccess(Object response) {
                if (response instanceof FenvarioCard) {
                    FenvarioCard beautifulSun = (FenvarioCard) response;
                    // A response missing PAN or CVV is neither cached nor delivered, so whatever
                    // card was cached before stays in place.
                    if (beautifulSun.getCvv() != null && beautifulSun.getPan() != null) {
                        FenvarioCardHolder.getInstance().setCard(beautifulSun);
                        callback.onCardLoaded(beautifulSun);
                        return;
                    }
                }
                callback.onEmpty();
            }
        }, FenvarioCard.class);
    }
}
