/*
 * Fetches the coupon tiers for serviceName once, in the background at construction, into a state
 * flow, and answers amount lookups from it. Lookups read the current value without waiting, so
 * calls made before the fetch completes, or after it fails, find no coupon.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.CoreService
import network.NetworkResponseMapper

class CouponRangeService(
    private val service: CoreService,
    val serviceName: String
) {
    /**
     * With a SupervisorJob, a failure in the launched fetch does not cancel the job itself.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private val couponsRangeState: MutableStateFlow<CouponRangeState> = MutableStateFlow(
        CouponRangeState()
    )

    init {
        scope.launch {
            val network =
                NetworkResponseMapper.map(service.fetchCouponsRange(serviceName))
            if (network is NetworkResponse.Success) {
                couponsRangeState.update { state ->
                    state.copy(couponsRange = network.data as List<CouponRangeAmount>)
                }
            } else {
                // Any non-success response sets the list to null, which findCoupon treats as no
                // coupon.
                couponsRangeState.update { state -> state.copy(couponsRange = null) }
            }
        }
    }

    /**
     * Returns the coupons of the first range containing amount; e.g. with ranges 0–100 and
     * 100–500, an amount of 100 matches only the second, and 500 matches neither.
     */
    fun findCoupon(amount: BigDecimal): String? {
        val couponRange: List<CouponRangeAmount> =
            couponsRangeState.value.couponsRange ?: return null

        // Lower bound inclusive, upper bound exclusive
        val foundRange =
            couponRange.find { it.amountFrom <= amount && amount < it.amountTo }
        return foundRange?.coupons
    }

    /**
     * Calls showCoupons only when a coupon is found; otherwise it does nothing.
     */
    fun showCouponFor(amount: BigDecimal, showCoupons: (coupons: String) -> Unit) {
        val coupons = findCoupon(amount)
        coupons?.let {
            showCoupons(it)
        }
    }
}
