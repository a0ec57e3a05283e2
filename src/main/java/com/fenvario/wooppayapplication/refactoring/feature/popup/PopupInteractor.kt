/*
 * Sits between the popup UI and PopupRepository. getPopup passes the repository's answer through
 * unchanged. recordDecision turns the user's choice into one of two repository flag changes and
 * then an analytics event.
 */
package com.fenvario.wooppayapplication.refactoring.feature.popup

import android.os.Bundle
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService

class PopupInteractor(
    private val repo: PopupRepository,
    private val analyticsService: IAnalyticsService,
) {
    enum class PopupDecision {
        SWIPE,
        SKIP,
        ACCEPT,
    }

    fun getPopup(): Popup? =
        repo.loadPopup()

    /**
     * SWIPE clears the profile flag through hidePopup. SKIP and ACCEPT both write the
     * SharedPreferences flag. Either way, loadPopup returns null afterwards. The event is sent
     * after the state change.
     */
    fun recordDecision(popupTitle: String, decision: PopupDecision) {
        if (decision == PopupDecision.SWIPE)
            repo.hidePopup()
        else
            repo.suppressPopupPreference()
        trackPopupEvent(title = popupTitle, decision = decision)
    }

    private fun trackPopupEvent(
        title: String,
        decision: PopupDecision
    ) {
        val eventBundle = Bundle().apply {
            putString("title", title)
            // The decision is sent lowercased, so ACCEPT is logged as "accept".
            putString("decision", decision.name.lowercase())
        }
        analyticsService.sendEvent(
            title = "popup_spawn",
            bundle = eventBundle,
        )
    }
}
