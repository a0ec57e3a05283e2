/*
 * Renders a tappable list row with an icon framed in a small card followed by a text label, plus a
 * themed preview of one such row. The caller supplies the drawable, the label and the tap handler,
 * and the label is also used as the icon's content description.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme

/**
 * The preview wraps the row in FenvarioTheme so the typography and card colors come from the app
 * theme.
 */
@Preview
@Composable
fun PreviewItem() {
    FenvarioTheme(
        content = {
            Column {
                WPItemComponent(
                    iconRes = R.drawable.logo,
                    text = "Hello world",
                    onClick = { }
                )
            }
        })
}

/**
 * Taps anywhere across the full-width row, including the spacers, call onClick.
 */
@Composable
fun WPItemComponent(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer insets the card 24dp from the start edge and is shorter than the card, so it
        // does not affect the row height.
        Spacer(modifier = Modifier.size(24.dp))

        // The 8dp vertical padding on each side of the 48dp card makes the row 64dp tall (48 + 2 ×
        // 8), and the Row centers the spacers and text within that height.
        Card(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(48.dp)
        ) {
            // The 12dp padding leaves a 24dp area (48 − 2 × 12) for the icon inside the card.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = text,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(12.dp)
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
        )
    }

}
