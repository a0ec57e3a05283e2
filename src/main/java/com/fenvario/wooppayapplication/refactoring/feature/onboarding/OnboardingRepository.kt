/*
 * Persists the three onboarding flags and sends survey answers to analytics. Every hide method
 * only ever writes false, so nothing here can turn an onboarding back on.
 */
package com.fenvario.wooppayapplication.refactoring.feature.onboarding

import android.os.Bundle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.util.AnalyticsLogger

/**
 * Onboarding flags in preferences (the keys MainActivity and BookmakerRepository read) and
 * analytics reporting of the answers.
 */
class OnboardingRepository(
    private val app: FenvarioApp,
    private val sharedPrefManager: PreferenceStore
) {
    fun hideNewUserOnboarding() {
        sharedPrefManager.putBoolean("SHOW_ONBOARDING_FOR_NEW_USER", false)
    }

    fun hideBookmakersOnboarding() {
        sharedPrefManager.putBoolean("SHOW_BK_ONBOARDING", false)
    }

    fun hideTransferOnboarding() {
        sharedPrefManager.putBoolean("SHOW_TRANSFER_ONBOARDING", false)
    }

    /**
     * Sends one analytics event per answer, each carrying its answer under the key answer; for
     * example, two answers give two events, and an empty set sends nothing.
     */
    fun reportAnswers(event: String, answers: Set<String>) {
        answers.forEach {
            AnalyticsLogger.sendEvent2(event, Bundle().apply { putString("answer", it) }, app)
        }
    }
}
