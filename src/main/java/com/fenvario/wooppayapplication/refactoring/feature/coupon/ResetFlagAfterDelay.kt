package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun ResetFlagAfterDelay(
    state: SheetState,
    flag: MutableState<Boolean>
) {
    state.hide()
    // hide() suspends until the sheet's hide animation ends, so the flag changes only afterwards;
    // if the coroutine is cancelled first, the flag is left unchanged.
    flag.value = false
}
