/*
 * Gives screens their linked cards through Callback. refresh answers straight from CardCache when
 * it holds a list, and otherwise requests /card and caches the parsed list. Each delivery reports
 * the count first, then the list.
 */
package com.fenvario.wooppayapplication.module.card;

import android.content.Context;

import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

/**
 * Loads the user's linked cards (GET /card), from CardCache while it holds them.
 */
public class CardLoader extends AbstractPresenter {

    private final Callback callback;

    public CardLoader(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    public void refresh() {
        List<Card> cached = CardCache.instance().getCards();
        if (cached != null) {
            // Cache hits are delivered on the calling thread and network replies on the HTTP
            // thread, so callbacks must not assume either.
            deliver(cached);
            return;
        }
        // Each call gets a fresh random request id, and Card.class is passed as the reply type.
        httpCallService.getDefaultVersion(UUID.randomUUID().toString(), "/card", this, Card.class);
    }

    private void deliver(List<Card> cards) {
        callback.onCardsCounted(cards.size());
        callback.onCardsLoaded(cards);
    }

    @Override
    public void onSuccess(Object response) {
        @SuppressWarnings("unchecked")
        List<Card> cards = response instanceof List ? (List<Card>) response : null;
        if (cards == null) {
            callback.onError(null);
            return;
        }
        CardCache.instance().put(cards);
        deliver(cards);
    }

    @Override
    public void onError(List<RequestError> errors) {
        callback.onError(errors);
    }

    public interface Callback {
        void onPreloadError(List<RequestError> errors);

        void onError(List<RequestError> errors);

        void onCardsLoaded(List<Card> cards);

        void onCardsCounted(int size);
    }
}
