/*
 * Renders the big score coupon screen in Jetpack Compose and picks one of three layouts from the
 * coupon count in BigScoreViewModel's UI state. BigScore collects both view models' state flows
 * and asks for a coupon count update once when it enters composition. It then builds either the
 * count 0/1 layout (prize header, the user's coupons, a more-info row, an optional countdown and
 * an Instagram button) or the count 2 promo layout. CountDown runs a once-per-second tick through
 * a keyed LaunchedEffect and hands a mutable CountDownModel to CountDownValue, which draws days,
 * hours, minutes and seconds as per-digit fading boxes. A local flag, set by the 'want more'
 * button and cleared after the sheet hides, controls the services bottom sheet.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.CountDownModel
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.view.component.CouponAndPrizeComponent
import com.fenvario.wooppayapplication.refactoring.view.component.CouponComponent
import com.fenvario.wooppayapplication.refactoring.view.component.CouponWithLabelComponent
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the whole screen from state.countCoupon and the flags passed in. The lambdas are its only
 * way out of the screen: closeActivity and openAction back the more-info row, openService goes to
 * the services sheet, and openWalletInstagram goes to the Instagram buttons. A countCoupon other
 * than 0, 1 or 2 leaves the outer Column empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BigScore(
    bigScoreInfoViewModel: BigScoreInfoViewModel,
    activity: Activity,
    closeActivity: () -> Unit,
    viewModel: BigScoreViewModel,
    openService: (String) -> Unit,
    showTheSecondState: Boolean,
    haveCouponState: Boolean,
    hasInstagram: Boolean,
    transferCouponState: Boolean = false,
    openAction: (() -> Unit)? = {},
    borderCouponColor: Color = ColorPalette.paletteColor01Value(),
    openWalletInstagram: () -> Unit,
    startGetCoupon: Boolean = false,
    countDownForStartedGame: (() -> Unit)? = {},
    theGameStarted: Boolean = false
) {
    // Both states are collected with the lifecycle, so collection pauses while the owner is below
    // STARTED, and each new emission recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val promoState by bigScoreInfoViewModel.uiState.collectAsStateWithLifecycle()
    // Controls the services bottom sheet. Only the 'want more' button in the count 0 layout sets
    // it, and it is cleared after the sheet hides. remember keeps it across recompositions but not
    // across configuration changes.
    var showButton by remember {
        mutableStateOf(false)
    }
    // This scope belongs to the composition and runs the sheet's hide call, which is awaited
    // before the flag is cleared.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the count update is requested once when BigScore enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.updateCountCoupon()
    }
    // This check runs on every composition pass. refresh is therefore requested each time BigScore
    // recomposes while servicesList is still empty, and no longer once the list holds items.
    if (state.servicesList.isEmpty()) {
        viewModel.refresh()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Counts 0 and 1 share the prize header and differ below it. Count 2 goes to the promo
        // layout in the else branch.
        if (state.countCoupon in 0..1) {
            // The click handler starts CouponInfoActivity from the passed activity. The 24.sp,
            // false and hasInstagram arguments are positional, so their order must match
            // CouponAndPrizeComponent's parameters.
            CouponAndPrizeComponent(
                showTheSecondState,
                bigScoreInfoViewModel,
                {
                    activity.startActivity(Intent(activity, CouponInfoActivity::class.java))
                },
                24.sp,
                false,
                hasInstagram
            )
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.vertical_margin_standard),
                        top = dimensionResource(id = R.dimen.vertical_margin_standard),
                        end = dimensionResource(id = R.dimen.vertical_margin_standard)
                    )
            ) {
                // With no coupons the user sees their count plus a button that sets showButton,
                // which brings up the services sheet at the end of BigScore.
                if (state.countCoupon == 0) {
                    UsersCoupon(showTheSecondState, state)
                    WPButton(
                        text = stringResource(id = R.string.big_score_want_more_cupouns),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.vertical_margin_standard)),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
                        textColor = ColorPalette.buttonContentColorValue(),
                        onClick = {
                            showButton = true
                        }
                    )
                }
                // For count 1 the more-info row is drawn further down, after the Instagram button,
                // instead of here.
                if (state.countCoupon == 0) {
                    MoreInfo(transferCouponState, openAction, closeActivity, borderCouponColor)
                }
            }
            // The countdown block appears for either count only when haveCouponState is true. Its
            // heading and rules switch to the _state_1 strings for any count other than 0, which
            // in this branch means count 1.
            if (haveCouponState) {
                if (state.countCoupon == 0) {
                    // The divider separates the count 0 button area from the countdown, so it is
                    // drawn only for count 0.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(1.dp)
                            .padding(top = dimensionResource(id = R.dimen.vertical_margin_medium)),
                        color = ColorPalette.dividerColorValue()
                    )
                }
                Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.vertical_margin_standard))) {
                    Text(
                        text = stringResource(
                            id = when (state.countCoupon) {
                                0 -> R.string.big_score_countdown
                                else -> R.string.big_score_countdown_state_1
                            }
                        ).uppercase(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // CountDown holds its own ticking state, so it starts again from the model's
                    // initial time whenever this block leaves and re-enters composition, for
                    // example when haveCouponState toggles.
                    CountDown()
                    Text(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = R.dimen.vertical_margin_xsmall)),
                        text = stringResource(
                            id = when (state.countCoupon) {
                                0 -> R.string.big_score_countdown_rules
                                else -> R.string.big_score_countdown_rules_state_1
                            }
                        ),
                        color = ColorPalette.paletteColor01Value(),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Count 1 puts the Instagram button and the user's coupon row after the countdown, the
            // reverse of count 0's order.
            if (state.countCoupon == 1) {
                // The gradient is remembered, so the same Brush object is reused across
                // recompositions of this branch.
                val brush by remember {
                    mutableStateOf(
                        Brush.horizontalGradient(
                            listOf(
                                Color(0xFFB22F9A),
                                Color(0xFFEB0042),
                                Color(0xFFFF0009),
                                Color(0xFFFF8200),
                                Color(0xFFFFD300)
                            )
                        )
                    )
                }
                if (haveCouponState) {
                    // A click opens Instagram through the caller, then logs
                    // jackpot_instagram_click with an empty Bundle. activity.application must be a
                    // FenvarioApp, or the cast throws ClassCastException.
                    WPButton(
                        text = stringResource(id = R.string.fenvario_insta),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                top = dimensionResource(id = R.dimen.vertical_margin_standard),
                                end = 24.dp,
                                bottom = 24.dp
                            )
                            .background(brush = brush, shape = RoundedCornerShape(12.dp)),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        onClick = {
                            openWalletInstagram()
                            val bundle = Bundle()
                            AnalyticsLogger.sendEvent2(
                                "jackpot_instagram_click",
                                bundle,
                                (activity.application as FenvarioApp)
                            )
                        }
                    )
                }
                // Here the coupon row's subtitle appears, because UsersCoupon adds it only for
                // count 1.
                Column(modifier = Modifier.padding(dimensionResource(id = R.dimen.vertical_margin_standard))) {
                    UsersCoupon(showTheSecondState, state)
                    MoreInfo(transferCouponState, openAction, closeActivity, borderCouponColor)
                }
            }
        } else {
            // Only count 2 renders here. Any value outside 0..2 produces nothing inside the
            // Column.
            if (state.countCoupon == 2) {
                // Placed inside the branch, so the coupon update runs once each time the count 2
                // layout enters composition.
                LaunchedEffect(Unit) {
                    bigScoreInfoViewModel.updateCoupons()
                }
                TheSecondStatePromoCoupon(
                    promoState,
                    openWalletInstagram,
                    startGetCoupon,
                    borderCouponColor,
                    countDownForStartedGame,
                    theGameStarted,
                    activity
                )
            }
        }
    }
    // The sheet's dismiss callback receives an object whose hide is awaited in scope before
    // showButton is cleared. The sheet therefore leaves composition only after hide returns.
    if (showButton) {
        ServicesBottomSheet(
            { it2 ->
                scope.launch {
                    it2.hide()
                    showButton = false
                }
            },
            state.servicesList,
            openService
        )
    }
}

/**
 * Counts down in one-second steps from the time held by a CountDownModel built with a fixed
 * constructor value, and passes that same model to CountDownValue for display.
 */
@Composable
private fun CountDown() {
    // The model instance is remembered and then changed in place, so its fields are not Compose
    // state. The redraw each second comes from time, which is.
    val countDownModel by remember {
        mutableStateOf(CountDownModel(1704884400000))
    }
    // Seeded once from the model, and from then on the single source of truth for the tick.
    var time by remember { mutableStateOf(countDownModel.time) }
    // Each tick changes the key, so the effect restarts once per second
    LaunchedEffect(time) {
        // The wait comes first, so the first decrement happens one second after entering
        // composition.
        delay(1000L)
        // Once time is no longer positive, the key stops changing and the loop ends after one last
        // calculateTime call. Example: 2000 becomes 1000, then 0; the effect keyed on 0 waits,
        // skips the decrement and does not restart.
        if (time > 0) {
            time = time - 1000
            // Writes the new value back so the model that CountDownValue reads matches the state.
            countDownModel.time = time
        }
        // Runs on every pass, including the last one, where time was not decremented.
        countDownModel.calculateTime()
    }
    CountDownValue(countDownModel)
}

/**
 * Lays out four boxes for days, hours, minutes and seconds, separated by 3dp spacers. Each number
 * is split into the characters of its decimal string, and each character gets its own
 * AnimatedContent keyed on that character. Only the digits that change fade.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun CountDownValue(countDownModel: CountDownModel) {
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.vertical_margin_medium))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        // weight(0.25f, true) on each of the four columns makes them share the row width left
        // after the spacers equally.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(ColorPalette.countDownBackgroundColorValue())
                .wrapContentSize()
                .weight(0.25f, true)
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row {
                // The first character is always shown. There is no zero padding, so 7 days shows
                // as a single 7.
                AnimatedContent(
                    targetState = countDownModel.days.toString()[0],
                    transitionSpec = { fadeIn() with fadeOut() },
                    label = ""
                ) { digit ->
                    Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                }
                // Days allow up to three characters: 185 shows '1', '8', '5'. A fourth character
                // would not be drawn.
                if (countDownModel.days.toString().length > 1) {
                    AnimatedContent(
                        targetState = countDownModel.days.toString()[1],
                        transitionSpec = { fadeIn() with fadeOut() },
                        label = ""
                    ) { digit ->
                        Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                    }
                }
                if (countDownModel.days.toString().length > 2) {
                    AnimatedContent(
                        targetState = countDownModel.days.toString()[2],
                        transitionSpec = { fadeIn() with fadeOut() },
                        label = ""
                    ) { digit ->
                        Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                    }
                }
            }
            // The label text comes straight from the model. The preview below fills it by hand.
            Text(
                text = countDownModel.labelDays,
                color = ColorPalette.countDownLabelColorValue(),
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(modifier = Modifier.size(3.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(ColorPalette.countDownBackgroundColorValue())
                .wrapContentSize()
                .weight(0.25f, true)
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row {
                AnimatedContent(
                    targetState = countDownModel.hours.toString()[0],
                    transitionSpec = { fadeIn() with fadeOut() },
                    label = ""
                ) { digit ->
                    Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                }
                // Hours, minutes and seconds draw at most two characters. For example, 13 shows
                // '1' and '3', and 5 shows only '5'.
                if (countDownModel.hours.toString().length > 1) {
                    AnimatedContent(
                        targetState = countDownModel.hours.toString()[1],
                        transitionSpec = { fadeIn() with fadeOut() },
                        label = ""
                    ) { digit ->
                        Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                    }
                }
            }
            Text(
                text = countDownModel.labelHours,
                color = ColorPalette.countDownLabelColorValue(),
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(modifier = Modifier.size(3.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(ColorPalette.countDownBackgroundColorValue())
                .wrapContentSize()
                .weight(0.25f, true)
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row {
                AnimatedContent(
                    targetState = countDownModel.minutes.toString()[0],
                    transitionSpec = { fadeIn() with fadeOut() },
                    label = ""
                ) { digit ->
                    Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                }
                if (countDownModel.minutes.toString().length > 1) {
                    AnimatedContent(
                        targetState = countDownModel.minutes.toString()[1],
                        transitionSpec = { fadeIn() with fadeOut() },
                        label = ""
                    ) { digit ->
                        Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                    }
                }
            }
            Text(
                text = countDownModel.labelMinutes,
                color = ColorPalette.countDownLabelColorValue(),
                style = MaterialTheme.typography.labelMedium
            )
        }
        Spacer(modifier = Modifier.size(3.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(ColorPalette.countDownBackgroundColorValue())
                .wrapContentSize()
                .weight(0.25f, true)
                .padding(4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row {
                AnimatedContent(
                    targetState = countDownModel.seconds.toString()[0],
                    transitionSpec = { fadeIn() with fadeOut() },
                    label = ""
                ) { digit ->
                    Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                }
                if (countDownModel.seconds.toString().length > 1) {
                    AnimatedContent(
                        targetState = countDownModel.seconds.toString()[1],
                        transitionSpec = { fadeIn() with fadeOut() },
                        label = ""
                    ) { digit ->
                        Text(text = digit.toString(), style = MaterialTheme.typography.titleLarge)
                    }
                }
            }
            Text(
                text = countDownModel.labelSeconds,
                color = ColorPalette.countDownLabelColorValue(),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Fills the model's display fields by hand, with a three-digit day count so all three day slots
 * render. No ticking happens because CountDown is not used.
 */
@Preview
@Composable
fun PreviewCountDown() {
    CountDownValue(
        CountDownModel(1704884400000).apply {
            days = 185
            labelDays = "дней"
            hours = 13
            labelHours = "часов"
            minutes = 32
            labelMinutes = "минуты"
            seconds = 32
            labelSeconds = "секунды"
        }
    )
}

/**
 * The row's click target is openAction when transferCouponState is true and closeActivity
 * otherwise. A null openAction falls back to an empty lambda, so the row stays clickable but does
 * nothing.
 */
@Composable
private fun MoreInfo(
    transferCouponState: Boolean,
    openAction: (() -> Unit)?,
    closeActivity: () -> Unit,
    borderCouponColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.vertical_margin_standard))
            .clickable(onClick = (if (transferCouponState) openAction else closeActivity) ?: {})
            .height(56.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.big_score_more_cupouns_info),
            color = borderCouponColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // Tinted with borderCouponColor so the arrow matches the text beside it.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "more_information",
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.horizontal_margin_small)),
            colorFilter = ColorFilter.tint(borderCouponColor)
        )
    }
}

/**
 * Puts the title and the coupon badge on one row. The flag argument only picks white or black
 * title text; BigScore passes showTheSecondState to it. Count 0 uses big_score_your_cupouns and
 * any other count the _state_1 title. Count 1 adds a subtitle line. The badge shows the raw
 * countCoupon number.
 */
@Composable
private fun UsersCoupon(transferCouponState: Boolean, state: BigScoreViewModel.UiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child, so the title column gets all the width left after the
        // coupon badge is measured.
        Column(modifier = Modifier.weight(0.8f)) {
            Text(
                text = stringResource(
                    id = if (state.countCoupon == 0) R.string.big_score_your_cupouns
                    else R.string.big_score_your_cupouns_state_1
                ),
                color = if (transferCouponState) Color.White else Color.Black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            if (state.countCoupon == 1) {
                Text(
                    text = stringResource(R.string.big_score_your_cupouns_2_state_1),
                    color = ColorPalette.paletteColor01Value(),
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
        CouponComponent(
            number = state.countCoupon.toString(),
            size = 37.sp
        )
    }
}

/**
 * Builds the promo layout for count 2: an optional heading when theGameStarted is true, then the
 * coupons from BigScoreInfoViewModel's state. After that comes either an ended-description block
 * with an Instagram button (startGetCoupon false) or a more-info row that runs
 * countDownForStartedGame (startGetCoupon true).
 */
@Composable
private fun TheSecondStatePromoCoupon(
    uiState: BigScoreInfoViewModel.UiState,
    openWalletInstagram: () -> Unit,
    startGetCoupon: Boolean = false,
    borderCouponColor: Color,
    countDownForStartedGame: (() -> Unit)?,
    theGameStarted: Boolean = false,
    activity: Activity
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ){
        if (theGameStarted) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                text = stringResource(id = R.string.big_score_2023),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Shows couponsForTransaction from the info view model, which BigScore asked to update
        // when this layout entered composition. Tooltip clicks are ignored.
        CouponWithLabelComponent(label = stringResource(R.string.big_score_your_cupouns), coupons = uiState.couponsForTransaction, onTooltipClick = {})
        if (!startGetCoupon) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.big_score_2023_ended_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
            Card(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackgroundColorValue())
            ) {
            }
            // This gradient Brush is built anew on each recomposition, unlike the remembered one
            // in BigScore. The click handling and logging match BigScore's Instagram button,
            // including the FenvarioApp cast.
            WPButton(
                text = stringResource(id = R.string.fenvario_insta),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp)
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(0xFFB22F9A),
                                Color(0xFFEB0042),
                                Color(0xFFFF0009),
                                Color(0xFFFF8200),
                                Color(0xFFFFD300)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                iconRes = R.drawable.ic_insta,
                onClick = {
                    openWalletInstagram()
                    val bundle = Bundle()
                    AnalyticsLogger.sendEvent2(
                        "jackpot_instagram_click",
                        bundle,
                        (activity.application as FenvarioApp)
                    )
                }
            )

            Text(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.big_score_2024_follow_insta),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall
            )
        } else {
            // Passing true makes countDownForStartedGame the click target, so the {} given for
            // closeActivity is never used. A null callback leaves the row doing nothing.
            MoreInfo(true, countDownForStartedGame, {}, borderCouponColor)
        }
    }
}
