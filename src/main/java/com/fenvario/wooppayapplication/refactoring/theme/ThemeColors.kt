/*
 * Turns ColorPalette's packed longs into Compose Colors, once, in top-level vals that are read
 * when this file's class is first loaded. The named roles below reuse those values rather than
 * making new ones.
 */
package com.fenvario.wooppayapplication.refactoring.theme

import androidx.compose.ui.graphics.Color

/**
 * Compose colours read from ColorPalette's packed colour longs, for the callers that import them by
 * name (the scheme roles and the colours callers name through ColorPalette are ColorPalette's own).
 */
private fun palette(packed: Long): Color = Color(packed.toULong())

/**
 * Using toULong keeps every bit and selects Color's packed-value constructor. Color(Long) would
 * instead read the value as a 0xAARRGGBB number and give a different colour.
 */
val paletteColor01 = palette(ColorPalette.getPaletteColor01())
val paletteColor05 = palette(ColorPalette.getPaletteColor05())
val paletteColor07 = palette(ColorPalette.getPaletteColor07())
val paletteColor10 = palette(ColorPalette.getPaletteColor10())
val paletteColor12 = palette(ColorPalette.getPaletteColor12())
val paletteColor13 = palette(ColorPalette.getPaletteColor13())
val paletteColor15 = palette(ColorPalette.getPaletteColor15())
val paletteColor18 = palette(ColorPalette.getPaletteColor18())
val paletteColor19 = palette(ColorPalette.getPaletteColor19())
val paletteColor20 = palette(ColorPalette.getPaletteColor20())
val paletteColor68 = palette(ColorPalette.getPaletteColor68())
val paletteColor86 = palette(ColorPalette.getPaletteColor86())
val paletteColor88 = palette(ColorPalette.getPaletteColor88())

/**
 * These aliases hold the same Color values as the palette vals they name, so changing a palette
 * entry changes its aliases too.
 */
val TextGray = paletteColor01
val TextSecondary = paletteColor05
val LinkBlue = paletteColor15
val AccentColor = paletteColor19
val ErrorColor = palette(ColorPalette.getPaletteColor16())
val BorderColor = palette(ColorPalette.getPaletteColor06())
val DividerColor = palette(ColorPalette.getPaletteColor14())
val CardBackground = palette(ColorPalette.getPaletteColor09())
val DisabledContainerColor = palette(ColorPalette.getPaletteColor85())
val DisabledTextColor = paletteColor07
val imageBackground = palette(ColorPalette.getPaletteColor84())
