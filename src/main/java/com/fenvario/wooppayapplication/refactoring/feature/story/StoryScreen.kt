/*
 * Shows the current story item from StoryViewModel's state on a black backdrop, with two invisible
 * tap zones, a close mark and an optional action button over it. Every interaction calls the view
 * model with the application instance first and only then hands control to the caller's callbacks.
 * The system back press and the ✕ text share one close lambda, so viewModel.close always runs
 * before onBackClick, whichever way the screen is left. The button calls view before onStoryClick,
 * which always gets the NEWS section.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton

/**
 * Full-screen story viewer: a tap on the left half goes back, on the right half forward; the
 * button opens the story's details.
 */
@Composable
fun StoryScreen(
    viewModel: StoryViewModel,
    onStoryClick: (News, WalletViewModel.Section) -> Unit,
    onBackClick: () -> Unit
) {
    // The `as` cast throws ClassCastException if the application object is not a FenvarioApp.
    // Every view model call below passes this instance.
    val app = LocalContext.current.applicationContext as FenvarioApp
    // The flow is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val close = {
        viewModel.close(app)
        onBackClick()
    }
    // Without this handler the system back press would leave the screen without calling
    // viewModel.close.
    BackHandler(onBack = close)
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // storyBanner is used when it is non-null and image is the fallback. Crop scales the
        // picture to fill the whole screen and trims the overflow.
        AsyncImage(
            model = state.item.storyBanner ?: state.item.image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Children of a Box drawn later sit on top and receive taps first. The ✕ and the bottom
        // column come after this row, so they win over the two halves, and the halves win over the
        // image. With weight 1f each, a 400dp-wide screen splits into 200dp for previous and 200dp
        // for next.
        Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f).fillMaxSize().clickable { viewModel.previous(app) })
            Box(modifier = Modifier.weight(1f).fillMaxSize().clickable { viewModel.next(app) })
        }
        Text(
            text = "✕",
            color = Color.White,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp).clickable { close() }
        )
        Column(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp)) {
            // A null title is shown as an empty string.
            Text(text = state.item.title ?: "", color = Color.White, style = MaterialTheme.typography.titleLarge)
            if (state.isShowButton) {
                // The label is buttonText, but an empty string is turned into null first and falls
                // back to title. For example, buttonText "" with title "Promo" shows "Promo".
                WPButton(
                    modifier = Modifier.padding(top = 16.dp),
                    text = state.item.buttonText?.ifEmpty { null } ?: state.item.title,
                    onClick = {
                        viewModel.view(app)
                        onStoryClick(state.item, WalletViewModel.Section.NEWS)
                    }
                )
            }
        }
    }
}
