/*
 * Shows each tab's screen as one page of a horizontal pager. The page count comes from pagerState,
 * and each page index is used directly into tabs, so the count must not exceed tabs.size.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs.TabItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TabsContent(
    tabs: List<TabItem>,
    pagerState: PagerState
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .padding(vertical = 24.dp),

    ) { page ->
        tabs[page].screen()
    }
}
