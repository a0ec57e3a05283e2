package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds one composable lambda built once and shared by all callers, so recompositions reuse it.
 */
internal object TextComponentSingletons {
    @JvmField
    var lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1994176655, false) { composer: Composer, i: Int ->
        // Skips the body when nothing changed and the composer allows skipping
        if ((i and 0b1011) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance, so traces point at
                // this group.
                traceEventStart(1994176655, i, -1, "com.fenvario.wooppayapplication.refactoring.view.component.ComposableSingletons${'$'}TextComponentKt.lambda-1.<anonymous> (TextComponent.kt:73)")
            }
            // The text is the fixed literal "+", and this body reads no state of its own.
            p7_2.c("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0b0110, 0b000000000000000000, 0b00000000000000011111111111111110)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The group must still be closed when skipping.
            composer.skipToGroupEnd()
        }
    } as ((Composer, Int) -> Unit)

    fun getLambda_1(): (Composer, Int) -> Unit {
        return lambda1
    }
}
