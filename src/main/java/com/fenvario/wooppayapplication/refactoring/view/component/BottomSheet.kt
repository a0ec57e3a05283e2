/*
 * Wraps Material 3's modal bottom sheet so it opens fully expanded, stacks the caller's content in
 * a horizontally centred column, and passes the sheet's state to the dismiss callback.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WPBottomSheet(
    modifier: Modifier = Modifier,
    onDismissRequest: (SheetState) -> Unit,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit
) {
    // With partial expansion skipped, the sheet stops only at expanded or hidden. The state is
    // remembered across recompositions, so the callback gets the same instance the sheet uses.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { onDismissRequest(sheetState) },
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = dragHandle
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            content()
        }
    }
}
