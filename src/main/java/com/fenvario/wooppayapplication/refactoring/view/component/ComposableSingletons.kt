/*
 * Holds one shared composable lambda meant as row-scoped button content. Inside it, a nested
 * full-width Row centers its single icon both horizontally and vertically.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenvario.wooppayapplication.R

/**
 * Shared composable lambdas of ButtonComponent.
 */
internal object ComposableSingletons {
    // Google Pay button content: the untinted logo centered in a full-width row.
    val lambda1: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified turns off Icon's default tint, so the drawable keeps its own
            // colors; the empty contentDescription gives it no spoken label.
            Icon(
                painter = painterResource(id = R.drawable.gpay_button),
                contentDescription = "",
                tint = Color.Unspecified,
            )
        }
    }
}
