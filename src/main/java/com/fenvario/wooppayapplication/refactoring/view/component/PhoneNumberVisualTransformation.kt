/*
 * Formats a phone number as it is typed. Its digits, with a leading plus, go through a
 * libphonenumber as-you-type formatter, and index tables are built that map cursor offsets between
 * the raw digits and the formatted text. filter rebuilds the whole Transformation on every call,
 * and PhoneNumberOffsetMapping then queries it. The formatter is shared state and is cleared
 * before each computation.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

internal class PhoneNumberVisualTransformation(
    phoneNumberUtil: PhoneNumberUtil,
) : VisualTransformation {

    /**
     * The region comes from the default locale's country when the instance is created, and the
     * formatter keeps state from one digit to the next.
     */
    private val formatter: AsYouTypeFormatter =
        phoneNumberUtil.getAsYouTypeFormatter(Locale.getDefault().country)

    private fun formatDigit(c: Char, rememberPosition: Boolean): String {
        return if (rememberPosition) {
            formatter.inputDigitAndRememberPosition(c)
        } else {
            formatter.inputDigit(c)
        }
    }

    private fun computeTransformation(
        text: CharSequence,
        selectionEnd: Int,
    ): Transformation {
        formatter.clear()
        val cursorPos = selectionEnd - 1
        var charFound = false
        var formattedPhone: String? = null
        var lastNonSeparator: Char = 0.toChar()
        "+$text".forEachIndexed { index, c: Char ->
            if (PhoneNumberUtils.isNonSeparator(c)) {
                // A zero char marks that no digit is pending. Each digit is fed only when the next
                // one arrives, so the remember-position flag shows whether the cursor index was
                // passed since the last feed.
                if (lastNonSeparator.code != 0) {
                    formattedPhone = formatDigit(lastNonSeparator, charFound)
                    charFound = false
                }
                lastNonSeparator = c
            }
            if (index == cursorPos) charFound = true
        }
        // Flushes the last pending digit, which the loop never feeds.
        if (lastNonSeparator.code != 0) formattedPhone =
            formatDigit(lastNonSeparator, charFound)

        val originalToTransformedList: MutableList<Int> = mutableListOf()
        val transformedToOriginalList: MutableList<Int> = mutableListOf()

        // Digits map to their position in the formatted text; separators are skipped when mapping back
        var currentTransformedPosition = 0
        var charsDiff = 0
        // Example: the formatted text "12 3" gives originalToTransformed [0, 1, 3] and
        // transformedToOriginal [0, 1, 1, 2].
        formattedPhone?.replace("+", "")?.forEach { char ->
            if (PhoneNumberUtils.isNonSeparator(char)) {
                originalToTransformedList.add(currentTransformedPosition)
                transformedToOriginalList.add(currentTransformedPosition - charsDiff)
                currentTransformedPosition += 1
            } else {
                charsDiff += 1
                transformedToOriginalList.add(currentTransformedPosition - charsDiff)
                currentTransformedPosition += 1
            }
        }

        // Adds an end-of-text entry so that an offset equal to the length maps past the last char.
        // With no digits, each list becomes [0]. The example above ends as [0, 1, 3, 4] and [0, 1,
        // 1, 2, 3].
        originalToTransformedList.add(originalToTransformedList.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginalList.add(transformedToOriginalList.lastOrNull()?.plus(1) ?: 0)

        return Transformation(formattedPhone?.replace("+", ""), originalToTransformedList, transformedToOriginalList)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val transformation = computeTransformation(
            text = text,
            selectionEnd = Selection.getSelectionEnd(text),
        )
        val transformedText = transformation.getFormattedText().orEmpty()
        return TransformedText(
            AnnotatedString(transformedText),
            offsetMapping = PhoneNumberOffsetMapping(transformation),
        )
    }

    internal data class Transformation(
        private val formatted: String?,
        private val originalToTransformed: List<Int>,
        private val transformedToOriginal: List<Int>,
    ) {

        fun getFormattedText(): String? = formatted

        fun originalToTransformedList() = originalToTransformed

        fun transformedToOriginalList() = transformedToOriginal
    }
}
