/*
 * Maps cursor offsets between raw and formatted phone text by indexing the precomputed lists of a
 * Transformation, one list per direction.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.ui.text.input.OffsetMapping

internal class PhoneNumberOffsetMapping(
    private val transformation: PhoneNumberVisualTransformation.Transformation,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val originalToTransformedList = transformation.originalToTransformedList()
        // Offsets beyond the list clamp to its last entry, which is the end-of-text position.
        val index = offset.coerceAtMost(originalToTransformedList.lastIndex)
        return originalToTransformedList[index]
    }

    override fun transformedToOriginal(offset: Int): Int {
        val transformedToOriginalList = transformation.transformedToOriginalList()
        val index = offset.coerceAtMost(transformedToOriginalList.lastIndex)
        return transformedToOriginalList[index]
    }
}
