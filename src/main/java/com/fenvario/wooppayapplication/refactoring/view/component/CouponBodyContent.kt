/*
 * Adapts a coupon-and-prize composable to a plain (Composer, Int) function. Invoke casts the
 * stored @Composable lambda to that shape and forwards the composer and change flags, so the body
 * runs inside the caller's composition. The lambda hands the captured state to
 * CouponAndPrizeComponent, converts totalWidth to dp, and makes opening full info start
 * CouponInfoActivity from the held activity.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponInfoActivity

private class CouponBodyContent(
    private val expanded: Boolean,
    private val viewModel: BigScoreInfoViewModel,
    private val totalWidth: Int,
    private val onBetHistoryClick: () -> Unit,
    private val title: String,
    private val activity: Activity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The body, called with the composer the compiled lambda receives. */
    private val content: @Composable () -> Unit = {
        CouponAndPrizeComponent(
            expanded,
            viewModel,
            totalWidth.dp,
            onBetHistoryClick,
            openFullInfo = { activity.startActivity(Intent(activity, CouponInfoActivity::class.java)) },
            title
        )
    }
}
