/*
 * Wraps Compose Material's experimental pull-to-refresh in a state class of its own, so callers
 * never touch the Material types, and the file-wide opt-in covers every call made here. A screen
 * creates the state with rememberPullRefreshState or its alias, attaches it to a scrollable
 * container with the pullRefresh modifier, and draws PullRefreshIndicator with the same state and
 * refreshing flag. Each pullToRefresh-named function forwards unchanged to its pullRefresh twin,
 * so the two name sets behave identically.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.pullrefresh.PullRefreshIndicator as MaterialPullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState as MaterialPullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh as materialPullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState as materialRememberPullRefreshState

/**
 * Pull-to-refresh for the Compose screens, drawn with Compose Material's pullrefresh. Both name
 * sets the screens use (pullRefresh and pullToRefresh) lead here. The state wraps Material's, so
 * screens need no opt-in to its experimental API.
 */
class PullRefreshState internal constructor(internal val material: MaterialPullRefreshState)

/**
 * A new wrapper object is made on every recomposition; only the wrapped Material state is
 * remembered.
 */
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    PullRefreshState(materialRememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh))

fun Modifier.pullRefresh(state: PullRefreshState): Modifier = materialPullRefresh(state.material)

@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) {
    MaterialPullRefreshIndicator(refreshing = refreshing, state = state.material, modifier = modifier)
}

@Composable
fun rememberPullToRefreshState(isRefreshing: Boolean, onRefresh: () -> Unit): PullRefreshState =
    rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)

fun Modifier.pullToRefresh(state: PullRefreshState): Modifier = pullRefresh(state)

@Composable
fun PullToRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) {
    PullRefreshIndicator(refreshing = refreshing, state = state, modifier = modifier)
}
