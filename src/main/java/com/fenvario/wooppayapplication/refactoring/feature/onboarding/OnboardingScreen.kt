/*
 * Compose UI for the onboarding overlays that are installed into plain ComposeViews: a new-user
 * survey with one button per option, and interest pickers with checkboxes. The entry functions set
 * content on the given view. Every click goes to OnboardingViewModel first, which writes the flags
 * and reports analytics, and only then runs the host's close or onChoice callback, so the saved
 * state is updated before the host reacts.
 */
package com.fenvario.wooppayapplication.refactoring.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.refactoring.theme.FenvarioTheme
import com.fenvario.wooppayapplication.refactoring.view.component.WPButton

/** New-user survey overlay of MainActivity: one answer, then onChoice decides where to go. */
fun callSetContent(
    composeView: ComposeView,
    close: () -> Unit,
    onChoice: (SurveyModel) -> Unit,
    app: FenvarioApp,
    sharedPrefManager: PreferenceStore
) {
    // Each call builds its own view model and repository, so the survey never shares state with
    // the interest pickers, which get their view model from the caller.
    val viewModel = OnboardingViewModel(OnboardingRepository(app, sharedPrefManager))
    composeView.setContent {
        FenvarioTheme(false) {
            NewUserSurvey(viewModel, close, onChoice)
        }
    }
}

/** Interest picker shown before the international transfers category opens for the first time. */
fun callSetContentTransferInterest(
    composeView: ComposeView,
    close: () -> Unit,
    viewModel: OnboardingViewModel
) {
    // Anything left in the caller's view model's selectedAnswers shows as checked; finish clears
    // that set after each picker.
    composeView.setContent {
        FenvarioTheme(false) {
            InterestPicker(OnboardingSection.TRANSFER, R.string.home_onboarding_transfer_title,
                R.array.home_onboarding_transfer_interests, viewModel, close)
        }
    }
}

@Composable
fun BookmakersInterest(close: () -> Unit, viewModel: OnboardingViewModel) {
    // The same picker as the transfer one, but with the bookmaker strings and the BK section,
    // which selects the bookmaker flag and the onboarding_bk event in finish.
    InterestPicker(OnboardingSection.BK, R.string.home_onboarding_bk_title,
        R.array.home_onboarding_bk_interests, viewModel, close)
}

@Composable
private fun NewUserSurvey(viewModel: OnboardingViewModel, close: () -> Unit, onChoice: (SurveyModel) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.home_onboarding_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // One label and button per survey, in the order of the surveys list; choosing records the
        // answer first and only then hands the survey to the host.
        viewModel.surveys.forEach { survey ->
            Text(text = stringResource(survey.label), modifier = Modifier.padding(top = 12.dp))
            WPButton(
                text = stringResource(survey.actionLabel),
                onClick = {
                    viewModel.choose(survey)
                    onChoice(survey)
                }
            )
        }
        // Skipping hides the new-user flag but, unlike choosing, reports no answer.
        WPButton(
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Gray),
            text = stringResource(R.string.home_onboarding_skip),
            onClick = {
                viewModel.closeNewUser()
                close()
            }
        )
    }
}

@Composable
private fun InterestPicker(
    section: OnboardingSection,
    title: Int,
    answersId: Int,
    viewModel: OnboardingViewModel,
    close: () -> Unit
) {
    // The answers are the displayed strings themselves, so both the selection and the reported
    // analytics values are the current locale's text.
    val answers = stringArrayResource(answersId)
    // Bumped on every toggle so the Done button re-reads the selection.
    val version = remember { mutableStateOf(0) }
    // SpaceBetween pushes the button column to the bottom, with the answers at the top.
    Column(modifier = Modifier.fillMaxSize().background(Color.White), verticalArrangement = Arrangement.SpaceBetween) {
        Column {
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            answers.forEach { answer ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The row click and the checkbox toggle the same way, so tapping anywhere
                        // on the row flips the answer.
                        viewModel.toggle(answer)
                        // selectedAnswers is a plain set that Compose does not observe, so
                        // changing this counter is what triggers recomposition.
                        version.value++
                    },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = answer, modifier = Modifier.weight(.9f).padding(start = 24.dp, end = 8.dp))
                    // Reading version.value subscribes the checkbox to the counter; it is always
                    // at least zero because it starts at zero and only grows, so the real
                    // condition is membership.
                    Checkbox(
                        checked = version.value >= 0 && answer in viewModel.selectedAnswers,
                        onCheckedChange = {
                            viewModel.toggle(answer)
                            version.value++
                        },
                        modifier = Modifier.padding(end = 24.dp).weight(.1f)
                    )
                }
            }
        }
        Column(modifier = Modifier.padding(24.dp)) {
            // Done stays disabled until at least one answer is checked; for example, checking and
            // then unchecking a single answer disables it again.
            WPButton(
                enabled = version.value >= 0 && viewModel.selectedAnswers.isNotEmpty(),
                text = stringResource(R.string.home_onboarding_done),
                onClick = {
                    viewModel.finish(section, skipped = false)
                    close()
                }
            )
            // Skip is always enabled and reports the single answer skip, discarding whatever was
            // checked.
            WPButton(
                modifier = Modifier.padding(top = 12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = Color.Gray),
                text = stringResource(R.string.home_onboarding_skip),
                onClick = {
                    viewModel.finish(section, skipped = true)
                    close()
                }
            )
        }
    }
}
