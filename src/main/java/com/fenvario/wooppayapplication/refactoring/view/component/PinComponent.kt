/*
 * Draws a numeric PIN keypad of four rows of 64 dp circular touch targets: digits 1 to 9 in rows
 * of three, then an empty cell, 0 and a backspace icon. Each digit cell passes its own label
 * string to onValueAdded, and the icon cell calls onValueRemoved with no argument. The keypad
 * keeps no state of its own, and nothing here caps how many digits are sent.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R

/**
 * The clip comes before clickable, so the click ripple is drawn inside the circle rather than
 * across the 64 dp square.
 */
@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    iconRes: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
        )
    }
}

/**
 * The string that is displayed is the same one handed to onClick, so the callback gets the digit
 * as text, for example "5", not as a number.
 */
@Composable
fun CircleNum(
    modifier: Modifier = Modifier,
    value: String,
    onClick: (String) -> Unit,
) {
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(CircleShape)
            .clickable { onClick(value) },
        contentAlignment = Alignment.Center
    ) {
        Text(text = value, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun WPPinCode(
    onValueAdded: (String) -> Unit,
    onValueRemoved: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The index runs 0 to 2, so adding 1 gives the labels 1, 2 and 3. The next rows add 4
            // and 7 to give 4 to 6 and 7 to 9.
            repeat(3) {
                CircleNum(value = (it + 1).toString(), onClick = onValueAdded)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            repeat(3) {
                CircleNum(value = (it + 4).toString(), onClick = onValueAdded)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            repeat(3) {
                CircleNum(value = (it + 7).toString(), onClick = onValueAdded)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Empty cell left of "0" keeps the keypad grid aligned
            Spacer(modifier = Modifier.size(64.dp))
            // Zero sits in the middle column under 8 because the Spacer takes the first 64 dp
            // slot.
            CircleNum(value = "0", onClick = onValueAdded)
            // onValueRemoved is passed straight in as the click handler, so a backspace tap
            // carries no value.
            CircleImage(
                iconRes = R.drawable.ic_backspace_pin,
                onClick = onValueRemoved,
            )
        }
    }
}
