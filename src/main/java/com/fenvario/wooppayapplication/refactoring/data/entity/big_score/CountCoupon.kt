package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

/** Coupons the user holds for one draw. */
data class CountCoupon(val coupons: Int)
