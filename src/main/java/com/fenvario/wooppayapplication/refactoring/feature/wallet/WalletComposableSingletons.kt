/*
 * Keeps a composable lambda that draws a QR icon with 12.dp padding and tinted with
 * paletteColor68.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor68
import androidx.compose.material3.Icon

internal object WalletComposableSingletons {
    /**
     * The ColumnScope receiver means only a caller inside a Column scope can invoke it.
     * painterResource runs each time the lambda is invoked, so it always loads the current
     * drawable resource.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        val painter = painterResource(id = R.drawable.ic_qr)
        val modifier = Modifier.padding(12.dp)
        val tint = paletteColor68
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            tint = tint
        )
    }
}
