/*
 * Implemented by the screen: requestTax receives the DebtRequest a form built, and
 * applyButtonState and changeState receive ButtonState values for the pay button.
 */
package app.fields.callback;

import com.fenvario.wooppayapplication.model.payment.DebtRequest;

import app.fields.state.ButtonState;

/**
 * The screen side of a service form: sends the form's debt request and follows its button state.
 */
public interface FieldsState {
    void requestTax(DebtRequest debtRequest);

    void applyButtonState(ButtonState state);

    void changeState(ButtonState state);
}
