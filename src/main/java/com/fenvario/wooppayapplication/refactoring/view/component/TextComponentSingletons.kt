/*
 * Provides a shared composable that shows the text "+". composableLambdaInstance wraps it once, so
 * the same instance is reused. The wrapper calls the body with the caller's composer and 0 for its
 * flags, and it wraps that call in trace events only while tracing is on.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object TextComponentSingletons {
    /** The body the compiled lambda calls with its own composer. */
    private val plusText: @Composable () -> Unit = { Text("+") }

    @JvmField
    var lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1994176655, false) { composer: Composer, i: Int ->
        // Skips the body when nothing changed and the composer allows skipping
        if ((i and 0b1011) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1994176655, i, -1, "com.fenvario.wooppayapplication.refactoring.view.component.ComposableSingletons${'$'}TextComponentKt.lambda-1.<anonymous> (TextComponent.kt:73)")
            }
            (plusText as (Composer, Int) -> Unit)(composer, 0)
            // The end event is checked again on its own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This branch is taken when the masked flags equal 2 and the composer is skipping.
            composer.skipToGroupEnd()
        }
    } as ((Composer, Int) -> Unit)

    fun getLambda_1(): (Composer, Int) -> Unit {
        // Returns the shared field unchanged.
        return lambda1
    }
}
