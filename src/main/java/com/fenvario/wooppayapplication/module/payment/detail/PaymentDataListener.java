/*
 * Callback for the lookups a service form makes before paying, with one method per response type
 * and one for a list of request errors.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.payment.BalanceResponse;
import com.fenvario.wooppayapplication.model.payment.DebtResponse;
import com.fenvario.wooppayapplication.model.payment.TaxResponse;

import java.util.List;

/**
 * Answers of the requests a service form makes before paying (debt, balance, tax).
 */
public interface PaymentDataListener {
    void onDebtResponse(DebtResponse response);

    void onBalanceResponse(BalanceResponse response);

    void onTaxResponse(TaxResponse response);

    void onRequestErrors(List<RequestError> errors);
}
