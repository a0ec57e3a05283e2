/*
 * Screen callbacks the history presenter uses for loading, empty and error states.
 */
package com.fenvario.wooppayapplication.module.history;

import com.fenvario.wooppayapplication.model.RequestError;

import java.util.List;

public interface PaymentHistoryView {
    void setLoading(boolean isLoading);
    void showEmpty();
    void showLoadingState();
    void showError(List<RequestError> errors);
}
