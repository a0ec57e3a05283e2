/*
 * Fetches the coupon count list over the network, keeps one locally saved coupon count in
 * preferences, and reads the shared snatch state.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import com.fenvario.wooppayapplication.common.PreferenceStore
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.CountCoupon
import network.CoreService
import network.NetworkResponseMapper

class BigScoreRepository(
    private val service: CoreService,
    private val sharedPrefManager: PreferenceStore,
) {

    suspend fun getCountCoupon(): NetworkResponse<List<CountCoupon>> {
        return NetworkResponseMapper.map(service.getCountCoupon())
    }

    /**
     * Returns 0 until setSavedCountCoupon has stored a value.
     */
    fun getSavedCountCoupon(): Int {
        return sharedPrefManager.getIntOr("shared_pref_count_coupon_of_big_score", 0)
    }

    /**
     * Reads the same snatch_state key as BigScoreInfoRepository, so both classes see one value;
     * toInt throws on non-numeric text.
     */
    fun getSnatchState(): Int {
        return sharedPrefManager.getStringOr("snatch_state", "0").toInt()
    }

    fun setSavedCountCoupon(countCoupon: Int) {
        sharedPrefManager.putInt("shared_pref_count_coupon_of_big_score", countCoupon)
    }

}
