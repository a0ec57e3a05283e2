/*
 * Builds the wallet screen in Compose from WalletViewModel's UiState. WalletContent collects the
 * state flow, shows any pending popup and opens stories that arrive from a push or a link. It then
 * lays out header, stories, balance, interests and promos in one scrolling column inside a
 * pull-to-refresh box. The section composables receive only plain data and callbacks, and every
 * tap goes through throttle. WalletContent turns those callbacks into navigation lambdas and view
 * model tracking calls, and a section is drawn only when its state is SUCCESS.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.refactoring.domain.util.throttle
import com.fenvario.wooppayapplication.refactoring.feature.popup.PopupDialog
import com.fenvario.wooppayapplication.refactoring.feature.popup.PopupInteractor.PopupDecision
import com.fenvario.wooppayapplication.refactoring.theme.imageBackground
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor01
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor86
import com.fenvario.wooppayapplication.refactoring.view.component.BalanceComponent
import com.fenvario.wooppayapplication.refactoring.view.component.SearchComponent
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.PullToRefreshIndicator
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.pullToRefresh
import com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh.rememberPullToRefreshState

/**
 * Top bar with a search field next to a QR button, each forwarding its tap through throttle.
 */
@Composable
fun HeaderContent(
    onOpenSearch: () -> Unit,
    onOpenQr: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // weight(2f) is the only weight in this Row, so the field takes all the width left over
        // after the spacer and the card, whatever the number is.
        SearchComponent(
            modifier = Modifier
                .weight(2f)
                .height(48.dp)
                .throttle { onOpenSearch() },
            hint = stringResource(R.string.find_and_pay)
        )
        // Horizontal gap between the search field and the QR card.
        Spacer(modifier = Modifier.size(8.dp))
        Card(
            modifier = Modifier.throttle { onOpenQr() },
            colors = CardDefaults.cardColors(containerColor = paletteColor86)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_scanner_qr),
                contentDescription = null
            )
        }
    }
}

/**
 * Titled horizontal strip of promo banners. promos.promos is force-unwrapped, so callers must pass
 * a non-null list; WalletContent checks this before calling.
 */
@Composable
fun PromoContent(
    promos: WalletViewModel.PromoInfo,
    onOpenStoryContent: (News, WalletViewModel.Section) -> Unit,
    onOpenTargetFromPromo: (News) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = "Акции",
            color = paletteColor01,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.size(8.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 24.dp)
        ) {
            // Keys come from hashCode, and lazy list keys must be unique, so two items with equal
            // hash codes in one list cannot both be shown.
            items(promos.promos!!, key = { it.hashCode() }) { promo ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(promo.banner)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .throttle { onOpenTargetFromPromo(promo) }
                )
            }
        }
    }
}

/**
 * Horizontal strip of story banners that reports the tapped story's position instead of the story
 * itself.
 */
@Composable
fun StoriesContent(
    stories: List<News>,
    onOpenStory: (Int) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 24.dp)
    ) {
        items(stories, key = { it.hashCode() }) { story ->
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(story.banner)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .throttle { onOpenStory(stories.indexOf(story)) }
            )
        }
    }
}

/**
 * Draws the interests grid: each row of service.table.grid becomes a Row, and each cell is a
 * fixed-size box with its image and title.
 */
@Composable
fun TopServicesContent(
    service: WalletViewModel.TopServiceInfo,
    onOpenTopService: (News) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Text(
            text = "Интересы",
            color = paletteColor01,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.size(8.dp))

        val rows = service.table.grid
        rows.forEach { row ->
            Row (modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
            ){
                // Each cell box takes its height and width straight from the cell, so the grid's
                // layout decides tile sizes rather than the screen width.
                row.cell.forEach { cell ->
                    Box (modifier = Modifier
                        .height(cell.height)
                        .width(cell.width)
                        .throttle { onOpenTopService(cell.item) }
                    ) {
                        // Clip comes before background, so the placeholder colour is also drawn
                        // with rounded corners; Crop fills the box without letterboxing.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(cell.item.banner)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(12.dp))
                                .align(Alignment.Center)
                                .background(imageBackground),
                            contentScale = ContentScale.Crop
                        )
                        // Declared after the image, so the title is drawn on top of it in the
                        // top-start corner.
                        Text(
                            text = cell.item.title,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(8.dp),
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.headlineLarge
                        )
                    }
                    // Added after every cell, including the last, so each row ends with 8dp of
                    // trailing space.
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }
    }
}

/**
 * Screen entry point: the view model owns all state, and the caller supplies the navigation
 * lambdas that this code invokes.
 */
@Composable
fun WalletContent(
    viewModel: WalletViewModel,
    onOpenStories: (Int) -> Unit,
    onOpenStoryContent: (News, WalletViewModel.Section) -> Unit,
    onOpenSearch: () -> Unit,
    onOpenReplenishment: () -> Unit,
    onOpenQr: () -> Unit,
    onOpenPromoTarget: (News) -> Unit,
    onOpenTopService: (News) -> Unit
) {
    val context = LocalContext.current
    // This cast assumes the application class is FenvarioApp. The app is passed to the view model's
    // tracking and push handlers.
    val app = context.applicationContext as FenvarioApp

    // Collection pauses while the lifecycle is below STARTED, so updates emitted in the background
    // are seen on return as the latest value.
    val uiState: State<WalletViewModel.UiState> = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The same isNeedToLoad flag feeds both the gesture state here and the indicator at the
    // bottom, so the spinner shows for as long as the flag stays true.
    val pullToRefreshState = rememberPullToRefreshState(
        isRefreshing = uiState.value.isNeedToLoad,
        onRefresh = { viewModel.refreshContent() }
    )

    // Drawn whenever the state holds a popup. Each outcome reports the popup title with its own
    // decision: primary button ACCEPT, secondary SKIP, outside dismissal SWIPE.
    uiState.value.popup?.let { popup ->
        PopupDialog(
            content = popup,
            onPrimaryButtonClick = { viewModel.onPopupDecision(popup.title, PopupDecision.ACCEPT) },
            onSecondaryButtonClick = { viewModel.onPopupDecision(popup.title, PopupDecision.SKIP) },
            onDismissRequest = { viewModel.onPopupDecision(popup.title, PopupDecision.SWIPE) }
        )
    }

    // Keyed on the story, so the effect runs again only when storyFromPush changes. It navigates
    // first and then hands the app to handlePushNotification.
    LaunchedEffect(uiState.value.storyFromPush) {
        if (uiState.value.storyFromPush != null) {
            onOpenStoryContent(uiState.value.storyFromPush!!, WalletViewModel.Section.NEWS)
            viewModel.handlePushNotification(app)
        }
    }

    // Link-opened stories follow the same path, but the state is cleared with clearState after
    // navigating instead of going through the push handler.
    LaunchedEffect(uiState.value.storyFromLink) {
        if (uiState.value.storyFromLink != null) {
            onOpenStoryContent(uiState.value.storyFromLink!!, WalletViewModel.Section.NEWS)
            viewModel.clearState()
        }
    }

    // The pull gesture is attached to the outer Box so it covers the whole column. The indicator
    // is declared last so it overlays the content.
    Box(modifier = Modifier.pullToRefresh(pullToRefreshState)) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
        ) {
            HeaderContent(onOpenSearch = onOpenSearch, onOpenQr = onOpenQr)

            Box(
                modifier = Modifier.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // A spinner shows while loading and the list shows on success; any other state
                // leaves the padded box empty. The force-unwrap relies on data being set whenever
                // the state is SUCCESS.
                if (uiState.value.stories.state == WalletViewModel.State.LOADING) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                } else if (uiState.value.stories.state == WalletViewModel.State.SUCCESS) {
                    StoriesContent(uiState.value.stories.data!!, onOpenStories)
                }
            }

            // Both conditions are needed because only data is force-unwrapped; a SUCCESS state
            // with null data skips the balance card entirely.
            if (uiState.value.balance.state == WalletViewModel.State.SUCCESS && uiState.value.balance.data != null) {
                val balance = uiState.value.balance.data!!
                // Hidden balance is shown as a mask
                val balanceDisplay =
                    if (balance.isShowBalance) balance.balance
                    else "****** ₸"
                // onToggle passes the requested visibility to the view model, and the next state
                // emission switches between the real value and the mask. A tap is tracked before
                // the replenishment screen opens.
                BalanceComponent(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    balance = balanceDisplay,
                    isVisible = balance.isShowBalance,
                    onToggle = {
                        viewModel.updateBalanceVisibility(it)
                    },
                    onClick = {
                        viewModel.trackReplenishmentClick(app)
                        onOpenReplenishment()
                    }
                )
            }

            if (uiState.value.topServices.state == WalletViewModel.State.SUCCESS && uiState.value.topServices.data != null) {
                // For an interest tap, navigation happens first and the picked item is tracked
                // afterwards.
                TopServicesContent(uiState.value.topServices.data!!) { news ->
                    onOpenTopService(news)
                    viewModel.trackInterestPicked(app, news)
                }
            }

            // Also checks the inner promos list, because PromoContent force-unwraps it.
            if (uiState.value.promos.state == WalletViewModel.State.SUCCESS && uiState.value.promos.data?.promos != null) {
                PromoContent(
                    promos = uiState.value.promos.data!!,
                    onOpenStoryContent = { news, section ->
                        onOpenStoryContent(news, section)
                        viewModel.trackPromoBannerOpen(app, news)
                    },
                    onOpenTargetFromPromo = { news ->
                        viewModel.trackPromoClick(app, news)
                        onOpenPromoTarget(news)
                    }
                )
            }
        }

        // Placed at the top centre of the Box, above the scrolling column, and shown while
        // isNeedToLoad is true.
        PullToRefreshIndicator(
            refreshing = uiState.value.isNeedToLoad,
            state = pullToRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
