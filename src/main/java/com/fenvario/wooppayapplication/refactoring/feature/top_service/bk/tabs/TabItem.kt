/*
 * Holds a tab's title and the composable that draws its screen.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs

import androidx.compose.runtime.Composable

class TabItem(
    val title: String,
    val screen: @Composable () -> Unit
)
