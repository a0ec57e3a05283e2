/*
 * Draws a tappable chip as a Material 3 card with one text label. The selected flag switches the
 * card fill and the text color together between two palette pairs. A preview renders one chip in
 * its selected state.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor13
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor19

/**
 * Selection state belongs to the caller: the chip only reports taps through onClick and draws
 * whatever selected value it is given.
 */
@Composable
fun ChipSelectable(
    modifier: Modifier,
    selected: Boolean,
    title: String,
    cornerRadius: Dp,
    fontWeight: FontWeight,
    onClick: () -> Unit
) {
    // Clickable is appended after the caller's modifier, so padding or size passed in also shapes
    // the tap area; the zero-width transparent border draws no outline.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) paletteColor19 else paletteColor13
        ),
        border = BorderStroke(0.dp, Color.Transparent),
    ) {
        // Selected gives white text on paletteColor19, unselected gives paletteColor05 text on
        // paletteColor13.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            text = title,
            fontWeight = fontWeight,
            color = if (selected) Color.White else paletteColor05,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
@Preview(showBackground = true)
@Composable
fun ChipSelectablePreview() {
    // The preview shows the selected look with a 12 dp radius and medium weight.
    ChipSelectable(
        modifier = Modifier.padding(0.dp),
        selected = true,
        title = "Банковская карта",
        fontWeight = FontWeight.Medium,
        onClick = {},
        cornerRadius = 12.dp
    )
}
