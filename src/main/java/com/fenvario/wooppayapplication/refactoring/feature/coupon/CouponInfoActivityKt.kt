/*
 * Compose UI for a coupon information screen: a top bar with a back button over a scrolling list
 * of instruction rows, then action buttons and a rules link. Content takes no state of its own;
 * the hosting code supplies every callback, the instruction list and the flag for the big-score
 * button. Both the back icon and the "understand" button call the same closeActivity lambda.
 * GreetingPreview renders Content with empty callbacks and the sample list from
 * CouponInfoComposables.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.ExpandableTextModel
import com.fenvario.wooppayapplication.refactoring.theme.AccentColor
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.view.component.PrimaryButton
import com.fenvario.wooppayapplication.refactoring.view.component.SecondaryButton

/**
 * The opt-in is needed because CenterAlignedTopAppBar and TopAppBarDefaults are marked
 * experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    goToBigScore: () -> Unit,
    closeActivity: () -> Unit,
    openCompliance: () -> Unit,
    instructionList: List<ExpandableTextModel>,
    showBigScoreButton: Boolean
) {
    // Scaffold passes its inner padding to the content lambda as it, and the Column applies it so
    // the list starts below the top bar instead of under it.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = CouponInfoComposables.bigScoreText,
                navigationIcon = {
                    IconButton(onClick = closeActivity) {
                        // IconButton supplies the touch target and calls closeActivity, so back
                        // navigation behaves the same as the "understand" button further down.
                        CouponInfoComposables.backIcon()
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = Color.Black,
                )
            )
        }
    ) { it ->
        Column(
            modifier = Modifier.padding(it).fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The buttons and the rules link are items of this LazyColumn, not siblings of it, so
            // they scroll with the instructions and appear only after the last row. The padding
            // covers start, end and bottom only, so the first row sits directly under the top bar.
            LazyColumn(
                modifier = Modifier.padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 24.dp
                )
            ) {
                // Each ExpandableTextModel gives one row: its drawable id for the 32dp icon,
                // mainText at 14sp and secondaryText at 12sp beneath it. An empty list leaves only
                // the button items.
                items(instructionList) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // contentDescription is null, so accessibility services treat the icon as
                        // decorative and read only the two texts.
                        Image(
                            painter = painterResource(it.mainDrawableId),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Column {
                            Text(
                                text = it.mainText,
                                fontSize = 14.sp
                            )
                            Text(
                                text = it.secondaryText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 2.dp),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
                // This item is always added to the list; when showBigScoreButton is false it draws
                // nothing, and the "understand" button still keeps its own top margin.
                item {
                    if (showBigScoreButton) {
                        PrimaryButton(
                            text = stringResource(R.string.go_to_big_score),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(R.dimen.vertical_margin_medium)),
                            onClick = goToBigScore
                        )
                    }
                }
                // Unlike the big-score button, this button is always shown, so the screen can
                // always be closed from inside the list as well as from the top bar.
                item {
                    SecondaryButton(
                        text = stringResource(R.string.understand),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(R.dimen.vertical_margin_medium)),
                        onClick = closeActivity
                    )
                }
                item {
                    // clickable comes before height and fillMaxWidth, so the whole 56dp full-width
                    // row, not just the text, calls openCompliance when tapped.
                    Row(
                        modifier = Modifier
                            .clickable(onClick = openCompliance)
                            .height(56.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.big_score_rules),
                            style = MaterialTheme.typography.bodyMedium,
                            color = AccentColor,
                            textAlign = TextAlign.Center
                        )
                        // The arrow is spaced from the text by the small horizontal margin and,
                        // unlike the instruction icons, carries a content description.
                        Image(
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.horizontal_margin_small)),
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = "more_information"
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview passes no-op lambdas and hides the big-score button, so it shows only the
 * instruction rows, the "understand" button and the rules link.
 */
@Composable
@Preview(showBackground = true)
fun GreetingPreview() {
    // Wraps Content in FenvarioTheme so the preview renders under the app's theme instead of bare
    // defaults.
    FenvarioTheme {
        Content(
            goToBigScore = {},
            closeActivity = {},
            openCompliance = {},
            instructionList = CouponInfoComposables.couponInfoContent,
            showBigScoreButton = false
        )
    }
}
