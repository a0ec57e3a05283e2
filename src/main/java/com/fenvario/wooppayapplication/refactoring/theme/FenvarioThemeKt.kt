/*
 * Builds the app's Material 3 theme from two fixed color schemes assembled once from ColorPalette.
 * FenvarioTheme picks one of them by the darkTheme flag and wraps content in MaterialTheme with
 * the shared shapes and typography. The schemes are private top-level values, so every call reuses
 * the same instances, and callers choose between them only through the darkTheme argument.
 */
package com.fenvario.wooppayapplication.refactoring.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Maps each listed Material role to its dark ColorPalette counterpart; any role not named here
 * keeps the darkColorScheme default.
 */
private val darkColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary,
    onPrimary = ColorPalette.darkOnPrimary,
    primaryContainer = ColorPalette.darkPrimaryContainer,
    onPrimaryContainer = ColorPalette.darkOnPrimaryContainer,
    inversePrimary = ColorPalette.darkInversePrimary,
    secondary = ColorPalette.darkSecondary,
    onSecondary = ColorPalette.darkOnSecondary,
    secondaryContainer = ColorPalette.darkSecondaryContainer,
    onSecondaryContainer = ColorPalette.darkOnSecondaryContainer,
    tertiary = ColorPalette.darkTertiary,
    onTertiary = ColorPalette.darkOnTertiary,
    tertiaryContainer = ColorPalette.darkTertiaryContainer,
    onTertiaryContainer = ColorPalette.darkOnTertiaryContainer,
    background = ColorPalette.darkBackground,
    onBackground = ColorPalette.darkOnBackground,
    surface = ColorPalette.darkSurface,
    onSurface = ColorPalette.darkOnSurface,
    surfaceVariant = ColorPalette.darkSurfaceVariant,
    onSurfaceVariant = ColorPalette.darkOnSurfaceVariant,
    inverseSurface = ColorPalette.darkInverseSurface,
    inverseOnSurface = ColorPalette.darkInverseOnSurface,
    error = ColorPalette.darkError,
    onError = ColorPalette.darkOnError,
    errorContainer = ColorPalette.darkErrorContainer,
    onErrorContainer = ColorPalette.darkOnErrorContainer,
    outline = ColorPalette.darkOutline,
    outlineVariant = ColorPalette.darkOutlineVariant,
    scrim = ColorPalette.darkScrim,
    surfaceTint = ColorPalette.darkSurfaceTint
)
/**
 * Light counterpart of the dark scheme, naming the same roles, so switching themes changes only
 * color values and not which roles are customized.
 */
private val lightColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary,
    onPrimary = ColorPalette.lightOnPrimary,
    primaryContainer = ColorPalette.lightPrimaryContainer,
    onPrimaryContainer = ColorPalette.lightOnPrimaryContainer,
    inversePrimary = ColorPalette.lightInversePrimary,
    secondary = ColorPalette.lightSecondary,
    onSecondary = ColorPalette.lightOnSecondary,
    secondaryContainer = ColorPalette.lightSecondaryContainer,
    onSecondaryContainer = ColorPalette.lightOnSecondaryContainer,
    tertiary = ColorPalette.lightTertiary,
    onTertiary = ColorPalette.lightOnTertiary,
    tertiaryContainer = ColorPalette.lightTertiaryContainer,
    onTertiaryContainer = ColorPalette.lightOnTertiaryContainer,
    background = ColorPalette.lightBackground,
    onBackground = ColorPalette.lightOnBackground,
    surface = ColorPalette.lightSurface,
    onSurface = ColorPalette.lightOnSurface,
    surfaceVariant = ColorPalette.lightSurfaceVariant,
    onSurfaceVariant = ColorPalette.lightOnSurfaceVariant,
    inverseSurface = ColorPalette.lightInverseSurface,
    inverseOnSurface = ColorPalette.lightInverseOnSurface,
    error = ColorPalette.lightError,
    onError = ColorPalette.lightOnError,
    errorContainer = ColorPalette.lightErrorContainer,
    onErrorContainer = ColorPalette.lightOnErrorContainer,
    outline = ColorPalette.lightOutline,
    outlineVariant = ColorPalette.lightOutlineVariant,
    scrim = ColorPalette.lightScrim,
    surfaceTint = ColorPalette.lightSurfaceTint,
)

/**
 * darkTheme defaults to the system setting, read during composition, so the theme follows the
 * device unless a caller passes a value; for example, passing true in a preview renders the dark
 * scheme whatever the device setting.
 */
@Composable
fun FenvarioTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only the color scheme depends on darkTheme; shapes and typography are the same in both
    // modes.
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
