package com.fenvario.wooppayapplication.refactoring.feature.payment.processing;

import ag.NotNull;
import ag.Nullable;

import com.fenvario.wooppayapplication.model.CheckData;

import kotlin.coroutines.Continuation;

public interface CheckProcessor {

    @Nullable
    Object process(@NotNull CheckData checkData, @NotNull Continuation<? super PaymentResult.PayResult> continuation);
}
