/*
 * Supplies one shared composable that draws WPCircularProgressBar. composableLambdaInstance wraps
 * the body, which is either run or skipped depending on the changed flags and the composer, and
 * trace events are written only while a trace runs.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ProgressBarComponentSingletons {
    /** The body the compiled lambda calls with its own composer. */
    private val circularProgressBar: @Composable () -> Unit = { WPCircularProgressBar() }

    @JvmField
    var content: (Composer, Int) -> Unit = composableLambdaInstance(346158139, /*tracked*/ false) { composer: Composer, changed: Int ->
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 0b1011) != 2 || !composer.skipping) {
            // This branch is reached when the composer is not skipping, or when the masked flags
            // are not 2. For example, changed 3 masks to 3 and runs the body, while changed 6
            // masks to 2 and may skip.
            if (isTraceInProgress()) {
                traceEventStart(
                    346158139,
                    changed,
                    -1,
                    "com.fenvario.wooppayapplication.refactoring.view.component.ComposableSingletons\$ProgressBarComponentKt.lambda-1.<anonymous> (ProgressBarComponent.kt:34)"
                )
            }
            (circularProgressBar as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as ((Composer, Int) -> Unit)

    fun getLambda_1(): (Composer, Int) -> Unit {
        // Returns the same field that @JvmField exposes directly.
        return content
    }
}
