package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenvario.wooppayapplication.util.MoneyFormatter
import java.util.regex.Pattern

/**
 * The regex template takes the separator and then the currency symbol through String.format; the
 * symbol is read from state on every filter call.
 */
class MoneyInputFormatter(
    val regex: String = "^[0-9\\s]+([%s][0-9]{0,2})?( %s)$",
    var symbolCurrency: MutableState<String> = mutableStateOf(""),
    val separator: Char
) : TextValueFilter {

    override fun filter(newValue: String, oldValue: String): String {
        var result = newValue
        // Both separators are normalised to the configured one, so a user typing either key gets
        // the same result.
        if (separator == ',') {
            result = result.replace(".", ",")
        }
        if (separator == '.') {
            result = result.replace(",", ".")
        }
        // Input with no digits left, such as everything deleted, collapses to "0" plus the symbol
        // rather than an empty field.
        if(!Regex("\\d").containsMatchIn(result)) {
            result = "0 ${symbolCurrency.value}"
        }
        // Drop a leading zero that is followed by other digits
        result = if (Pattern.compile("^0\\d+").matcher(result).find())
            result.removeRange(0, 1)
        else result
        if (Pattern.compile(String.format(regex, separator, Pattern.quote(symbolCurrency.value))).matcher(result).find()) {
            // Reformat only when the input does not end with a separator still being typed
            if (!Pattern.compile("(${Pattern.quote(separator.toString())}0|${Pattern.quote(separator.toString())})\$").matcher(result.replace("[${symbolCurrency.value}\\s]".toRegex(), "")).find()) {
                result = MoneyFormatter.format(
                    result.replace(",", ".")
                        .replace("[${symbolCurrency.value}\\s]".toRegex(), "")
                        .toDouble(),
                    "%s ${symbolCurrency.value}",
                    null,
                    true
                )
            }
        } else {
            // Any input that fails the pattern is rejected by returning the previous value
            // unchanged.
            result = oldValue
        }
        return result
    }
}

/**
 * MoneyInputFormatter under the names the amount fields use: the currency shown after the amount
 * and the decimal separator typed.
 */
class AmountFilter(
    val currency: MutableState<String>,
    decimalSeparator: Char
) : TextValueFilter by MoneyInputFormatter(symbolCurrency = currency, separator = decimalSeparator)
