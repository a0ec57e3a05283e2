/*
 * Draws a balance card header: a title row with a label and a cup image, then a row with the
 * balance text, an eye icon and a round replenish button. It holds no state of its own. The caller
 * supplies the balance string and the visibility flag and receives both taps through callbacks.
 * Any change in what the card shows therefore comes from the caller recomposing it with new
 * arguments.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R

/**
 * The modifier is applied only to the outer Column, and color sets only the replenish button's
 * container.
 */
@Composable
fun BalanceComponentTopServices(
    modifier: Modifier = Modifier,
    balance: String,
    isBalanceVisible: Boolean,
    onToggleBalance: () -> Unit,
    onOpenReplenishment: () -> Unit,
    color: Color
) {
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The explicit fontSize and fontWeight take precedence over the matching values in the
            // titleMedium style.
            Text(
                text = stringResource(id = R.string.balance),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.titleMedium
            )
            Image(
                painter = painterResource(id = R.drawable.ic_cup),
                contentDescription = null,
                modifier = Modifier.padding(start = 14.dp)
            )
        }

        // fillMaxWidth together with SpaceBetween places the balance text at the start and the
        // icon-and-button group at the far end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The balance string is shown exactly as passed, whatever isBalanceVisible is, so any
            // masking of the amount must be done by the caller.
            Text(
                text = balance,
                color = Color.White,
                fontSize = 24.sp,
                style = MaterialTheme.typography.headlineMedium
            )

            Row(
                modifier = Modifier.padding(start = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag only chooses which eye drawable to show. When it is true the opened eye
                // appears, and when it is false the closed eye appears.
                val eyeIcon = painterResource(id = if (isBalanceVisible) R.drawable.ic_eye_opened else R.drawable.ic_eye_closed)
                // remember keeps one interaction source across recompositions. Passing it with a
                // null indication makes the icon clickable without drawing a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Icon(
                    painter = eyeIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { onToggleBalance() }
                        ),
                    tint = Color.White
                )

                // Box draws its children in declaration order, so the plus Image declared after
                // the Button is painted on top of it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.padding(start = 20.dp)
                ) {
                    // The button has empty content and a fixed 48dp size. Its visible glyph comes
                    // from the overlaid image, while the tap still goes to onOpenReplenishment.
                    Button(
                        onClick = onOpenReplenishment,
                        modifier = Modifier
                            .size(48.dp)
                            .background(Color.Black, CircleShape),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = color
                        )
                    ) {
                    }
                    // The plus icon is drawn over the button, filling the box
                    Image(
                        painter = painterResource(id = R.drawable.ic_plus_black),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize()
                    )
                }
            }
        }
    }
}
