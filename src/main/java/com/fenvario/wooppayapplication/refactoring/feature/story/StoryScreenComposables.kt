/*
 * Holds one remembered composable lambda that draws nothing. When the masked change flags equal 2
 * and the composer is skipping, it jumps to the group end. Otherwise it only opens and closes a
 * trace section while tracing is active.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance

object StoryScreenComposables {
    internal val composableLambda = composableLambdaInstance(
        key = -1153115816,
        tracked = false,
    ) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return@composableLambdaInstance
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1153115816,
                changed,
                -1,
                "com.fenvario.wooppayapplication.refactoring.feature.story.ComposableSingletons${'$'}StoryScreenKt.lambda-1.<anonymous> (StoryScreen.kt:61)"
            )
        }
        // The end call directly follows the start call, so the traced section is empty.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
