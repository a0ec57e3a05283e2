/*
 * A process-wide holder of the last loaded card list. CardLoader reads it before asking the server
 * and stores each successful reply. Access goes through one lock.
 */
package com.fenvario.wooppayapplication.module.card;

import com.fenvario.wooppayapplication.model.Card;

import java.util.List;

/**
 * The user's linked cards as last loaded; cleared when the card list changes (a card attached or
 * approved), when the card list is opened and on log-out, so the next load asks the server again.
 */
public final class CardCache {

    private static final CardCache INSTANCE = new CardCache();

    /**
     * Null means nothing is cached; an empty list is a valid cached answer.
     */
    private List<Card> cards;

    private CardCache() {
    }

    public static CardCache instance() {
        return INSTANCE;
    }

    public synchronized List<Card> getCards() {
        return cards;
    }

    public synchronized void put(List<Card> cards) {
        this.cards = cards;
    }

    /**
     * Forgets the cards; onCleared, when given, runs afterwards.
     */
    public void clear(Runnable onCleared) {
        synchronized (this) {
            cards = null;
        }
        // The callback runs after the lock is released, so a slow callback never holds it.
        if (onCleared != null) {
            onCleared.run();
        }
    }
}
