/*
 * Keeps one shared composable lambda that draws the default Material 3 bottom sheet drag handle.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of BottomSheet.
 */
internal object BottomSheetComposables {
    /**
     * The opt-in is needed because BottomSheetDefaults is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val lambda1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
