/*
 * Gson-mapped coupon tier: a coupons string paired with the amount_from and amount_to bounds of
 * its range.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class CouponRangeAmount(
    val coupons: String,
    @SerializedName("amount_to") val amountTo: BigDecimal,
    @SerializedName("amount_from") val amountFrom: BigDecimal
)
