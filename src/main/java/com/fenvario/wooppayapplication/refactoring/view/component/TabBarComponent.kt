/*
 * Draws one tab of a tab bar as a card with an icon loaded from a URL above a title. The caller
 * owns the selection state: tapping only calls onClick, so the tab's look changes only when the
 * caller passes a new selected value. A selected tab gets rounded corners, a filled background, a
 * 3 dp border and bold text. An unselected tab is square, unfilled and drawn in normal weight.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor10
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor13
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor19

/**
 * Every visual difference between the two states is chosen from the selected flag alone, so the
 * composable keeps no state of its own.
 */
@Composable
fun TabBarComponent(
    modifier: Modifier,
    title: String,
    pictureUrl: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The click handler is chained after the caller's modifier, so the tappable area is the card
    // as that modifier sizes it.
    Card(
        modifier = modifier.clickable(
            onClick = { onClick() }
        ),

        shape = RoundedCornerShape(
            if (selected) 10.dp else 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) paletteColor13 else Color.Unspecified
        ),
        border = BorderStroke(
            width = if (selected) 3.dp else 0.dp,
            color = if (selected) paletteColor19 else Color.Unspecified
        )
    ) {
        // The 12 dp padding sits inside the card, between its border and the icon and title.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same drawable serves as placeholder and error image, so an icon shows while
            // loading and when the URL fails. The null description leaves the title to carry the
            // meaning.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(pictureUrl)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_operation_service_holder)
                    .error(R.drawable.ic_operation_service_holder)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            // Colour and weight also follow the selected flag, and the 12 dp top padding separates
            // the text from the icon.
            Text(
                text = title,
                modifier = Modifier.padding(top = 12.dp),
                color = if (selected) paletteColor10 else paletteColor05,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Previews a selected tab with a sample title and icon URL.
 */
@Preview(showBackground = true)
@Composable
fun TabBarComponentPreview() {
    TabBarComponent(
        modifier = Modifier.padding(0.dp),
        title = "Россия",
        selected = true,
        pictureUrl = "https://static.test.example/service_menu/service_menu6528e6bd1a7703.76788818.png",
        onClick = {}
    )
}
