/*
 * Maps other parameter names onto this package's WP components and dialog. Each wrapper passes its
 * arguments straight through, so the look and behaviour are the target's.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Names some screens use for the components of this package: each one draws the component it
 * stands for.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    name: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    callback: () -> Unit,
) {
    // enable becomes enabled, name becomes text and callback becomes onClick. Of the PrimaryButton
    // overloads, only this one forwards colors.
    WPButton(modifier = modifier, enabled = enable, colors = colors, text = name, onClick = callback)
}

/**
 * Shares a name with the overload above. A call with text and onClick but no name or callback
 * resolves here and draws WPButtonPrimary.
 */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    WPButtonPrimary(modifier = modifier, text = text, onClick = onClick)
}

@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    WPButtonSecondary(modifier = modifier, text = text, onClick = onClick)
}

@Composable
fun ButtonComponent(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // Draws the same thing as the second PrimaryButton.
    WPButtonPrimary(modifier = modifier, text = text, onClick = onClick)
}

@Composable
fun GooglePayButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Forwards only the modifier and the click handler.
    WPButtonGPay(modifier = modifier, onClick = onClick)
}

/** Dialog with a title, a picture, a message and two stacked buttons. */
@Composable
fun ActionDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    icon: Painter?,
    message: String?,
    positiveText: String?,
    onPositiveClick: () -> Unit,
    negativeText: String?,
    onNegativeClick: () -> Unit,
) {
    // Arguments are passed by position, so their order here must match the dialog's parameter
    // order.
    DialogFragmentImageVerticalButtons(
        onDismissRequest, title, icon, message, positiveText, onPositiveClick, negativeText, onNegativeClick
    )
}

/** WPBottomSheet for the screens that name the sheet colour color. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WPBottomSheet(
    onDismissRequest: (SheetState) -> Unit,
    color: Color,
    content: @Composable ColumnScope.() -> Unit
) {
    // The call names containerColor, which this overload does not have. It therefore resolves to
    // the other WPBottomSheet instead of calling itself.
    WPBottomSheet(onDismissRequest = onDismissRequest, containerColor = color, content = content)
}
