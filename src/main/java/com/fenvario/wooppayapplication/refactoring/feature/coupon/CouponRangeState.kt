/*
 * Snapshot of the coupon tiers; a null list means none are available.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

data class CouponRangeState(
    val couponsRange: List<CouponRangeAmount>? = null
) {
    override fun toString(): String {
        return "State(couponsRange=$couponsRange)"
    }
}
