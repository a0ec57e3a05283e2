/*
 * Draws a read-only search bar: a card filled with paletteColor86 whose row shows a search icon, a
 * 16 dp gap and the hint text, both tinted paletteColor15. It takes no click or text input, so any
 * tap or typing behaviour has to come from the modifier the caller passes in.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor15
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor86

@Composable
fun SearchComponent(
    modifier: Modifier = Modifier,
    hint: String,
) {
    // The caller's modifier goes on the card itself, so it sets the bar's size and placement, and
    // the inner row then fills whatever space that gives.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = paletteColor86,
        ),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null content description means accessibility services do not announce the
                // icon, and the hint text beside it carries the meaning instead.
                Icon(
                    painter = painterResource(R.drawable.search_icon),
                    contentDescription = null,
                    tint = paletteColor15,
                )

                Spacer(
                    modifier = Modifier
                        .width(16.dp),
                )

                Text(
                    color = paletteColor15,
                    text = hint,
                    fontSize = 16.sp,
                )
            }
        },
    )
}
