/*
 * Compose click modifiers: a plain one, a ripple-free one delegating to noRippleClickable, and a
 * throttled one that keeps the time of its last accepted click per element.
 */
package com.fenvario.wooppayapplication.refactoring.domain.util

import android.os.SystemClock
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.clickable as foundationClickable

/** Plain click with the default ripple. */
fun Modifier.clickable(onClick: () -> Unit): Modifier = foundationClickable(onClick = onClick)

/** Click without a ripple, as noRippleClickable. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** Time within which a second click on the same element is dropped. */
private const val THROTTLE_INTERVAL_MS = 500L

/**
 * Click that ignores repeated taps coming within THROTTLE_INTERVAL_MS of the last accepted one,
 * so a double tap does not open a screen twice.
 */
fun Modifier.throttle(onClick: () -> Unit): Modifier = composed {
    // remember keeps the array across recompositions, and writing into it triggers no
    // recomposition.
    val lastClick = remember { longArrayOf(0L) }
    foundationClickable {
        val now = SystemClock.elapsedRealtime()
        // Example: after a click accepted at 1000 ms, a tap at 1300 ms is dropped and one at 1500
        // ms is accepted.
        if (now - lastClick[0] >= THROTTLE_INTERVAL_MS) {
            lastClick[0] = now
            onClick()
        }
    }
}
