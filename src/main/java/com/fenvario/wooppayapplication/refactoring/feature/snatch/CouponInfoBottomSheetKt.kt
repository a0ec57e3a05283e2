/*
 * Shows an informational bottom sheet inside a ComposeView, with a title row, a four-part message,
 * a highlighted banner and a confirm button. callSetContent puts the sheet into a host view under
 * FenvarioTheme and connects the two ways of closing it. A dismiss request first hides the
 * SheetState in a coroutine and only then calls the close callback. The button calls the same
 * callback directly.
 */
package com.fenvario.wooppayapplication.refactoring.feature.snatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.view.component.WPBottomSheet
import com.fenvario.wooppayapplication.refactoring.view.component.WPButtonSecondary
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own and leaves all closing to the caller; onDismissRequest receives the
 * SheetState from WPBottomSheet so the caller can animate it before removing the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SnatchInfoBottomSheet(
    onDismissRequest: (sheetState: SheetState) -> Unit,
    closeInfoBottomSheet: () -> Unit,
) {
    WPBottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        HorizontalDivider(
            modifier = Modifier
                .size(width = 48.dp, height = 4.dp)
                .padding(vertical = 8.dp)
        )
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.ic_big_score_info_bottom_sheet),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = R.string.big_score_title_info_bottom_sheet),
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // The parts are appended in the order 1, 2, 3, 4, with only parts 2 and 4 in bold,
            // because withStyle applies its span just to text appended inside its block; building
            // here during composition lets stringResource be called.
            val messageText = buildAnnotatedString {
                append(stringResource(id = R.string.big_score_message_info_bottom_sheet1))
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(id = R.string.big_score_message_info_bottom_sheet2))
                }
                append(stringResource(id = R.string.big_score_message_info_bottom_sheet3))
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(stringResource(id = R.string.big_score_message_info_bottom_sheet4))
                }
            }
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = messageText,
                style = MaterialTheme.typography.bodyMedium
            )
            // Clipping comes after the padding, so the 12 dp rounding fits the visible box rather
            // than the padded area.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
            ) {
                // matchParentSize sizes the background to the Row rather than letting the image
                // grow the Box; Crop fills that area and trims the overflow.
                Image(
                    painter = painterResource(id = R.drawable.ic_background_big_score_info_bottom_sheet),
                    contentDescription = "null",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                Row(modifier = Modifier.padding(12.dp)) {
                    Image(
                        painter = painterResource(R.drawable.ic_storm_black),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier.padding(start = 12.dp),
                        text = stringResource(id = R.string.big_score_message_info2_bottom_sheet),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // This path does not go through onDismissRequest, so sheetState.hide is not called
            // before closeInfoBottomSheet.
            WPButtonSecondary(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.vertical_margin_standard)),
                text = stringResource(R.string.understand),
                onClick = closeInfoBottomSheet
            )
        }
    }
}

/**
 * Replaces whatever content the ComposeView held; calling it again builds a new composition with a
 * new scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun callSetContent(
    composeView: ComposeView,
    closeInfoBottomSheet: () -> Unit,
){
    composeView.setContent {
        // The scope belongs to this composition and is needed because hide is a suspend function;
        // its coroutines are cancelled when the composition leaves.
        val scope = rememberCoroutineScope()
        FenvarioTheme {
            SnatchInfoBottomSheet(
                onDismissRequest = { sheetState ->
                    scope.launch {
                        // hide suspends until the sheet is hidden, so closeInfoBottomSheet runs
                        // only afterwards; if hide is cancelled or throws, the callback is
                        // skipped.
                        sheetState.hide()
                        closeInfoBottomSheet()
                    }
                },
                closeInfoBottomSheet = closeInfoBottomSheet
            )
        }
    }
}
