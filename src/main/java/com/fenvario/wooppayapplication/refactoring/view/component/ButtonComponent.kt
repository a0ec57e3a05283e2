/*
 * Defines full-width, 56dp-tall buttons and flat assist chips with shared defaults so screens get
 * a uniform look. WPButton is the common base: WPButtonPrimary and WPButtonSecondary only fix its
 * colors and icon tint before delegating to it. WPButtonGPay builds its own black button holding a
 * single drawable. WPChipButton draws a chip with no elevation or border, and WPPrimaryChipButton
 * gives it palette colors and maps its onClick to onSelected.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor19
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor20

@Composable
fun WPButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    text: String?,
    loading: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
) {
    // The 56dp height and full width are appended after the caller's modifier, so every WPButton
    // gets them.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        border = border,
        colors = colors
    ) {
        // While loading, the spinner replaces both icon and text, but enabled is not changed, so
        // onClick can still fire unless the caller also passes enabled = false.
        if (loading) {
            CircularProgressIndicator()
        } else {
            // With no iconRes, neither the icon nor its spacer is drawn, so text starts at the
            // content edge; if text is also null the button shows no content.
            iconRes?.let {
                Icon(painterResource(it), contentDescription = "", tint = iconTint)
                // The 8dp gap is added only when an icon is present, separating it from the text
                // that follows.
                Spacer(Modifier.width(8.dp))
            }
            text?.let {
                // With the default Color.Unspecified, the text takes the content color that Button
                // provides from colors.
                Text(
                    text = it,
                    color = textColor,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

@Composable
fun WPButtonGPay(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    onClick: () -> Unit,
) {
    // Builds its own Button instead of going through WPButton, so it has no loading, text or color
    // options.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
    ) {
        // Tint Color.Unspecified keeps the drawable's own colors; the 48dp-tall icon fits inside
        // the 56dp button height.
        Icon(
            painter = painterResource(R.drawable.ic_gpay),
            contentDescription = "",
            tint = Color.Unspecified,
            modifier = Modifier
                .height(48.dp)
                .width(74.dp)
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun WPButtonPrimary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    text: String,
    loading: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Passes no iconTint or textColor, so the icon uses onSurface and the text follows the default
    // buttonColors content color.
    WPButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        colors = ButtonDefaults.buttonColors(),
        text = text,
        loading = loading,
        iconRes = iconRes,
    )
}

@Composable
fun WPButtonSecondary(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    text: String,
    loading: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    ),
    onClick: () -> Unit,
) {
    // The icon tint is fixed to onSecondary even when the caller passes different colors, so only
    // the text follows colors.contentColor.
    WPButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = border,
        text = text,
        loading = loading,
        iconRes = iconRes,
        iconTint = MaterialTheme.colorScheme.onSecondary,
        colors = colors,
    )
}

@Composable
fun WPChipButton(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int? = null,
    colors: ChipColors = AssistChipDefaults.assistChipColors(),
    onSelected: () -> Unit,
) {
    // Zero elevation and zero border width make both chip variants below render flat and
    // borderless.
    val elevation = AssistChipDefaults.assistChipElevation(elevation = 0.dp)
    val border = AssistChipDefaults.assistChipBorder(enabled = true, borderWidth = 0.dp)
    // A non-null iconRes adds a trailing icon; otherwise the run branch draws the same chip
    // without one, sharing label, colors, elevation and border.
    iconRes?.let {
        AssistChip(
            modifier = modifier,
            onClick = onSelected,
            label = {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            trailingIcon = {
                Icon(
                    painterResource(it),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            },
            colors = colors,
            elevation = elevation,
            border = border,
        )
    } ?: run {
        AssistChip(
            modifier = modifier,
            onClick = onSelected,
            label = {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            colors = colors,
            elevation = elevation,
            border = border,
        )
    }
}

@Composable
fun WPPrimaryChipButton(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int? = null,
    onClick: () -> Unit,
) {
    // Only fixes the chip's container and label colors; the trailing icon still uses onSurface
    // from WPChipButton.
    WPChipButton(
        modifier = modifier,
        text = text,
        onSelected = onClick,
        iconRes = iconRes,
        colors = AssistChipDefaults.assistChipColors(
            containerColor = paletteColor19,
            labelColor = paletteColor20
        ),
    )
}
