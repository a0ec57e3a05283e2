/*
 * Forwards every text change of an amount field to a listener as a normalized amount string, with
 * "0" for empty input.
 */
package com.fenvario.wooppayapplication.common.state.view;

import android.text.TextUtils;
import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;

public class AmountInputBinder {

    public static void bind(final EditText editText, final AmountListener listener) {
        RxTextView.textChanges(editText)
                .subscribe(c -> notifyAmount(listener, c));
    }

    private static void notifyAmount(AmountListener listener, CharSequence c) {
        // Empty text, or text starting with a dot such as ".5", reports "0" instead of going
        // through normalizeAmount.
        if (c == null || TextUtils.isEmpty(c.toString()) || c.toString().startsWith(".")) {
            listener.onAmountChanged("0");
            return;
        }
        listener.onAmountChanged(AmountUtils.normalizeAmount(c.toString()));
    }

    public interface AmountListener {
        void onAmountChanged(String amount);
    }
}
