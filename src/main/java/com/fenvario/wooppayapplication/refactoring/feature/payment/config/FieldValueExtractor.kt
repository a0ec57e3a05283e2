package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.service.ServiceField
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics
import java.util.regex.Pattern

/**
 * Extracts the value from the field component according to its definition.
 *
 * - Handles amount-mask fields.
 * - Unmasks values for fields marked as isUnmask.
 */
fun extractValue(
    crashlytics: ICrashlytics,
    field: ServiceField?,
    component: TextFieldComponent
): String? {

    // Amount fields skip mask handling and return the component's own amount value.
    if (component.isAmountField()) return component.getAmount()

    var value = component.textInputEditText.text.toString()

    val mask = field?.mask

    // Unmasking runs only when there is text, the field has isUnmask set, and it has a mask.
    // Otherwise the text is only trimmed.
    return if (value.isNotEmpty() && field?.isUnmask == true && mask != null) {
        try {
            (0 until mask.length).forEach { index ->
                val maskChar = mask[index]

                // Each mask character other than a digit is removed from every position in the
                // value, while 9 marks a kept digit and any other digit of the mask (the 7 of "+7")
                // goes once, where the mask puts it first. For example, with mask
                // "+7 (999) 999-99-99", the value "+7(701)123-45-67" becomes "7011234567".
                if (!maskChar.isDigit()) {
                    // Quoting makes characters such as '(' or '+' match literally in the regex.
                    val quotedMaskChar = Pattern.quote("${maskChar}")
                    value = value.replace(Regex(quotedMaskChar), "")
                } else if (maskChar.toString().toInt() != 9) {
                    val quotedMaskChar = Pattern.quote("${maskChar}")
                    value = value.replaceFirst(Regex(quotedMaskChar), "")
                }
            }
        } catch (e: Exception) {
            // The error is recorded and then rethrown, so callers still see the failure.
            crashlytics.recordException(e)
            throw e
        }

        value.trim()
    } else {
        value.trim()
    }
}
