/*
 * Combines a suspend fetch of the prize fund, wrapped into a NetworkResponse by
 * NetworkResponseMapper, with getters and setters over preference keys for the big score amount,
 * last click update time and last auto request amount. Each getter reads the same key that its
 * setter writes.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.PrizeFund
import network.CoreService
import network.NetworkResponseMapper

class BigScoreInfoRepository(
    private val service: CoreService,
    private val sharedPrefManager: PreferenceStore,
) {

    suspend fun getPrizeFound(): NetworkResponse<PrizeFund> {
        return NetworkResponseMapper.map(service.getPrizeFund())
    }

    /**
     * Reads the key that setLastClickUpdate writes, but returns it as SharedPreferenceLongLiveData
     * rather than a plain Long.
     */
    fun getLastClickUpdate() : SharedPreferenceLongLiveData {
        return sharedPrefManager.getPref("shared_pref_last_click_update_big_score")
    }

    fun getAmountOfBigScore(): String {
        return sharedPrefManager.getStringOr("shared_pref_amount_of_big_score", "0.0")
    }

    /**
     * Stored as a string: the default "0" gives 0, and non-numeric stored text makes toInt throw
     * NumberFormatException.
     */
    fun getSnatchState(): Int {
        return sharedPrefManager.getStringOr("snatch_state", "0").toInt()
    }

    fun getLastAutoRequestAmount(): Long {
        return sharedPrefManager.getLong("shared_pref_last_auto_request_amount_big_score", 0L)
    }

    fun setAmountOfBigScore(amount: String) {
        sharedPrefManager.putString("shared_pref_amount_of_big_score", amount)
    }

    fun setLastClickUpdate(value: Long) {
        sharedPrefManager.putLong("shared_pref_last_click_update_big_score", value)
    }

    fun setLastAutoRequestAmount(value: Long) {
        sharedPrefManager.putLong("shared_pref_last_auto_request_amount_big_score", value)
    }
}
