/*
 * Renders a bookmaker top-up screen in Compose. A gate composable chooses between an onboarding
 * interest flow and the main content, based on a flag in the view model's UI state. The main
 * content stacks a background image, a fixed header, a balance card, a horizontal service list and
 * an optional tab pager, all inside a pull-to-refresh wrapper whose spinner follows the state's
 * loading flag. State flows down from the collected uiState as a plain UiState value, and user
 * actions go back up through view model calls or the lambdas passed in.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bk

import android.app.Activity
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScore
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreViewModel
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.BookmakersInterest
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingViewModel
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs.TabItem
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs.TopServicesTab
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers.SuperBookmakersViewModel
import com.fenvario.wooppayapplication.refactoring.theme.ColorPalette
import com.fenvario.wooppayapplication.refactoring.view.component.BalanceComponentTopServices
import com.fenvario.wooppayapplication.refactoring.view.component.Tabs
import com.fenvario.wooppayapplication.refactoring.view.component.TabsContent
import com.fenvario.wooppayapplication.refactoring.view.component.WPChipButton
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.PullRefreshIndicator
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.pullRefresh
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.rememberPullRefreshState

/**
 * Entry composable; the uiState flow is collected with lifecycle awareness, so collection pauses
 * while the lifecycle is below STARTED.
 */
@Composable
fun SuperBookmakersScreen(
    viewModel: SuperBookmakersViewModel,
    bigScoreInfoViewModel: BigScoreInfoViewModel,
    bigScoreViewModel: BigScoreViewModel,
    activity: Activity,
    onOpenReplenishment: () -> Unit,
    close: () -> Unit,
    openCategory: () -> Unit,
    viewModelOnboarding: OnboardingViewModel,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // LaunchedEffect keyed on Unit runs once each time this composable enters composition, not on
    // recomposition, so loadInitData runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(Unit) { viewModel.loadInitData() }


    if (uiState.isShowOnboarding) {
        // The onboarding flow gets viewModel.reset as its callback; once isShowOnboarding becomes
        // false, the next recomposition shows the main content instead.
        BookmakersInterest({viewModel.reset()}, viewModelOnboarding)
    } else {
        SuperBookmakersInterest(viewModel, bigScoreInfoViewModel, bigScoreViewModel, activity, onOpenReplenishment, close, openCategory, uiState)
    }


}

/**
 * Main content; state arrives as a plain value, so every new UiState emitted by the parent's
 * collection recomposes this tree.
 */
@Composable
fun SuperBookmakersInterest(viewModel: SuperBookmakersViewModel, bigScoreInfoViewModel: BigScoreInfoViewModel,
                            bigScoreViewModel: BigScoreViewModel,
                            activity: Activity,
                            onOpenReplenishment: () -> Unit,
                            close: () -> Unit,
                            openCategory: () -> Unit,
                            state: SuperBookmakersViewModel.UiState){

    // Refreshing is bound to state.loading, so the spinner also shows during any load the view
    // model starts itself; onRefresh only asks the view model to refresh, and the spinner stops
    // only when the view model sets loading back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.loading,
        onRefresh = { viewModel.refreshContent() }
    )

    // pullRefresh is on the outer Box, so a pull gesture that the scrolling column passes on still
    // reaches the refresh state.
    Box(modifier = Modifier
        .pullRefresh(pullRefreshState)
        .background(Color.Black)
        .fillMaxSize()
    ) {
        // matchParentSize sizes the image to the Box without changing the Box's own measurement,
        // and Crop fills that area, trimming overflow.
        Image(
            painter = painterResource(R.drawable.top_bookmakers_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // The header row sits outside the scrolling column, so it stays in place while the content
        // below scrolls.
        Column {
            Row(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_back_white),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = close)
                )
                // fillMaxWidth takes only the width left after the arrow, so the title is centred
                // in that remaining space, not across the full screen.
                Text(
                    text = stringResource(id = R.string.header_super_bookmakers),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            // Padding comes after verticalScroll, so the 24dp top gap is inside the scrolled
            // content and scrolls away with it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = 24.dp)
            ) {
                // The real balance string is passed only when isShowBalance is true; otherwise the
                // fixed masked string is shown and the toggle asks the view model to flip the
                // flag.
                BalanceComponentTopServices(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.Black),
                    balance = if (state.isShowBalance) state.balance else "****** ₸",
                    isBalanceVisible = state.isShowBalance,
                    onToggleBalance = { viewModel.toggleBalanceVisibility() },
                    onOpenReplenishment = onOpenReplenishment,
                    color = ColorPalette.balanceCardColor
                )

                // A null servicesList hides the whole section, header included; an empty list
                // still shows the header with an empty row.
                if (state.servicesList != null) {
                    // The null check above lets servicesList be passed as a non-null List.
                    BkServices(services = state.servicesList, activity, openCategory)
                }


                // The tab section is skipped when both tabs are off; once shown, its tab list is
                // rebuilt whenever a tab flag changes.
                if (state.isShowTabServiceCoupon || state.isShowTabServiceCoin) {
                    TabServices(bigScoreInfoViewModel = bigScoreInfoViewModel, bigScoreViewModel = bigScoreViewModel, activity = activity, state, openCategory)
                }
            }
        }

        // Drawn last in the Box, so the indicator sits above the background and content, pinned at
        // the top centre.
        PullRefreshIndicator(
            refreshing = state.loading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }



}


/**
 * The opt-in covers the pager API used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TabServices(bigScoreInfoViewModel: BigScoreInfoViewModel,
                bigScoreViewModel: BigScoreViewModel,
                activity: Activity,
                state: SuperBookmakersViewModel.UiState, openCategory: () -> Unit){



    // Titles are resolved here, in composable scope, and then stored as plain strings in the
    // TabItems.
    val tabsTitleCorspond = stringResource(R.string.big_score)
    val tabsTitleCoin = stringResource(R.string.coin)

    // A fresh list is built on every recomposition, but the remember below keeps it only when a
    // tab flag changed, so other adds land in a list that is dropped.
    val newTabs = arrayListOf<TabItem>()
    // The list built when the tab flags last changed is kept and shown
    val tabs = remember(state.isShowTabServiceCoupon, state.isShowTabServiceCoin) { newTabs }

    // The coupon tab is added first, so order follows the flags: both on gives [big score, coin];
    // only coin on gives a single coin tab at index 0.
    if (state.isShowTabServiceCoupon) {
        newTabs.add(
            TabItem(
                title = tabsTitleCorspond,
                screen = {
                    BigScore(
                        bigScoreInfoViewModel = bigScoreInfoViewModel,
                        activity = activity,
                        closeActivity = { },
                        viewModel = bigScoreViewModel,
                        openService = { nameService -> activity.startActivity(PaymentActivity.newIntent(activity, nameService, false, false)) },
                        showTheSecondState = false,
                        haveCouponState = true,
                        hasInstagram = false,
                        openWalletInstagram = { },
                    )
                }
            )
        )}

    if (state.isShowTabServiceCoin) {
            // The trailing lambda is the tab's screen content, composed when its page is shown.
            newTabs.add(TabItem(tabsTitleCoin) {
                TopServicesTab(
                    image = painterResource(R.drawable.ic_content_tab_top_bookmakers_coin),
                    title = stringResource(R.string.tab_content_top_coin_titile),
                    description = stringResource(R.string.tab_content_top_coin_description),
                    buttonText = stringResource(R.string.participate),
                    { openCategory() }
                )
            })
    }


    // Pager and tab strip are created only when the kept list has at least one tab, so the pager
    // never gets a page count of zero.
    if (tabs.isNotEmpty()) {
        // The page count lambda reads tabs.size when the pager asks for it; initialPage 0 opens on
        // the first tab in the order above.
        val pagerState = rememberPagerState(
            initialPage = 0
        ) { tabs.size }

        // The tab strip and the content get the same pagerState, so both read and change one
        // current page.
        Tabs(
            tabs = tabs,
            pagerState = pagerState
        )
        TabsContent(
            tabs = tabs,
            pagerState = pagerState
        )
    }
}

/**
 * Section header with an "All" action, followed by a horizontally scrolling row of service items.
 */
@Composable
fun BkServices(services: List<Service>, activity: Activity, openCategory: () -> Unit){
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.replenish_bookmakers),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // The chip calls openCategory directly.
        WPChipButton(text = stringResource(id = R.string.all),
            colors = AssistChipDefaults.assistChipColors(
                containerColor = Color.Black,
                labelColor = Color.White
            ),
            onSelected = openCategory)
    }

    // LazyRow composes only the items on screen; items have no explicit key, so each one is
    // identified by its position in the list.
    LazyRow(modifier = Modifier.padding(top = 16.dp)) {
        items(services) { service ->
            ServiceItem(service, activity)
        }
    }

}
