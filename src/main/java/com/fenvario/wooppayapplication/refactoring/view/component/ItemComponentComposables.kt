/*
 * Keeps one shared composable lambda that renders a WPItemComponent with the support icon and
 * support text.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvario.wooppayapplication.R

/**
 * Shared composable lambdas of ItemComponent.
 */
internal object ItemComponentComposables {
    /**
     * stringResource resolves the label during composition, so it follows the current locale.
     */
    val lambda1: @Composable () -> Unit = {
        WPItemComponent(
            iconRes = R.drawable.ic_support,
            text = stringResource(id = R.string.support),
            onClick = {},
        )
    }
}
