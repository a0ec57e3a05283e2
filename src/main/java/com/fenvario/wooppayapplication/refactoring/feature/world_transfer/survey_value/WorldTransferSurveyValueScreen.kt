/*
 * Renders a multiple-choice survey in Compose and reports the chosen answers through the view
 * model. Answer texts come from a string array resource, and the view model's mapReasons turns
 * them into a map from each displayed text to the value that gets sent. Each toggle adds or
 * removes that mapped value in a set remembered for the screen. Done resets the survey and sends
 * the set, while Skip sends a fixed one-element set; both then call closeActivity.
 * callSetContentView hosts the screen inside a ComposeView under FenvarioTheme(false).
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer.survey_value

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor05
import com.fenvario.wooppayapplication.refactoring.theme.paletteColor07
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton

@Composable
fun WorldTransferSurveyValueScreen(
    changeStateScreen: () -> Unit,
    closeActivity: () -> Unit,
    viewModel: WorldTransferSurveyValueViewModel
) {
    val answersArray = stringArrayResource(id = R.array.world_transfer_values_for_user)
    // mapReasons runs only on the first composition; later recompositions reuse the remembered
    // map, so the array is not remapped while the screen stays in composition.
    val answersMap = remember { mutableStateOf(viewModel.mapReasons(answersArray)) }
    // Holds mapped values, not display texts; it is a plain set, so adding or removing entries
    // does not by itself schedule a recomposition.
    val selectedAnswers = remember { mutableSetOf<String>() }

    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight lets this column take the height left over by the button column below it, so
        // the buttons stay on screen while the answer list scrolls.
        Column(
            modifier = Modifier
                .weight(.65f)
        ) {

            Text(
                text = stringResource(id = R.string.world_transfer_title_survey_values),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                text = stringResource(id = R.string.world_transfer_sub_title_survey_values),
                modifier = Modifier.padding(start = 24.dp, top = 6.dp, end = 24.dp),
                color = paletteColor05,
                style = MaterialTheme.typography.headlineSmall
            )
            Column(modifier = Modifier.padding(top = 24.dp).verticalScroll(rememberScrollState())) {
                // Each answer gets its own remembered checked flag, kept by its position in the
                // loop, so reordering the array would shift flags between rows.
                answersArray.forEach { answer ->
                    val setAnswer = remember { mutableStateOf(false) }
                    // Clicking the row and changing the Checkbox run the same update: set the
                    // flag, look up the mapped value by the displayed text, then add it when
                    // checked or remove it when unchecked.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(
                                onClick = {
                                    setAnswer.value = !setAnswer.value
                                    val answerToAdd = readAnswers(answersMap)[answer]
                                    if (setAnswer.value) {
                                        // If the text has no entry in the map, the literal
                                        // fallback string is added in place of a mapped value.
                                        selectedAnswers.add(answerToAdd ?: "No answer, bug")
                                    } else {
                                        // Removal happens only for a mapped value; if two texts
                                        // map to the same value, they share one set entry and
                                        // unchecking either removes it.
                                        answerToAdd?.let { selectedAnswers.remove(it) }
                                    }
                                }
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = answer,
                            modifier = Modifier.weight(.9f)
                                .padding(start = 24.dp, end = 8.dp)
                        )
                        Checkbox(
                            checked = setAnswer.value,
                            onCheckedChange = {
                                setAnswer.value = it
                                val answerToAdd = readAnswers(answersMap)[answer]
                                if (setAnswer.value) {
                                    selectedAnswers.add(answerToAdd ?: "No answer, bug")
                                } else {
                                    answerToAdd?.let { selectedAnswers.remove(it) }
                                }
                            },
                            modifier = Modifier.padding(end = 24.dp)
                                .weight(.1f),
                            enabled = true
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(24.dp)
        ) {
            WPButton(
                enabled = selectedAnswers.isNotEmpty(),
                text = stringResource(R.string.done),
                onClick = {
                    viewModel.resetSurvey()
                    viewModel.sendAnswers(selectedAnswers)
                    closeActivity()
                },
            )
            WPButton(
                modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = paletteColor07
                ),
                text = stringResource(R.string.skip),
                onClick = {
                    viewModel.sendAnswers(setOf("Пропустил"))
                    closeActivity()
                },
            )
        }
    }
}

/**
 * Returns the map held in the remembered state at the moment a click handler calls it.
 */
private fun readAnswers(state: MutableState<Map<String, String>>): Map<String, String> = state.value

@Preview(showBackground = true)
@Composable
fun WorldTransferSurveyValuePreview() {
    // Builds a real view model for the preview, with a new FenvarioApp and a PreferenceStore on
    // the preview context.
    WorldTransferSurveyValueScreen(
        {}, {},
        viewModel = WorldTransferSurveyValueViewModel(
            WorldTransferSurveyValueRepository(FenvarioApp(), PreferenceStore(LocalContext.current))
        )
    )

}

/**
 * Sets this screen as the content of an existing ComposeView under FenvarioTheme(false).
 */
fun callSetContentView(
    composeView: ComposeView,
    closeActivity: () -> Unit,
    viewModel: WorldTransferSurveyValueViewModel
) {
    // changeStateScreen gets an empty lambda here, so closeActivity is the only callback that
    // reaches the host.
    composeView.setContent {
        FenvarioTheme(false) {
            WorldTransferSurveyValueScreen(
                {}, closeActivity, viewModel
            )
        }
    }
}
