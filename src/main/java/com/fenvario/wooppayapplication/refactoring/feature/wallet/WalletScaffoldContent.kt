/*
 * Builds the wallet screen's Compose UI: a Scaffold whose padded Surface hosts a NavHost filled by
 * walletGraph, wired to the view models and preference store passed in. Story, promo and top
 * service clicks share one handler, which is also given a way to navigate to the SuperBookmakers
 * route. The same navigation is stored as the fragment's pendingAction, and an effect watches the
 * activity's selected tab to run it. The fragment's activity must be a MainActivity that
 * implements SingleCategoryCallback, or the casts throw.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Observer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.fenvario.wooppayapplication.MainActivity
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.model.SingleCategoryCallback
import com.fenvario.wooppayapplication.refactoring.domain.navigation.Route
import com.fenvario.wooppayapplication.refactoring.domain.navigation.walletGraph
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreInfoViewModel
import com.fenvario.wooppayapplication.refactoring.feature.coupon.BigScoreViewModel
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers.SuperBookmakersViewModel

/**
 * Holds every dependency the composition needs, so callers only construct it once and invoke it
 * inside a composable.
 */
class WalletScaffoldContent(
    private val fragment: WalletFragment,
    private val navController: NavHostController,
    private val viewModel: WalletViewModel,
    private val superBookmarksViewModel: SuperBookmakersViewModel,
    private val bigScoreInfoViewModel: BigScoreInfoViewModel,
    private val bigScoreViewModel: BigScoreViewModel,
    private val preferenceStore: PreferenceStore
) {

    /**
     * As an operator, an instance can be called like a function, for example content(), from
     * another composable.
     */
    @Composable
    operator fun invoke() {
        Scaffold { padding ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // The cast throws if the application context is not a FenvarioApp.
                val context = LocalContext.current.applicationContext as FenvarioApp

                // The start destination must name a destination that walletGraph registers, or
                // NavHost cannot build its graph.
                NavHost(
                    navController = navController,
                    startDestination = "wallet"
                ) {
                    // Story, promo and interest clicks all run the news item's "open" action.
                    val activity = fragment.requireActivity()
                    // The activity is cast to SingleCategoryCallback on each click, and the lambda
                    // it passes navigates through the same navController the NavHost uses.
                    val onNewsClick: (News) -> Unit = { news ->
                        NewsActionHandler.handleNewsAction(
                            news, activity, activity as SingleCategoryCallback, fragment.profileKeeper,
                            { navController.navigate(Route.SuperBookmakers.route) },
                            activity as SingleCategoryCallback
                        )
                    }
                    walletGraph(
                        walletViewModel = viewModel,
                        navController = navController,
                        context = activity,
                        onStoryClick = onNewsClick,
                        onPromoClick = onNewsClick,
                        onTopServiceClick = onNewsClick,
                        superBookmakersViewModel = superBookmarksViewModel,
                        bigScoreInfoViewModel = bigScoreInfoViewModel,
                        bigScoreViewModel = bigScoreViewModel,
                        activity = activity,
                        singleCategoryCallback = activity as SingleCategoryCallback,
                        sharedPrefManager = preferenceStore
                    )
                }
            }
            // This assignment runs inside the Scaffold content lambda, so every recomposition
            // reassigns the action; the observer below is added once and removed when the content leaves.
            fragment.pendingAction = {
                navController.navigate(Route.SuperBookmakers.route)
            }

            // Runs the pending action when the activity switches to tab 1.
            DisposableEffect(Unit) {
                // fragment.activity is nullable, so this cast throws if the fragment is detached
                // as well as when the activity is another type.
                val selectedTab = (fragment.activity as MainActivity).selectedTab
                // Tab values are checked one by one: 1 runs the action, while null, 0 or 2 do
                // nothing.
                val observer = Observer<Int?> { newTab ->
                    if (newTab != null && newTab == 1) {
                        // pendingAction is read when the tab changes, so it runs whichever lambda
                        // the latest recomposition stored.
                        fragment.pendingAction?.invoke()
                    }
                }
                // Binding to viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed, while onDispose removes the observer sooner if the composition leaves
                // first.
                selectedTab.observe(fragment.viewLifecycleOwner, observer)
                onDispose { selectedTab.removeObserver(observer) }
            }
        }
    }
}
