package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.material3.s5_2
import androidx.compose.runtime.p1_2

/**
 * Suspends for as long as state.l() runs, so the caller's coroutine is held until the flag has
 * been reset.
 */
internal suspend fun ResetFlagAfterDelay(
    state: s5_2,
    flag: p1_2<Boolean>
) {
    state.l()
    // Runs only after state.l() returns normally; on cancellation or an exception the flag keeps
    // its value.
    setFlagValue(flag, false)
}
