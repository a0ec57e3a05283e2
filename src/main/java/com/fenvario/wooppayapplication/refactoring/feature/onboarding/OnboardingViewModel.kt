/*
 * Backs the onboarding screens. choose and closeNewUser settle the new-user survey, toggle edits
 * the multi-choice selection, and finish saves the section's flag, reports the answers and resets
 * the selection for the next use.
 */
package com.fenvario.wooppayapplication.refactoring.feature.onboarding

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel

/**
 * The new-user survey (one answer, id = OnboardingSection ordinal) and the interest pickers
 * (several answers, collected in selectedAnswers).
 */
class OnboardingViewModel(
    private val repository: OnboardingRepository,
    val selectedAnswers: MutableSet<String> = HashSet()
) : BaseViewModel() {

    val surveys = listOf(
        SurveyModel(OnboardingSection.TRANSFER.ordinal, R.string.home_onboarding_transfer, R.string.home_onboarding_transfer_action),
        SurveyModel(OnboardingSection.BK.ordinal, R.string.home_onboarding_bk, R.string.home_onboarding_bk_action),
        SurveyModel(OnboardingSection.GAMES.ordinal, R.string.home_onboarding_games, R.string.home_onboarding_games_action)
    )

    fun choose(survey: SurveyModel) {
        repository.hideNewUserOnboarding()
        // The id is the section ordinal, so values()[id] recovers the section, whose name is
        // reported as the single answer.
        repository.reportAnswers("onboarding_new_user", setOf(OnboardingSection.values()[survey.id].name))
    }

    fun closeNewUser() {
        repository.hideNewUserOnboarding()
    }

    fun toggle(answer: String) {
        // remove returns false when the answer was absent, so one call flips it: {A} toggled with
        // A gives {}, and then toggled with B gives {B}.
        if (!selectedAnswers.remove(answer)) selectedAnswers.add(answer)
    }

    fun finish(section: OnboardingSection, skipped: Boolean) {
        // Only BK has its own flag; TRANSFER, GAMES and any other section clear the transfer flag.
        when (section) {
            OnboardingSection.BK -> repository.hideBookmakersOnboarding()
            else -> repository.hideTransferOnboarding()
        }
        val event = "onboarding_" + section.name.lowercase()
        // The event is onboarding_ plus the lowercased section name, for example onboarding_bk.
        // The selection is copied because clear below empties it.
        repository.reportAnswers(event, if (skipped) setOf("skip") else selectedAnswers.toSet())
        selectedAnswers.clear()
    }
}
