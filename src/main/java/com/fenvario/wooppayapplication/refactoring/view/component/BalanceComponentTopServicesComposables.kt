/*
 * Holds one shared composable lambda with a RowScope receiver; its body is empty, so it emits
 * nothing when invoked.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of BalanceComponentTopServices.
 */
internal object BalanceComponentTopServicesComposables {
    val lambda1: @Composable RowScope.() -> Unit = {}
}
