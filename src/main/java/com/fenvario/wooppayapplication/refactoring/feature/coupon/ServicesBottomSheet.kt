/*
 * Bottom sheet that lists services as tappable rows: a header line, then one row per service with
 * its picture and title. Each tap hands the service's name back through openService, and the sheet
 * itself only forwards dismissal.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.view.component.WPBottomSheet

/** Sheet of the services whose payments earn big-score coupons; a tap opens the service by name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServicesBottomSheet(
    onDismissRequest: (SheetState) -> Unit,
    services: List<Service>,
    openService: (String) -> Unit
) {
    // The dismissal callback goes straight to WPBottomSheet; this composable keeps no visibility
    // state of its own.
    WPBottomSheet(onDismissRequest = onDismissRequest) {
        Text(
            text = stringResource(R.string.big_score_more_cupouns_info),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
        )
        // Rows follow the order of the list; an empty list leaves only the header.
        services.forEach { service ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { openService(service.name) }
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The picture loads asynchronously from pictureUrl and has no content description,
                // so screen readers rely on the title text beside it.
                AsyncImage(model = service.pictureUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                // A service without a title shows its name, which is the same value the tap passes
                // on.
                Text(text = service.title ?: service.name, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
