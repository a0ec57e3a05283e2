/*
 * Shows one story or promo from StoryDetailViewModel's state in a column: a back arrow, the title,
 * a WebView with the HTML content filling the remaining height, and an optional action button. The
 * system back gesture and the arrow share one handler, which reports the exit to the view model
 * before calling onBackClick. The button reports its click and then passes the story and its
 * section to onLinkClick.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton

/** Story or promo details: title, the HTML description, and the action button when enabled. */
@Composable
fun StoryDetailScreen(
    viewModel: StoryDetailViewModel,
    onLinkClick: (News, WalletViewModel.Section) -> Unit,
    onBackClick: () -> Unit
) {
    // The cast throws ClassCastException when the application object is not FenvarioApp, such as
    // in a preview or a test using another Application.
    val app = LocalContext.current.applicationContext as FenvarioApp
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Shared by BackHandler and the arrow, so both exits call onExit before onBackClick.
    val back = {
        viewModel.onExit(app)
        onBackClick()
    }
    BackHandler(onBack = back)
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Text(
            text = "←",
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp).clickable { back() }
        )
        // A null title shows as empty text.
        Text(
            text = state.title ?: "",
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(horizontal = 24.dp)
        )
        // factory creates the WebView once, while update runs again whenever the state it reads
        // changes, reloading the HTML. The asset base URL lets relative links in the content
        // resolve to the app's assets.
        AndroidView(
            factory = { WebView(it) },
            update = { it.loadDataWithBaseURL("file:///android_asset/", state.content, "text/html", "UTF-8", null) },
            modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp)
        )
        // No button is shown when buttonText is null. A click calls onButtonClick first, then
        // onLinkClick with the story and type from the state current at that moment.
        state.buttonText?.let { text ->
            WPButton(
                modifier = Modifier.padding(24.dp),
                text = text,
                onClick = {
                    viewModel.onButtonClick(app)
                    onLinkClick(state.story, state.type)
                }
            )
        }
    }
}
