/*
 * Shows the coupon prize area and picks its form from the promo coupon state held in the view
 * model. Invoke forwards the composer and change flags to the stored @Composable lambda. That
 * lambda starts a coupon refresh on entry, then collects uiState with lifecycle awareness and
 * recomposes on each new value. States 0 and 1 show the live PrizeComponent, and any other state
 * shows the ended variant.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreActivity
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponInfoActivity

/**
 * Because the effect is keyed on Unit, the refresh runs again only when this content leaves and
 * re-enters composition, not on recomposition.
 */
private class CouponComponentContent(
    private val viewModel: BigScoreInfoViewModel,
    private val expanded: Boolean,
    private val activity: Activity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The body, called with the composer the compiled lambda receives. */
    private val content: @Composable () -> Unit = {
        LaunchedEffect(Unit) { viewModel.updateCoupons() }
        val ui by viewModel.uiState.collectAsStateWithLifecycle()
        if (ui.statePromoCoupon in 0..1) PrizeComponent(
            expanded,
            viewModel,
            onPromoClick = { activity.startActivity(Intent(activity, CouponInfoActivity::class.java)) },
            16.sp,
            showMore = true,
            showTitle = true,
            onFallbackClick = { activity.startActivity(Intent(activity, BigScoreActivity::class.java)) }
        )
        else Column(Modifier.padding(24.dp, 24.dp, 24.dp, 0.dp)) {
            // For example, a statePromoCoupon of 2 lands here and shows the rounded BigScore
            // amount, and tapping opens BigScoreActivity, as the live variant's fallback does.
            PrizeComponentEnded(
                ui.amountBigScoreRounded,
                openCouponActivity = { activity.startActivity(Intent(activity, BigScoreActivity::class.java)) },
                isSmall = true
            )
        }
    }
}
