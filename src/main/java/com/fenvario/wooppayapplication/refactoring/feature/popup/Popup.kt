package com.fenvario.wooppayapplication.refactoring.feature.popup

/**
 * Content shown by PopupDialog; a null button label hides that button.
 */
data class Popup(
    val image: Any, // Use URL or resource ID as appropriate
    val title: String,
    val label: String,
    val primaryButtonLabel: String? = null,
    val secondaryButtonLabel: String? = null
)
