/*
 * Draws a scrollable tab row that mirrors a pager. The selected tab, its text color and the
 * indicator all follow pagerState.currentPage, so swiping moves the highlight and tapping a tab
 * animates the pager to that tab's index.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.refactoring.feature.top_service.bk.tabs.TabItem
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor88
import kotlinx.coroutines.launch

@Composable
public fun Tabs(tabs: List<TabItem>, pagerState: PagerState): Unit {
  // The remembered scope lets click callbacks launch the suspending scroll, and its jobs are
  // cancelled when Tabs leaves the composition.
  val scope = rememberCoroutineScope()
  // Edge padding is 0.dp and the divider slot is empty. The indicator reads tabPositions at
  // currentPage, so tabs needs more entries than the current page index.
  ScrollableTabRow(
    pagerState.currentPage, Modifier.padding(start = 24.dp, top = 16.dp), Color.Transparent,
    paletteColor88, 0.dp, { tabPositions ->
      TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions.get(pagerState.currentPage)),
          color = paletteColor88)
    }, {}) {
    // A tab's list index doubles as its page index, so tabs must follow the pager's page order.
    tabs.forEachIndexed { index, tab ->
      Tab(pagerState.currentPage == index, {
            // Scrolls the pager to the tapped tab
            scope.launch {
              pagerState.animateScrollToPage(index)
            }
          },
          text = {
            Text(tab.title,
                color = if (pagerState.currentPage == index) paletteColor88 else Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall)
          },
          selectedContentColor = paletteColor88)
    }
  }
}
