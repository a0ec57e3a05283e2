/*
 * Amount-button contract: takes button states and the two amounts whose sum is shown.
 */
package com.fenvario.wooppayapplication.common.state.view;

import app.fields.state.ButtonState;

public interface AmountStateView extends StatefulView {
    void onStateChanged(ButtonState state);
    void setBaseAmount(String baseAmount);
    void setAddedAmount(String addedAmount);
}
