/*
 * Keeps an amount field in the form: digits, an optional separator with up to two decimals, then a
 * space and the tenge sign. afterTextChanged skips empty, zero and already-accepted text, and
 * otherwise posts normalizeAndSet. That method repairs the suffix and separator, reformats
 * complete numbers through MoneyFormatter and writes the result back, or restores the last
 * accepted text when the edit does not fit the pattern. Because each write sets lastValidText
 * first, the change callback it triggers returns early instead of looping.
 */
package com.fenvario.wooppayapplication.common.amount;

import android.text.Editable;
import android.widget.EditText;

import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public class KzAmountTextWatcher extends TextWatcherAdapter {
    /**
     * Accepts "12 ₸", "12. ₸" and "12,05 ₸", but rejects "12.345 ₸" and any number without the
     * suffix.
     */
    private static final Pattern amountPattern =
            Pattern.compile("^[0-9\\s]+([.,][0-9]{0,2})?( \u20B8)$");
    private static final Pattern trailingZeroPattern = Pattern.compile("(\\.0)$");
    /**
     * Static but set by each constructor from the default locale's decimal separator; it accepts
     * either ',' or '.' if the separator is neither ',' nor '.'.
     */
    private static Pattern decimalPattern;
    private final EditText amountField;
    private final Currency currency;
    private final String kzFormat;
    private final char decimalSeparator;

    private final String zeroValue = "0";
    /**
     * Last text accepted by normalizeAndSet. It starts empty, so a rejected first edit clears the
     * field, and afterTextChanged then resets it to zero.
     */
    private String lastValidText = "";

    public KzAmountTextWatcher(EditText initialField, Currency currencyLengthControl, String kzPattern) {
        super();
        this.amountField = initialField;
        this.currency = currencyLengthControl;
        this.kzFormat = kzPattern;
        this.decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        if (decimalSeparator == ',') {
            decimalPattern = Pattern.compile("(,0|,)$");
        }
        if (decimalSeparator == '.') {
            decimalPattern = Pattern.compile("(\\.0|\\.)$");
        }
        if (decimalSeparator != ',' && decimalSeparator != '.') {
            decimalPattern = Pattern.compile("([.,]0|[.,])$");
        }
    }

    private boolean isZeroValue(String input) {
        if (input == null || input.isEmpty()) return false;
        String filteredInput = input.replaceAll("[^\\d.,]", "");
        // Only a bare zero counts: "0 ₸" filters to "0" and matches, while "0,0 ₸" filters to
        // "0,0" and does not.
        return filteredInput.equals(zeroValue);
    }

    private void normalizeAndSet(Editable editable) {
        String value = editable.toString();

        if (trailingZeroPattern.matcher(value).find()) {
            value = value.replace(".0", "");
        }
        // Deleting every digit leaves text that starts with the suffix, which then gets a leading
        // zero.
        if (value.startsWith(" ₸")) {
            value = zeroValue + value;
        }

        if (!value.contains(" ₸")) {
            value += " ₸";
        }

        if (decimalSeparator == ',') {
            value = value.replace(".", ",");
        }

        if (decimalSeparator == '.') {
            value = value.replace(",", ".");
        }
        if (amountPattern.matcher(value).matches()) {
            // Text ending in a separator, or a separator plus zero, such as "12." or "12.0", is
            // kept as typed so the user can go on entering decimals. Only other numbers are passed
            // to MoneyFormatter.
            if (!decimalPattern.matcher(value.replace(" ₸", "")).find()) {
                value = MoneyFormatter.format(value.replaceAll("[₸\\s]", "").replace(",","."),
                        amountField.getContext());
            }
            lastValidText = value;
            amountField.setText(value);
            // The cursor goes just before the suffix so that typing continues in the digits.
            amountField.setSelection(amountField.getText().toString().split(" ₸")[0].length());
        } else {
            amountField.setText(lastValidText);
            amountField.setSelection(amountField.getText().toString().split(" ₸")[0].length());
        }
    }

    private void resetToZero() {
        amountField.setText(formatValue(zeroValue));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || editable.toString().isEmpty()) {
            if (currency.equals(Currency.KZT)) {
                // Only KZT fields refill an emptied field with zero; for other currencies the
                // field stays empty.
                amountField.post(this::resetToZero);
            }
            return;
        }

        String text = editable.toString();

        if (text.equals(lastValidText) || isZeroValue(text)) {
            return;
        }

        // The posted task reads the live Editable when it runs, so it sees the field's text at
        // that moment.
        amountField.post(() -> normalizeAndSet(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        super.beforeTextChanged(charSequence, start, count, after);
    }

    protected String formatValue(String value) {
        return String.format(kzFormat, value);
    }

    enum Currency {
        KZT(3),
        UZS(5);

        private final int length;

        Currency(int length) {
            this.length = length;
        }

        public int getLength() {
            return length;
        }
    }
}
