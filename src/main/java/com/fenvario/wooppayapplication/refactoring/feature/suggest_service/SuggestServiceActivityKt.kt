/*
 * Renders the suggest-a-service screen in Compose, driven by SuggestServiceViewModel.
 * SuggestService collects the view model's uiState and uses its ScreenState to show either the
 * form (SuggestServiceInProgress) or the thank-you view (SuggestServiceSuccess). After the
 * scrolling column it emits one WPButton whose label and action follow the same state. The form
 * reads and writes the service name, the selected frequency and the monthly amount through the
 * view model's getters and setters. The first button press submits and switches to the success
 * state; the second calls closeActivity.
 */
package com.fenvario.wooppayapplication.refactoring.feature.suggest_service

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.feature.suggest_service.SuggestServiceViewModel.ScreenState
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor18
import com.fenvario.wooppayapplication.refactoring.view.component.MoneyInputFormatter
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton
import com.fenvario.wooppayapplication.refactoring.view.component.WPTextField

@Composable
internal fun SuggestService(
    viewModel: SuggestServiceViewModel,
    closeActivity: () -> Unit,
    amountFilter: MoneyInputFormatter,
) {
    // The `by` delegate makes every read of state subscribe this composable, so each new uiState
    // value recomposes the header, the body and the button together.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        // The close icon appears only on the form screen, so on the success screen the button is
        // the only way out.
        if (state.state != ScreenState.SUGGEST_SUCCESS_SCREEN) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_48x48),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .clickable { closeActivity() }
            )
        }
        Text(
            text = stringResource(id = R.string.suggest_service_title),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        // Adding a ScreenState value means updating this branch and both branches inside the
        // button below.
        when (state.state) {
            ScreenState.SUGGEST_IN_PROGRESS_SCREEN ->
                SuggestServiceInProgress(
                    viewModel = viewModel,
                    amountFilter = amountFilter,
                )
            ScreenState.SUGGEST_SUCCESS_SCREEN ->
                SuggestServiceSuccess()
        }
    }

    // The button is a sibling of the scrolling Column rather than a child of it, so it is not part
    // of the scrolled content.
    WPButton(
        modifier = Modifier.padding(24.dp),
        enabled = viewModel.isSubmitEnabled(),
        text = stringResource(when (state.state) {
            ScreenState.SUGGEST_IN_PROGRESS_SCREEN -> R.string.suggest_a_service
            ScreenState.SUGGEST_SUCCESS_SCREEN -> R.string.great
        }),
        onClick = {
            when (state.state) {
                ScreenState.SUGGEST_IN_PROGRESS_SCREEN -> {
                    // The screen switches to success right after submit returns, without waiting
                    // on any result from it.
                    viewModel.submit()
                    viewModel.setScreenState(ScreenState.SUGGEST_SUCCESS_SCREEN)
                }
                ScreenState.SUGGEST_SUCCESS_SCREEN -> closeActivity()
            }
        }
    )
}

@Composable
private fun SuggestServiceInProgress(
    viewModel: SuggestServiceViewModel,
    amountFilter: MoneyInputFormatter,
) {
    // remember has no keys, so the list is fetched once when this composable enters composition;
    // later changes from getFrequencyList are not picked up until it leaves and re-enters.
    val serviceList by remember { mutableStateOf(viewModel.getFrequencyList()) }

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    Spacer(modifier = Modifier.padding(top = 24.dp))
    Column(
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        // The field shows whatever getSuggestService returns on each recomposition, so each edit
        // must go through setSuggestService to stay visible.
        WPTextField(
            value = viewModel.getSuggestService(),
            onValueChange = { viewModel.setSuggestService(it) },
            keyboardOptions = keyboardOptions,
            label = SuggestServiceComposables.nameLabel(),
        )
        Text(
            text = buildAnnotatedString {
                // Only the leading "* " gets paletteColor18; the question text keeps the default
                // colour of bodyLarge.
                withStyle(style = SpanStyle(color = paletteColor18)) {
                    append("* ")
                }
                append(stringResource(id = R.string.how_often_pay_service))
            },
            modifier = Modifier.padding(top = 33.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }

    LazyRow(
        modifier = Modifier.padding(top = 16.dp)
    ) {
        // Each item's index comes from indexOf, which returns the first match, so duplicate names
        // share one index. For example, in [a, b, a] the third chip gets index 0 and shows as
        // selected together with the first.
        items(serviceList) { itemName ->
            val index = serviceList.indexOf(itemName)
            val isSelected = index == viewModel.getSelectedItem()
            // The chip gets its index and the list size, and a click passes the chosen index to
            // setSelectItem, which sets what getSelectedItem returns on the next recomposition.
            SuggestServiceComposables.ServiceRadioItem(
                item = index,
                listSize = serviceList.size,
                itemName = itemName,
                isSelected = isSelected,
                onClick = { newItem -> viewModel.setSelectItem(newItem) },
            )
        }
    }

    Column(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 33.dp),

        ) {
        // A numeric keyboard with a Done action ends the form; the amount text is stored exactly
        // as the view model returns it.
        WPTextField(
            value = viewModel.getAmountPerMonth(),
            onValueChange = { viewModel.setAmountPerMonth(it) },
            label = SuggestServiceComposables.amountLabel(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            )
        )
    }
}

@Composable
private fun SuggestServiceSuccess() {
    // fillMaxWidth together with CenterHorizontally centres the icon and both texts across the
    // full width.
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.ic_success_check),
            contentDescription = null,
            modifier = Modifier.padding(top = 27.dp)
        )
        Text(
            text = stringResource(id = R.string.suggest_sercice_thanks_title),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp),
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        // The message uses paletteColor05 and bodyMedium, which sets it apart from the larger
        // centred title above.
        Text(
            text = stringResource(id = R.string.suggest_sercice_yhanks_message),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 8.dp),
            color = paletteColor05,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
