/*
 * Collects the bookmaker screen's data sources: an in-memory list in the ServiceHolder singleton,
 * a network call through CoreService, and boolean flags in PreferenceStore. The repository caches
 * nothing itself, so each call reads the current holder or preference value.
 * setBookmakerServiceList2 writes the shared list that getBookmakerServiceList2 later returns.
 */
package com.fenvario.wooppayapplication.refactoring.feature.top_service.bookmakers

import android.content.Context
import network.CoreService
import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.model.ServiceHolder
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.model.service.ServiceResponse
import retrofit2.Response

class BookmakerRepository(
    private val service: CoreService,
    private val context: Context,
    private val sharedPrefManager: PreferenceStore
) {
    fun getBookmakerServiceList2(): List<Service>? {
        // When the holder reports no bookmakers, this returns null instead of an empty list.
        if (!ServiceHolder.getInstance().isBookmakersEmpty) {
            return ServiceHolder.getInstance().getBookmakerServiceList()
        }
        return null
    }
    fun setShowOnboarding(show: Boolean) {
        sharedPrefManager.putBoolean("SHOW_BK_ONBOARDING", show)
    }
    suspend fun fetchBookmakersAndLotteries(): Response<List<ServiceResponse>> {
        // The raw Retrofit Response is returned, so callers must check isSuccessful and the body
        // themselves.
        return service.getBookmakersAndLotteries("bookmakers-and-lotteries")
    }
    fun shouldShowOnboarding(): Boolean {
        // Onboarding shows only when the new-user key is missing, whatever its stored value, and
        // the bookmaker flag is true or unset. Calling setShowOnboarding(false) hides it.
        return !sharedPrefManager.preferences.contains("SHOW_ONBOARDING_FOR_NEW_USER") &&
                sharedPrefManager.getBooleanOr("SHOW_BK_ONBOARDING", true)
    }
    fun isCoinEnabled(): Boolean {
        return sharedPrefManager.getBooleanOr("bk_coin", false)
    }
    fun isCouponEnabled(): Boolean {
        return sharedPrefManager.getBooleanOr("bk_coupon", false)
    }

    fun setBookmakerServiceList2(services: List<Service>) {
        ServiceHolder.getInstance().setBookmakerServiceList(services)
    }

}
