/*
 * Builds a coupon count card and a prize-fund panel in Compose, both reading state from a
 * BigScoreInfoViewModel's uiState. CouponAndPrizeComponent hands its coupons string to the view
 * model with updateCoupons, reads couponsForTransaction back and shows it through
 * CouponWithLabelComponent and CouponComponent. An arrow toggles local state that slides
 * PrizeComponent in or out. PrizeComponent loads the fund each time it enters composition, counts
 * the amount up toward new values and tells the view model when that count finishes.
 * setCouponContent and setPrizeContent mount these panels into an existing ComposeView under the
 * light FenvarioTheme.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.domain.util.customClickable
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor86
import com.fenvario.wooppayapplication.refactoring.theme.ThemeTypography
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.util.MoneyFormatter

/**
 * Shows the coupon row with an arrow that reveals or hides the prize panel above it. The expanded
 * parameter only picks colours; whether the prize panel is open is kept in separate local state.
 * This overload is told apart from the six-argument one below by its onTooltipClick, openFullInfo
 * and coupons parameters.
 */
@Composable
fun CouponAndPrizeComponent(
    expanded: Boolean = false,
    vm: BigScoreInfoViewModel,
    cornerRadius: Dp = 16.dp,
    onTooltipClick: () -> Unit = {},
    openFullInfo: () -> Unit,
    coupons: String,
) {
    // Collection follows the lifecycle, so uiState updates are not collected while the host is
    // below the started state.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so the panel reopens closed whenever this composable
    // leaves and re-enters composition, including after a configuration change.
    var dataExpended by remember { mutableStateOf(false) }
    // Keyed on coupons, this runs when the component enters composition and again whenever the
    // coupons argument changes, so the view model always holds the latest value.
    LaunchedEffect(coupons) {
        vm.updateCoupons(coupons)
    }

    // Only the bottom corners are rounded; the top edge stays square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = cornerRadius,
                    bottomStart = cornerRadius
                )
            )
            .background(
                color = if (expanded) {
                    // Expanded gives a translucent white fill, which is why the text and icon
                    // tints below also switch to white in that case.
                    Color.White.copy(alpha = 0.3f)
                } else {
                    paletteColor86
                }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // Inside a Column this resolves to the ColumnScope overload, whose defaults fade and
        // expand vertically. Hiding removes PrizeComponent from composition once the exit
        // finishes, so each reopening runs its LaunchedEffect again and reloads the prize fund.
        AnimatedVisibility(visible = dataExpended) {
            PrizeComponent(
                expanded = expanded,
                vm = vm,
                onPromoClick = openFullInfo,
                textSize = 14.sp,
                showMore = false,
                showTitle = true
            )
        }
        // Fixed 16 dp gap that stays between the top edge and the coupon row even while the prize
        // panel is hidden.
        Spacer(modifier = Modifier.size(16.dp))
        // The count shown comes from uiState.couponsForTransaction, not straight from the coupons
        // argument, so it reflects whatever the view model stored after updateCoupons.
        CouponWithLabelComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            label = stringResource(R.string.big_score_cupouns),
            coupons = uiState.couponsForTransaction,
            expanded = expanded,
            onTooltipClick = onTooltipClick
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Up arrow while the prize panel is open, down arrow while it is closed; a tap flips the
        // local flag, which drives both the icon and the AnimatedVisibility above.
        Icon(
            imageVector = if (dataExpended) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.customClickable {
                dataExpended = !dataExpended
            },
            tint = if (expanded) Color.White else Color.Black
        )
    }
}

/**
 * This draws the coupon count as gold-gradient text on a black pill. size defaults to 24 sp.
 */
@Composable
fun CouponComponent(
    modifier: Modifier = Modifier,
    number: String,
    size: TextUnit = 24.sp
) {
    // The brush paints the glyphs with a horizontal gradient; fontSize comes from the size
    // parameter, so callers can scale the digits without touching the pill's padding.
    val textStyle = TextStyle(
        brush = Brush.horizontalGradient(
            listOf(
                Color(0xFFB68442),
                Color(0xFFFFE3AD),
                Color(0xFFBC853C),
            )
        ),
        fontSize = size,
        fontFamily = ThemeTypography.getFontInterRegular()
    )

    // The caller's modifier goes on the wrapping Box, so sizing or placement from outside never
    // changes the padding or background drawn on the Text.
    Box(modifier = modifier) {
        Text(
            text = number,
            modifier = Modifier
                .drawBehind {
                    // drawBehind sits before padding in the chain, so it draws over the padded
                    // bounds and the pill covers the text plus its margins. this.size is the draw
                    // area; without the receiver the TextUnit parameter named size would be
                    // picked. Half the height as the radius gives fully round ends, e.g. a 40 px
                    // tall pill gets a 20 px radius.
                    drawRoundRect(
                        color = Color.Black,
                        cornerRadius = CornerRadius(this.size.height / 2, this.size.height / 2)
                    )
                }
                .padding(
                    start = 22.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 4.dp,
                ),
            style = textStyle
        )
    }
}

/**
 * One row holding the coupon pill, a bold label and an info icon that calls onTooltipClick.
 */
@Composable
fun CouponWithLabelComponent(
    modifier: Modifier = Modifier,
    label: String,
    coupons: String,
    expanded: Boolean = false,
    onTooltipClick: () -> Unit
) {
    // Because the label carries a weight, it takes all width left over, so Arrangement.Center has
    // no free space to spread: the pill sits at the start and the icon at the end.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the default 24 sp size and no modifier of its own.
        CouponComponent(
            number = coupons
        )
        Text(
            text = label,
            modifier = Modifier
                .weight(2f)
                .padding(horizontal = 16.dp),
            color = if (expanded) Color.White else Color.Black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )
        // Tint is white on the expanded background and the palette tooltip colour otherwise.
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.customClickable { onTooltipClick.invoke() },
            tint = if (expanded) Color.White else ColorPalette.tooltipIconColor
        )
    }
}

/**
 * The prize-fund card: an optional title and chip, a background image, a state-dependent heading,
 * the fund amount split into a counted integer part and a decimal card, and a status line, with a
 * money-rain animation that can cover it. Which heading, icon and text appear depends on
 * uiState.statePromoCoupon being 0, 1 or anything else. It loads the fund when it first enters
 * composition and exposes a rate-limited update control only in state 0.
 */
@Composable
fun PrizeComponent(
    expanded: Boolean = false,
    vm: BigScoreInfoViewModel,
    onPromoClick: () -> Unit = {},
    textSize: TextUnit,
    showMore: Boolean,
    showTitle: Boolean,
    onFallbackClick: () -> Unit = {}
) {
    // Keyed on Unit, so it runs once each time this composable enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        vm.loadPrizeFund()
    }

    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The animation file is parsed once and remembered across recompositions, so it is ready when
    // the overlay appears; the value is null until parsing completes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.money_rain)
    )
    // animateMoney reads isShouldAnimateAmount and drives the amount's opacity; animateCoin below
    // reads isShouldAnimateMoney and drives the animation overlay.
    val animateMoney = uiState.isShouldAnimateAmount
    val animateCoin = uiState.isShouldAnimateMoney


    // Only this integer value is counted and formatted; the decimal part is shown separately from
    // amountBigScoreDecimal.
    val finalValue = uiState.amountBigScoreRounded.toInt()
    // On first composition the counter starts at finalValue with nothing to animate. When
    // finalValue later changes, say from 1000 to 1300, it counts through the integers in between
    // over 3 seconds with tween's default easing, then calls resetMoneyAnimation. A change during
    // a run continues from the current value toward the new target.
    val animatedCount by animateIntAsState(
        targetValue = finalValue,
        animationSpec = tween(durationMillis = 3000, delayMillis = 0),
        label = "animateAmount",
        finishedListener = {
            vm.resetMoneyAnimation()
        }
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showTitle) {
                    Text(
                        text = stringResource(
                            if (!expanded && uiState.statePromoCoupon != 1) {
                                R.string.big_score_from_fenvario2
                            } else {
                                R.string.big_score_from_fenvario
                            }
                        ),
                        color = if (expanded) Color.White else Color.Black,
                        fontSize = textSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                if (showMore) {
                    WPChipButton(
                        text = stringResource(R.string.more),
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = Color.Black,
                            labelColor = Color.White
                        ),
                        onSelected = if (uiState.statePromoCoupon in 0..1) onPromoClick else onFallbackClick
                    )
                }
            }
            // Without the chip the header row is shorter, so this spacer adds the gap before the
            // card.
            if (!showMore) {
                Spacer(modifier = Modifier.height(16.dp))
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
            ) {
                // matchParentSize lets the image fill the box without affecting its measured size,
                // so the Column below sets the height and Crop trims whatever does not fit.
                Image(
                    painter = painterResource(R.drawable.ic_background_big_score_info),
                    contentDescription = "null",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // 0 and 1 have their own headings; every other value shares the third one.
                        Text(
                            text = stringResource(
                                when (uiState.statePromoCoupon) {
                                    0 -> R.string.big_score_amount
                                    1 -> R.string.big_score_amount_state_1
                                    else -> R.string.big_score_amount_state_2
                                }
                            ),
                            color = Color.Black,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )

                        // The update control exists only in state 0; in other states the heading
                        // has the row to itself.
                        if (uiState.statePromoCoupon == 0) {
                            Row(
                                modifier = Modifier
                                    .clickable(enabled = uiState.isEnableUpdate) {
                                        vm.blockUpdateButton(durationMillis = vm.updateIntervalMillis)
                                        vm.loadPrizeFund()
                                        vm.markLastClick()
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(id = R.string.big_score_update),
                                    color = if (uiState.isEnableUpdate) Color.Black else ColorPalette.disabledTextColor,
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                                Image(
                                    painter =
                                    painterResource(
                                        if (uiState.isEnableUpdate) {
                                            R.drawable.ic_refresh_big_score
                                        } else {
                                            R.drawable.ic_refresh_big_score_gray
                                        }
                                    ),
                                    contentDescription = "update",
                                    modifier = Modifier.padding(start = dimensionResource(R.dimen.horizontal_margin_small))
                                )
                            }
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Stays at half opacity while animateMoney is true and fades linearly back
                        // to full over 2 seconds once it becomes false; e.g. a second after the
                        // flag clears the alpha is 0.75.
                        val moneyAlpha by animateFloatAsState(
                            targetValue = if (!animateMoney) 1f else 0.5f,
                            animationSpec = tween(durationMillis = 2000, easing = LinearEasing),
                            label = "",
                            finishedListener = {}
                        )
                        // Each intermediate counter value is formatted as it changes, so the
                        // number appears to count up on screen.
                        Text(
                            text = MoneyFormatter.format(animatedCount),
                            modifier = Modifier.alpha(moneyAlpha),
                            color = Color.Black,
                            fontSize = 37.sp,
                            fontFamily = ThemeTypography.getFontInterRegular(),
                            letterSpacing = 0.sp,
                            style = TextStyle(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color(0xFF000000),
                                        Color(0xFF3F3F3F),
                                        Color(0xFF000000),
                                    )
                                )
                            )
                        )
                        Card(
                            modifier = Modifier.padding(start = 8.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackgroundColor),
                            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                        ) {
                            // The decimal part goes into its own card after a comma, followed by
                            // the tenge sign.
                            Text(
                                text = ", ${uiState.amountBigScoreDecimal} ₸",
                                modifier = Modifier.padding(6.dp),
                                color = ColorPalette.decimalTextColor,
                                fontFamily = ThemeTypography.getFontInterRegular(),
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each state gets its own icon; only state 0 has a colour filter, where
                        // lighting multiplies each channel by the first colour and adds the
                        // second.
                        Image(
                            painter = painterResource(
                                when (uiState.statePromoCoupon) {
                                    0 -> R.drawable.ic_storm
                                    1 -> R.drawable.ic_bell
                                    else -> R.drawable.ic_promo_coupon_done
                                }
                            ),
                            contentDescription = "storm",
                            colorFilter = if (uiState.statePromoCoupon == 0) {
                                ColorFilter.lighting(Color(0xFFFFE3AD), Color(0xFF1F1E1E))
                            } else {
                                null
                            }
                        )
                        // State 0 draws white text at normal weight over the lit icon; every other
                        // state uses black bold text.
                        Text(
                            text = stringResource(
                                when (uiState.statePromoCoupon) {
                                    0 -> R.string.big_score_increase_every_hour
                                    1 -> R.string.big_score_increase_every_hour_state_1
                                    else -> R.string.big_score_increase_every_hour_state_2
                                }
                            ),
                            modifier = Modifier.padding(start = 4.dp),
                            color = if (uiState.statePromoCoupon == 0) Color.White else Color.Black,
                            fontWeight = if (uiState.statePromoCoupon == 0) null else FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // The overlay is composed only while animateCoin is true; it fills the whole prize
                // box and slides in from one full height above under a very soft spring.
                if (animateCoin) {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = animateCoin,
                        modifier = Modifier.matchParentSize(),
                        enter = slideInVertically(
                            animationSpec = spring(
                                stiffness = 1f,
                                visibilityThreshold = IntOffset.VisibilityThreshold
                            ),
                            initialOffsetY = { -it }
                        ),
                        exit = slideOutVertically(targetOffsetY = { it })
                    ) {
                        // Drawn over the whole card, centred and cropped to the box's size, so the
                        // animation covers the amount and status lines.
                        LottieAnimation(
                            composition = composition,
                            modifier = Modifier
                                .matchParentSize()
                                .align(Alignment.Center),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}

/**
 * The prize panel under the name the coupon screen calls it by, with the same arguments as
 * PrizeComponent.
 */
@Composable
fun CouponAndPrizeComponent(
    expanded: Boolean,
    vm: BigScoreInfoViewModel,
    onPromoClick: () -> Unit,
    textSize: TextUnit,
    showMore: Boolean,
    showTitle: Boolean
) {
    // Forwards every argument unchanged; PrizeComponent's onFallbackClick keeps its empty default
    // here.
    PrizeComponent(
        expanded = expanded,
        vm = vm,
        onPromoClick = onPromoClick,
        textSize = textSize,
        showMore = showMore,
        showTitle = showTitle
    )
}

/**
 * Replaces whatever the ComposeView showed with the coupon and prize panel. expanded, coupons and
 * onTooltipClick are captured when this is called, so showing new values means calling it again;
 * openFullInfo is passed as an empty lambda.
 */
fun setCouponContent(
    composeView: ComposeView,
    vm: BigScoreInfoViewModel,
    expanded: Boolean,
    onTooltipClick: () -> Unit,
    activity: Activity,
    textSize: Int,
    coupons: String
) {
    composeView.setContent {
        FenvarioTheme(darkTheme = false) {
            CouponAndPrizeComponent(
                expanded = expanded,
                vm = vm,
                onTooltipClick = onTooltipClick,
                openFullInfo = {},
                coupons = coupons
            )
        }
    }
}

/**
 * Mounts the prize card alone into the ComposeView with a 14 sp title and no chip, so its promo
 * and fallback clicks keep their empty defaults.
 */
fun setPrizeContent(
    composeView: ComposeView,
    expanded: Boolean,
    vm: BigScoreInfoViewModel,
    activity: Activity
) {
    composeView.setContent {
        FenvarioTheme(darkTheme = false) {
            PrizeComponent(
                expanded = expanded,
                vm = vm,
                textSize = 14.sp,
                showMore = false,
                showTitle = true
            )
        }
    }
}
