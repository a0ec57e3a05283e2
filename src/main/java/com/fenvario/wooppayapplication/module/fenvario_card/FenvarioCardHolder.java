/*
 * Holds at most one card for the whole process behind a lazily created singleton. The repository
 * writes it after successful loads and reads it as a cache, and the details sheet reads it to
 * render.
 */
package com.fenvario.wooppayapplication.module.fenvario_card;

import com.fenvario.wooppayapplication.model.FenvarioCard;

/**
 * Process-wide cache of one card, shared between FenvarioCardRepo and CardDetailsSheet.
 */
public class FenvarioCardHolder {

    private static volatile FenvarioCardHolder instance;

    private FenvarioCard card;

    private FenvarioCardHolder() {

    }

    public static FenvarioCardHolder getInstance() {
        // This is double-checked locking: the volatile field is read into a local once, and the
        // lock is taken only while no instance exists yet.
        FenvarioCardHolder local = instance;
        if (local == null) {
            synchronized (FenvarioCardHolder.class) {
                local = instance;
                if (local == null) {
                    instance = local = new FenvarioCardHolder();
                }
            }
        }
        return local;
    }

    public FenvarioCard getCard() {
        return card;
    }

    public void setCard(FenvarioCard card) {
        this.card = card;
    }
}
