/*
 * Turns a plain EditText into a tenge amount field. It seeds the field with zero in the tenge
 * format string and attaches a KzAmountTextWatcher that keeps the text valid. On focus it places
 * the cursor just before the currency suffix. Text and cursor changes made from these listeners
 * are posted to the view's message queue rather than applied inside the callback.
 */
package com.fenvario.wooppayapplication.common.amount;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.fenvario.wooppayapplication.R;

public class AmountFieldBinder {
    private final String zeroValue = "0";
    private final EditText amountField;
    private final String tengeFormat;

    public AmountFieldBinder(@NonNull EditText kzAmount, @NonNull Context context) {
        this.tengeFormat = context.getString(R.string.tenge);
        this.amountField = kzAmount;
        attachListeners();
    }

    private String formatValue(String value) {
        return String.format(tengeFormat, value);
    }

    private TextWatcher createTextWatcher() {
        return new KzAmountTextWatcher(
                amountField,
                KzAmountTextWatcher.Currency.KZT,
                tengeFormat
        );
    }

    private void resetToZero() {
        amountField.setText(String.format(tengeFormat, zeroValue));
    }

    private static void moveCursorBeforeSuffix(EditText editText) {
        // Assumes the text ends in a two-character suffix: for "150 ₸", which has length 5, the
        // cursor lands at 3, right after the digits.
        int pos = editText.getText().length() - 2;
        editText.setSelection(pos);
    }

    private void setZeroWithCursor(EditText editText) {
        editText.setText(formatValue(zeroValue));
        // Puts the cursor at the end of the text before the first space, for example after the 0
        // of "0 ₸".
        editText.setSelection(editText.getText().toString().split(" ")[0].length());
    }

    private void onFocusChange(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        Editable editable = editText.getText();
        if (hasFocus) {
            if (editable == null || editable.toString().isEmpty()) {
                editText.post(() -> setZeroWithCursor(editText));
            } else {
                editText.post(() -> moveCursorBeforeSuffix(editText));
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachListeners() {
        // Posted, so it runs after the watcher below is attached; the watcher sees a zero value
        // and leaves it alone.
        amountField.post(this::resetToZero);
        amountField.addTextChangedListener(createTextWatcher());
        amountField.setOnFocusChangeListener(this::onFocusChange);
    }
}
