/*
 * Holds reusable Compose content as lambda values in one shared object: a title text, a back-arrow
 * icon, a padded row of an image and a text, and nine identical renderers for a single Char. Each
 * lambda is a var of a function type, so any code in the module can swap it at runtime, and every
 * later reader sees the new value. None keeps state of its own. Strings, painter, font and colour
 * are looked up during composition each time the lambda runs.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette

/**
 * Internal, so these values are visible only inside this module.
 */
internal object CouponComposableSingletons {
    /**
     * The explicit ExtraBold weight overrides whatever weight the titleMedium style carries.
     */
    var `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.big_score_2023),
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    /**
     * The description is a fixed literal, not a string resource, so accessibility services read it
     * the same in every locale.
     */
    var `lambda-2`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "backIcon",
        )
    }
    /**
     * Needs a ColumnScope receiver to be called, but the body opens its own Column and uses no
     * receiver member. Padding comes before fillMaxWidth, so the whole block takes the full parent
     * width and the content gets 48dp less. For example, a 360dp parent leaves 312dp for the row.
     */
    var `lambda-3`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp).fillMaxWidth(),
        ) {
            // Centres the image and the text on the row's vertical middle, whichever of them is
            // taller.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null description marks the image as decorative, so accessibility services skip
                // it.
                Image(
                    painter = painterResource(R.drawable.ic_promo_coupon_2024),
                    contentDescription = null,
                )
                // The start padding gives a 16dp gap after the image and follows layout direction,
                // so in right-to-left layouts the gap sits on the right.
                Text(
                    text = stringResource(R.string.big_score_2024_soon),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }

    // Each of the following shows one animated character in the bold Gilroy font.
    var `lambda-4`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    /**
     * Same body as the renderer above, but a separate value, so restyling every character means
     * editing each of these vars.
     */
    var `lambda-5`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    var `lambda-6`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    var `lambda-7`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    /**
     * The signature matches the content parameter of AnimatedContent: the Char is the target state
     * being shown.
     */
    var `lambda-8`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    var `lambda-9`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    var `lambda-10`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    var `lambda-11`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
    /**
     * Each call renders one character as a one-letter string, for example '7' becomes "7", at
     * 37sp, which scales with the user's font size setting.
     */
    var `lambda-12`: @Composable AnimatedContentScope.(Char) -> Unit = { char ->
        Text(
            text = char.toString(),
            color = ColorPalette.PaletteColor82,
            fontSize = 37.sp,
            fontFamily = Font(R.font.gilroy_bold).toFontFamily(),
        )
    }
}
