/*
 * Draws a tappable, rounded card announcing that a prize draw has ended, with a status row, an
 * uppercase heading and a money amount. The amount arrives as a string, is parsed to a float,
 * formatted by MoneyFormatter and suffixed with the tenge sign. One isSmall flag switches the
 * background drawable, padding, spacing, font sizes and heading base style between a compact and a
 * full layout. A tap anywhere on the card calls the supplied openCouponActivity callback.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor86
import com.fenvario.wooppayapplication.refactoring.theme.ThemeTypography
import com.fenvario.wooppayapplication.util.MoneyFormatter

@Composable
fun PrizeComponentEnded(amountBigScoreRounded: String, openCouponActivity: () -> Unit, isSmall: Boolean = false) {
    // The clip comes before clickable, so the tap ripple and the hit area stay inside the 16dp
    // rounded corners instead of the full rectangle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable { openCouponActivity.invoke() }
    ) {
        // matchParentSize sizes the background to the Box, whose size comes from the Column, so
        // the image never enlarges the card; ContentScale.Fit scales without cropping.
        Image(
            painter = painterResource(if (isSmall) R.drawable.ic_background_big_score_info_ended_small else R.drawable.ic_background_big_score_info_ended),
            contentDescription = "null",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier.padding(if (isSmall) 8.dp else 16.dp)
        ) {
            // The icon and the label sit left-aligned and vertically centred against each other,
            // with 6dp of start padding on the label between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(R.drawable.ic_promo_coupon_done_gold), contentDescription = "null")
                Text(modifier = Modifier.padding(start = 6.dp), text = stringResource(R.string.big_score_2023_ended_2), color = paletteColor86, style = MaterialTheme.typography.bodyLarge)
            }
            // The explicit fontSize and fontFamily arguments take precedence over those in the
            // chosen style, so the style mainly supplies the gradient brush and its other fields.
            // Kotlin's uppercase() is locale-invariant.
            Text(
                text = stringResource(R.string.big_score_from_fenvario_2023).uppercase(),
                modifier = Modifier
                    .padding(top = if (isSmall) 4.dp else 12.dp)
                    .fillMaxWidth(),
                fontSize = if (isSmall) 19.sp else 25.sp,
                fontFamily = ThemeTypography.getFontInterBold(),
                textAlign = TextAlign.Center,
                style = if (isSmall) {
                    // The compact layout starts from headlineLarge and the full layout from
                    // headlineSmall, though the font size is overridden either way. The first and
                    // last gradient stops are equal, so the horizontal gradient is symmetric.
                    MaterialTheme.typography.headlineLarge.copy(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFF4D08B),
                                Color(0xFFFFE8CA),
                                Color(0xFFF4D08B),
                            )
                        )
                    )
                } else {
                    MaterialTheme.typography.headlineSmall.copy(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFF4D08B),
                                Color(0xFFFFE8CA),
                                Color(0xFFF4D08B),
                            )
                        )
                    )
                }
            )
            // toFloat() throws NumberFormatException unless the string parses as a number, so
            // callers must pass a numeric string such as "1500000". The vertical gradient also has
            // matching end stops, so the lighter stop falls mid-height of the digits.
            Text(
                text = (MoneyFormatter.format(amountBigScoreRounded.toFloat()) + " ₸"),
                modifier = Modifier
                    .padding(top = if (isSmall) 12.dp else 24.dp)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = if (isSmall) 34.sp else 48.sp,
                fontFamily = ThemeTypography.getFontGilroyBold(),
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFF000000),
                            Color(0xFF6C6C6C),
                            Color(0xFF000000)
                        )
                    )
                )
            )
        }

    }
}
