/*
 * Adds to the container template a submit button made from its label, buildDebtRequest for the
 * request sent ahead of payment, and onResponse, which receives the server's answer untyped.
 */
package app.fields.callback;

import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.google.android.material.button.MaterialButton;

/**
 * A form template that first asks the server (debt, balance, tax) before the payment: its own
 * submit button, the request and the handling of the answer.
 */
public interface InfoFieldsCallback extends CheckRequestCallback {
    MaterialButton createSubmitButton(String text);

    void onResponse(Object response);

    DebtRequest buildDebtRequest();
}
