/*
 * Numeric payment error codes: one default code and a fixed list of five codes returned by
 * getRetryCodes.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class PaymentErrorCodes {
    public static final int defaultCode = 1194;

    @NotNull
    private static final List<Integer> retryCodes = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            1195,
            1196,
            1202,
            1203,
            1204
    });

    /**
     * Returns the same list object on every call.
     */
    @NotNull
    public static final List<Integer> getRetryCodes() {
        return retryCodes;
    }
}
