/*
 * Contract a payment screen implements so other code can drive it: loading and progress, logo,
 * title, pay-button state, instruction view, success, general errors, messages and per-field
 * errors.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.refactoring.data.entity.Field;
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError;

import java.util.List;
import java.util.Map;

public interface PaymentView {

    void hideLoading();

    void setLogo(@NotNull BitmapDrawable bitmapDrawable);

    void showError();

    void setButtonEnabled(boolean enabled);

    @NotNull ButtonComponent getPayButton();

    void setProgressVisible(boolean visible);

    void showSuccess();

    void setTitle(int titleRes);

    void showMessage(@NotNull String message);

    void setInstruction(@NotNull View instructionView);

    /**
     * errors must be non-null and is keyed by string; requestErrors may be null.
     */
    void showFieldErrors(@NotNull Map<String, Field> errors, @Nullable List<RequestError> requestErrors);
}
