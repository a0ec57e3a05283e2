package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

/** Names of the services that take part in the coupon promo. */
data class PromoServices(val services: List<String>?)
