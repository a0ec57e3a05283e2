/*
 * Shows a bottom sheet whose content is a WebView rendering a limits description passed in as an
 * HTML fragment. The fragment is wrapped in a full HTML page, loaded with the app asset folder as
 * base URL, and placed in a vertically scrolling column; dismissal is passed straight to
 * WPBottomSheet.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor88
import com.fenvario.wooppayapplication.refactoring.view.component.WPBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorldTransferLimitBottomSheet(
    onDismissRequest: (SheetState?) -> Unit,
    limitsInfo: String,
) {
    WPBottomSheet(
        onDismissRequest = onDismissRequest,
        color = paletteColor88
    ) {
        // limitsInfo goes into the body as markup, not as text, so its tags are rendered; the
        // relative stylesheet link only works because of the base URL below.
        val html = "<!DOCTYPE html>\n" +
                " <meta charset=\"UTF-8\">\n" +
                " <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
                "<HTML><HEAD><LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>$limitsInfo</body></HTML>"
        val state = rememberWebViewStateWithHTMLData(data = html, baseUrl = "file:///android_asset/")

        Column(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back presses are not used for the WebView's page history, so they reach the sheet;
            // JavaScript is switched on once, when the view is created.
            WebView(
                state = state,
                modifier = Modifier,
                captureBackPresses = false,
                client = AccompanistWebViewClient(),
                onCreated = { it.settings.javaScriptEnabled = true },
            )
        }
    }
}
