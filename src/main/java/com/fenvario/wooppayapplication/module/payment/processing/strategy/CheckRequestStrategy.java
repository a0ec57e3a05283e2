package com.fenvario.wooppayapplication.module.payment.processing.strategy;

/**
 * Определяет стратегию запроса для проверки осуществления платежа
 */
public interface CheckRequestStrategy {
    /**
     * Starts the check request for one payment kind; how the result comes back is left to each
     * implementation.
     */
    void check();
}
