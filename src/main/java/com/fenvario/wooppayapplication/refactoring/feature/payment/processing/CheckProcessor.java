/*
 * Suspend-style payment call seen from Java: pay returns the result directly or a suspension
 * marker, finishing later through the continuation.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing;

import org.jetbrains.annotations.NotNull;

import com.fenvario.wooppayapplication.model.CheckData;

import kotlin.coroutines.Continuation;

public interface CheckProcessor {

    Object pay(@NotNull CheckData checkData, @NotNull Continuation<? super PaymentResult.PayResult> continuation);
}
