/*
 * Turns an amount of any type into a display string. Null and unparsable text become zero, numbers
 * pass through their text into BigDecimal, and the value is fixed to two decimals before
 * DecimalFormat groups thousands with spaces and drops trailing zeros. The other entry points are
 * aliases that end in the four-argument format, which puts the number into a pattern, the tenge
 * pattern by default.
 */
package com.fenvario.wooppayapplication.util

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Tenge amounts for display: groups of three digits split by spaces, a decimal comma and at
 * most two decimals, e.g. "1 234,5 ₸". The amount may be a number or a numeric string.
 */
object MoneyFormatter {
    private const val TENGE = "%s \u20B8"

    /** Formats an amount and appends the tenge sign. */
    @JvmStatic
    fun format(amount: Any?, context: Context?): String = format(amount, TENGE, context, false)

    /** Same as format(amount, context). */
    @JvmStatic
    fun formatAmount(amount: Any?, context: Context?): String = format(amount, context)

    /** Same as format(amount, context), with the arguments the other way round. */
    @JvmStatic
    fun formatTenge(context: Context?, amount: Any?): String = format(amount, context)

    /** Same as the four-argument format. */
    @JvmStatic
    fun formatMoney(amount: Any?, pattern: String, context: Context?, ignoreRounding: Boolean): String =
        format(amount, pattern, context, ignoreRounding)

    /** Formats just the number, without the tenge sign. */
    @JvmStatic
    fun format(amount: Number): String = formatNumber(amount, false)

    /**
     * Formats the number into the pattern (one %s). Rounds half up to two decimals, or with
     * ignoreRounding cuts the digits past the second decimal off.
     */
    @JvmStatic
    fun format(amount: Any?, pattern: String, context: Context?, ignoreRounding: Boolean): String =
        String.format(pattern, formatNumber(amount, ignoreRounding))

    private fun formatNumber(amount: Any?, ignoreRounding: Boolean): String {
        val value = when (amount) {
            null -> BigDecimal.ZERO
            is BigDecimal -> amount
            is Number -> BigDecimal(amount.toString())
            else -> amount.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        }.setScale(2, if (ignoreRounding) RoundingMode.DOWN else RoundingMode.HALF_UP)
        val symbols = DecimalFormatSymbols().apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
        // Example: 1234.567 rounds half up to 1234.57 and prints "1 234,57"; with ignoreRounding
        // it is cut to 1234.56; 1234.50 prints "1 234,5".
        return DecimalFormat("#,##0.##", symbols).format(value)
    }
}
