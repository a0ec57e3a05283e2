/*
 * Compose pieces of the profile screen: text rows for the fio and phone strings, the
 * identification card drawn by IdContent, and menu rows that pass their action to ProfileViewModel
 * when tapped. ProfileScreen itself only hands the view model to ProfileContent. None of these
 * keeps state of its own.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The Compose profile: the account list of ProfileContent under the screen's state. */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel) {
    ProfileContent(viewModel)
}

@Composable
fun FioItem(fio: String) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        text = fio,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Same padding as FioItem; the two differ only in text style, bodyMedium here and titleMedium
 * there.
 */
@Composable
fun PhoneItem(phone: String) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        text = phone,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Draws exactly what ExpandableCard draws, since both pass their spec straight to IdContent.
 */
@Composable
fun IdentificationItem(status: ProfileGridSpec) {
    IdContent(status)
}

/** The identification card, as the preview shows it. */
@Composable
fun ExpandableCard(grid: ProfileGridSpec) {
    IdContent(grid)
}

/** One menu row: the entry's icon and label; a tap sends its action to the view model. */
@Composable
fun ProfileContentItem(content: ProfileContent, viewModel: ProfileViewModel) {
    // clickable comes before padding, so taps on the whole row, padding included, trigger the
    // action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.onAction(content.action) }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription keeps the icon out of accessibility services, which read the
        // label beside it instead.
        Icon(painter = painterResource(content.icon), contentDescription = null)
        Spacer(modifier = Modifier.size(16.dp))
        Text(text = stringResource(content.label), style = MaterialTheme.typography.bodyLarge)
    }
}
