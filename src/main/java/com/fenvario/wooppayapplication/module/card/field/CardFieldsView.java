/*
 * Receives the card form's flag for whether all three fields hold text.
 */
package com.fenvario.wooppayapplication.module.card.field;

public interface CardFieldsView {
    void setFormValid(boolean isValid);
}
