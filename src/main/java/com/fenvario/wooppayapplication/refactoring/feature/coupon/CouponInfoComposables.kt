package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.ExpandableTextModel
import java.util.ArrayList

// Cached composable lambdas and the instruction list used by the coupon info screen.
object CouponInfoComposables {

    /** The top bar's title; held in this object, so every composition reuses the same lambda. */
    val bigScoreText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.big_score),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /** The top bar's back arrow. */
    val backIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "backIcon")
    }

    /** Item lambdas take a LazyItemScope, as LazyColumn's items do. */
    val bigScoreSourceText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.big_score_from_fenvario),
            style = MaterialTheme.typography.bodySmall
        )
    }

    val bigScoreFullInfo: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.big_score_full_info_message),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /** The instruction list the screen shows (its preview reads it). */
    val couponInfoContent: List<ExpandableTextModel>
        @Composable get() = BigScoreFullInfoViewModel().getFullInfoItems(LocalContext.current)
}
