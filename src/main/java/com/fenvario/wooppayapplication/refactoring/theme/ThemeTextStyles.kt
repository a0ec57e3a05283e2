/*
 * Java callers see this file's top-level functions as static methods of ThemeTextStyles. TextUnit
 * is an inline class, so Java passes it as a long. Every TextStyle property not set here keeps its
 * default.
 */
@file:JvmName("ThemeTextStyles")

package com.fenvario.wooppayapplication.refactoring.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Builders ThemeTypography (Java) calls in place of the Kotlin default-argument constructors,
 * which Java cannot reach; sizes and spacing come in as packed TextUnit longs.
 */
fun font(resId: Int): Font = Font(resId)

/**
 * Gives Java the TextAlign.Start value, which Java cannot read directly from the inline class.
 */
@JvmName("textAlignStart")
fun textAlignStart(): TextAlign = TextAlign.Start

/**
 * Sets four properties; everything else, including colour and line height, keeps its TextStyle
 * default.
 */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing)

/**
 * The same as textStyle but with an alignment added.
 */
@JvmName("alignedTextStyle")
fun alignedTextStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight,
    fontFamily: FontFamily,
    letterSpacing: TextUnit,
    textAlign: TextAlign
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    textAlign = textAlign
)

/** A packed colour long as a boxed Compose Color, for ColorPalette's (Java) Color members. */
fun boxedColor(packed: Long): Any = Color(packed.toULong())
