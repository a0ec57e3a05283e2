/*
 * Keeps a single shared composable that draws a HorizontalDivider with a transparent color.
 * Callers read it through lambda1 or getLambda_1. The wrapper runs the divider with the caller's
 * composer, or skips its group when the flags allow it.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object TabsComponentSingletons {
    /** The body the compiled lambda calls with its own composer. */
    private val divider: @Composable () -> Unit = { HorizontalDivider(color = Color.Transparent) }

    @JvmField
    var lambda1: (Composer, Int) -> Unit = composableLambdaInstance(1973490200, false) { composer: Composer, i: Int ->
        // Skips the body when nothing changed and the composer allows skipping
        if ((i and 0b1011) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The key passed here matches the one given to composableLambdaInstance, so both
                // numbers must change together.
                traceEventStart(1973490200, i, -1, "com.fenvario.wooppayapplication.refactoring.view.component.ComposableSingletons${'$'}TabsKt.lambda-1.<anonymous> (Tabs.kt:33)")
            }
            (divider as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps whatever this group emitted before, instead of drawing the divider
            // again.
            composer.skipToGroupEnd()
        }
    } as ((Composer, Int) -> Unit)

    fun getLambda_1(): (Composer, Int) -> Unit {
        // Since the field is a var, this returns whatever was last assigned to it.
        return lambda1
    }
}
