/*
 * Shows a modal dialog in a rounded card holding a centred vertical column of optional parts: a
 * title, an image, a message, then a positive and a negative button. A part is drawn only when its
 * parameter is non-null, so passing only a message gives a text-only dialog with no buttons. The
 * click lambdas go straight to the buttons, so closing the dialog after a click is left to the
 * caller.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor19

@Composable
fun DialogFragmentImageVerticalButtons(
    onDismissRequest: () -> Unit,
    title: String?,
    icon: Painter?,
    message: String?,
    positiveText: String?,
    onPositiveClick: () -> Unit,
    negativeText: String?,
    onNegativeClick: () -> Unit,
) {
    // onDismissRequest is the only exit when both button texts are null; by default the Dialog
    // calls it on a tap outside the card or on back press.
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            shape = RoundedCornerShape(12.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.Black,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }

                // A null contentDescription makes accessibility services skip the image, and with
                // no top padding it sits directly under the title.
                icon?.let {
                    Image(
                        painter = it,
                        contentDescription = null
                    )
                }

                // If title and icon are both null, this 24dp top padding adds to the column's own
                // 24dp, leaving 48dp above the message.
                message?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        color = paletteColor05,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // Only this button gets a 24dp top gap, and it passes no textColor to WPButton,
                // unlike the negative button below.
                positiveText?.let {
                    WPButton(
                        modifier = Modifier.padding(top = 24.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = paletteColor19
                        ),
                        text = it,
                        onClick = onPositiveClick,
                        textStyle = MaterialTheme.typography.labelLarge
                    )
                }

                // Without top padding, this button sits directly under the positive one when both
                // are shown.
                negativeText?.let {
                    WPButton(
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = paletteColor19
                        ),
                        text = it,
                        onClick = onNegativeClick,
                        textColor = Color.Black,
                        textStyle = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}
