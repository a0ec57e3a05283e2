/*
 * Builds the nested "wallet" navigation graph: the wallet screen as its start, a story list, a
 * single story's detail and the bookmakers screen. Values pass between destinations in two ways:
 * through the saved-state handle of the entry that was just pushed ("id" for the list, "type" for
 * the detail), and through the NewsStore singleton, which holds the story being opened. The other
 * three destinations hide the host activity's bottom navigation when they compose, and the wallet
 * shows it again. Search, replenishment and QR scanning leave Compose by starting activities from
 * the given Activity.
 */
package com.fenvario.wooppayapplication.refactoring.domain.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.google.zxing.integration.android.IntentIntegrator
import com.fenvario.wooppayapplication.MainActivity
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.model.SingleCategoryCallback
import com.fenvario.wooppayapplication.module.category.CategoryPresenter
import com.fenvario.wooppayapplication.module.qr.ScanQrActivity
import com.fenvario.wooppayapplication.module.replenish.ReplenishActivity
import com.fenvario.wooppayapplication.module.search.SearchActivity
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreViewModel
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingRepository
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingViewModel
import com.fenvario.wooppayapplication.refactoring.feature.story.NewsStore
import com.fenvario.wooppayapplication.refactoring.feature.story.StoryDetailScreen
import com.fenvario.wooppayapplication.refactoring.feature.story.StoryDetailViewModel
import com.fenvario.wooppayapplication.refactoring.feature.story.StoryScreen
import com.fenvario.wooppayapplication.refactoring.feature.story.StoryViewModel
import com.fenvario.wooppayapplication.refactoring.feature.story.WatchedStoriesRepository
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.SuperBookmakersScreen
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers.SuperBookmakersViewModel
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletContent
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel

/**
 * Destinations call this during composition, so it runs again on every recomposition of the screen
 * that calls it.
 */
fun setMainNavVisible(context: Context, visible: Boolean) {
    applyMainNavVisibility(context, visible)
}

private fun applyMainNavVisibility(context: Context, visible: Boolean) {
    // Only a MainActivity context has any effect. Any other Context, including a wrapper around
    // the activity, fails the safe cast and is ignored without error.
    val activity = context as? MainActivity
    if (activity != null) {
        activity.setBottomNavVisibleAsync(visible)
    }
}

/* 
 * Навигация
 */
fun NavGraphBuilder.walletGraph(
    walletViewModel: WalletViewModel,
    navController: NavController,
    context: Activity,
    onStoryClick: (News) -> Unit,
    onPromoClick: (News) -> Unit,
    onTopServiceClick: (News) -> Unit,
    superBookmakersViewModel: SuperBookmakersViewModel,
    bigScoreInfoViewModel: BigScoreInfoViewModel,
    bigScoreViewModel: BigScoreViewModel,
    activity: Activity,
    singleCategoryCallback: SingleCategoryCallback,
    sharedPrefManager: PreferenceStore
) = navigation(
    startDestination = Route.WalletContent.route,
    route = "wallet"
) {
    // Composing the wallet turns the bottom navigation back on, which also restores it after
    // popping back from a destination that hid it.
    composable(Route.WalletContent.route) { entry ->
        setMainNavVisible(context, true)
        WalletContent(
            viewModel = walletViewModel,
            onOpenStories = { categoryId ->
                if (navController.currentDestination!!.route != Route.Stories2.route) {
                    // The id is written to the saved state of the Stories2 entry, which reads it,
                    // once navigate() has put it on the back stack. When Stories2 is already the
                    // current destination, the else branch only updates the id and does not push
                    // a second copy onto the back stack.
                    navController.navigate(Route.Stories2.route)
                    // The write must come after navigate(). Done first, it would land on the
                    // wallet's own entry, where the story list never looks.
                    navController.currentBackStackEntry!!.savedStateHandle["id"] = categoryId
                } else {
                    navController.currentBackStackEntry!!.savedStateHandle["id"] = categoryId
                }
            },
            onOpenStoryContent = { story, type ->
                if (navController.currentDestination!!.route != Route.Story.route) {
                    // The story is stored before navigating so the Story destination can get it
                    // when it composes. The else branch leaves the stored story unchanged.
                    NewsStore.INSTANCE.setNews(story)

                    // "type" goes to the Story entry, which reads it. A click while Story is
                    // already current only updates "type" and never pushes a duplicate destination.
                    navController.navigate(Route.Story.route)
                    navController.currentBackStackEntry!!.savedStateHandle["type"] = type
                } else {
                    navController.currentBackStackEntry!!.savedStateHandle["type"] = type
                }
            },
            onOpenSearch = {
                context.startActivity(
                    Intent(context, SearchActivity::class.java)
                        .putExtra("from", "main")
                )
            },
            onOpenReplenishment = {
                context.startActivity(Intent(context, ReplenishActivity::class.java))
            },
            onOpenQr = {
                val integrator = IntentIntegrator(context)
                integrator.captureActivity = ScanQrActivity::class.java
                integrator.setBeepEnabled(false)
                integrator.initiateScan()
            },
            onOpenPromoTarget = onPromoClick,
            onOpenTopService = onTopServiceClick
        )
    }

    // While the controller has no current entry, this destination composes nothing and leaves the
    // bottom navigation as it was.
    composable(Route.Stories2.route) {
        if (navController.currentBackStackEntry != null) {
            setMainNavVisible(context, false)
            // The view model is handed this destination's own saved-state handle, where the
            // wallet put the id.
            val savedStateHandle = it.savedStateHandle
            // The repository and view model are remembered for this back stack entry, so
            // recomposition keeps the same instances.
            val watchedStoriesRepository = remember(it) { WatchedStoriesRepository(PreferenceStore(context)) }
            // Built by a direct constructor call inside remember, so the instance is kept only
            // while this destination stays in composition for the same entry.
            val viewModel = remember(it) { StoryViewModel(savedStateHandle, watchedStoriesRepository) }
            // Opening a story from the list follows the wallet's steps: store the story, push
            // Story, then set "type" on the new entry. This path does not check the current route,
            // so each click pushes another Story entry.
            StoryScreen(viewModel = viewModel, onStoryClick = { _news, sect ->
                NewsStore.INSTANCE.setNews(_news)

                navController.navigate(Route.Story.route)
                navController.currentBackStackEntry!!.savedStateHandle["type"] = sect
            }, onBackClick = { navController.popBackStack() })
        }
    }
    composable(Route.Story.route) {
        if (navController.currentBackStackEntry != null) {
            // If "type" has not been set on this entry, the destination draws nothing and does not
            // touch the bottom navigation.
            val type: WalletViewModel.Section? = it.savedStateHandle.get("type")
            if (type != null) {
                setMainNavVisible(context, false)
                // The detail view model reads the same own-entry handle that was checked for
                // "type" just above.
                val viewModel = remember(it) { StoryDetailViewModel(it.savedStateHandle) }
                // An empty or null open field pops the detail first, and the click is still passed
                // on afterwards. For example, open "" with section PROMO pops back and then calls
                // onPromoClick(story), while a non-empty open with any other section only calls
                // onStoryClick(story).
                StoryDetailScreen(viewModel = viewModel, onLinkClick = {story, sect ->
                    if (story.open?.length == 0 || story.open == null) navController.popBackStack()
                    if (sect == WalletViewModel.Section.PROMO) onPromoClick(story) else onStoryClick(story)
                }, onBackClick = { navController.popBackStack() })
            }

        }
    }
    
    // The bookmakers screen uses view models handed in from outside the graph, so their state is
    // not tied to this back stack entry.
    composable(Route.SuperBookmakers.route) {
        if (navController.currentBackStackEntry != null) {
            setMainNavVisible(context, false)
            // openCategory creates a new CategoryPresenter on every call and asks it to load the
            // category named "bookmakers", with singleCategoryCallback passed to it as the
            // callback.
            SuperBookmakersScreen(
                viewModel = superBookmakersViewModel,
                bigScoreInfoViewModel = bigScoreInfoViewModel,
                bigScoreViewModel = bigScoreViewModel,
                activity = activity,
                onOpenReplenishment = { context.startActivity(Intent(context, ReplenishActivity::class.java)) },
                close = { navController.popBackStack() },
                openCategory = {
                    val categoryPresenter = CategoryPresenter(context, null, singleCategoryCallback)
                    categoryPresenter.loadCategoryByName("bookmakers")
                },
                viewModelOnboarding = remember(it) {
                    // The cast requires the activity's Application to be FenvarioApp; with any
                    // other Application class it throws ClassCastException the first time this
                    // entry composes.
                    OnboardingViewModel(
                        OnboardingRepository(activity.application as FenvarioApp, sharedPrefManager)
                    )
                }
            )
        }
    }
}
