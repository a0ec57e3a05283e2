/*
 * Adds a click handler that shows no ripple or other indication, and remembers the interaction
 * source so it survives recomposition.
 */
package com.fenvario.wooppayapplication.refactoring.domain.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null
    ) { onClick() }
}
