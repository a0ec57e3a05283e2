/*
 * Static helpers that reduce user-typed amount text to a plain decimal string and build BigDecimal
 * values from it.
 */
package com.fenvario.wooppayapplication.common.amount;

import android.content.Context;
import android.text.TextUtils;

import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AmountUtils {

    public static String formatAmount(String amount, Context context) {
        return MoneyFormatter.format(amount, context);
    }
    public static String normalizeAmount(String raw) {
        // Commas become dots and every character except digits and dots is dropped, so "1 234,5 ₸"
        // becomes "1234.5". Text with two dots passes through unchanged and makes the BigDecimal
        // constructors below throw NumberFormatException.
        String rawText = raw.replace(",", ".").replaceAll("[^\\d.]", "");
        if (TextUtils.isEmpty(rawText) || rawText.startsWith(".")) {
            return "0";
        }
        return rawText;
    }

    public static BigDecimal toScaledBigDecimal(String amount) {
        return (new BigDecimal(normalizeAmount(amount))
                .setScale(2, RoundingMode.HALF_UP));
    }

    public static boolean isPositive(String amount) {
        return new BigDecimal(normalizeAmount(amount)).compareTo(BigDecimal.ZERO) > 0;
    }

}
