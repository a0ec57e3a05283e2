/*
 * Profile screen content in Compose. ProfileContent collects ProfileViewModel.state with lifecycle
 * awareness and builds a lazy list: a fixed title, then a row for each non-null fio, phone and
 * identificationStatus, then one row per contentList entry, with the view model handed on to each.
 * IdContent draws a card from a ProfileGridSpec: size drives a circular progress ring and its
 * percent label, and columns, rows and spacing are read as string resource ids. ProfilePreview
 * shows a Compact spec inside ExpandableCard under FenvarioTheme.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme

/**
 * Card layout: a top row with the progress ring and two status texts, a divider, then a column of
 * two more texts. Every field of status except size must be a valid string resource id, or
 * stringResource fails at composition.
 */
@Composable
fun IdContent(status: ProfileGridSpec) {
    Card(modifier = Modifier.padding(horizontal = 24.dp)) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // first row
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Box stacks its children, so the percent Text, aligned to Center, sits inside the
                // 56 dp ring.
                Box {

                    CircularProgressIndicator(
                        progress = status.size,
                        modifier = Modifier.size(56.dp)
                    )
                    // The label multiplies the same size value by 100 without rounding, so a
                    // fraction of 0.5 shows as "50.0%". The ring uses size as a 0..1 fraction, so
                    // the label stays in step with it only in that range.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = "${(status.size * 100).toString()}%",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
                Column {
                    Text(
                        text = stringResource(R.string.status_title),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // columns is passed to stringResource, so it is a resource id, not a count. It
                    // is shown in bold under the status title.
                    Text(
                        text = stringResource(status.columns),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold
                    )

                }
            }
            Divider(
                modifier = Modifier.fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
            // The rows text uses the muted onSurfaceVariant color, while the spacing text uses the
            // primary color.
            Column {
                Text(
                    text = stringResource(status.rows),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = stringResource(status.spacing),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

}

/**
 * Each optional section is added only when its state field is non-null. A null field removes that
 * row from the list rather than showing an empty one.
 */
@Composable
fun ProfileContent(viewModel: ProfileViewModel) {
    // Each new state from the flow recomposes the list. Collection stops while the lifecycle is
    // below its active state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    LazyColumn {
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(26.dp),
                text = stringResource(R.string.account_info_title)
            )
        }
        // FIO
        state.fio?.let {
            // The let receiver `it` is the non-null fio value captured for this item.
            item { FioItem(it) }
        }
        // Phone
        state.phone?.let{
            item { PhoneItem(it) }
        }
        // Id card
        state.identificationStatus?.let { identificationStatus ->
            item {
                IdentificationItem(identificationStatus)
            }
        }
        // content
        state.contentList?.let { contentList ->
            items(contentList,
                contentType = { it::class }) { content ->

                ProfileContentItem(
                    content, viewModel
                )
            }
        }
    }
}


/**
 * Design-time preview only, in the light theme (false). It passes 0.8f as the progress fraction
 * and three status string ids.
 */
@Preview
@Composable
fun ProfilePreview() {
    FenvarioTheme(false) {
        ExpandableCard(grid = ProfileGridSpec.Compact(0.8f, R.string.status_1, R.string.status_info_1, R.string.status_action_1))
    }
}
