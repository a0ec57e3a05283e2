/*
 * Gives older screens the typography getter and the AppTheme entry point. Both only forward to
 * ThemeTypography and FenvarioTheme.
 */
package com.fenvario.wooppayapplication.refactoring.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/** The Material 3 type scale built in ThemeTypography. */
val typography: Typography
    get() = ThemeTypography.getTypography()

/** The older name of FenvarioTheme, kept by the screens that still call it. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // Forwards both arguments unchanged, so by default the theme follows the system's dark mode.
    FenvarioTheme(darkTheme, content)
}
