/*
 * Pairs a button's label with the action run on its click.
 */
package com.fenvario.wooppayapplication.refactoring.feature.popup

data class PopupButton(
    val label: String,
    val onClick: () -> Unit,
)
