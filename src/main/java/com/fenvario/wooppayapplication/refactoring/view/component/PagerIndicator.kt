/*
 * Draws a horizontal row of circular dots for a pager, filling the dot at selectedIndex with
 * selectedColor and every other dot with unselectedColor.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box

@Composable
fun WPDotsIndicator(
    modifier: Modifier = Modifier,
    count: Int,
    selectedIndex: Int,
    selectedColor: Color = MaterialTheme.colorScheme.primary,
    unselectedColor: Color = MaterialTheme.colorScheme.surfaceVariant
) {

    Row(
        modifier = modifier
    ) {
        // If count is zero or negative, the range is empty and nothing is drawn. If selectedIndex
        // falls outside 0 until count, no dot is highlighted.
        for (i in 0..count - 1) {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(
                        if (i == selectedIndex) selectedColor else unselectedColor
                    )
            )

            // A gap is added only between dots, so there is none after the last one. Horizontal
            // padding of 8dp gives each gap a width of 16dp, so three dots span 3 × 16 + 2 × 16 =
            // 80dp.
            if (i != count - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}
