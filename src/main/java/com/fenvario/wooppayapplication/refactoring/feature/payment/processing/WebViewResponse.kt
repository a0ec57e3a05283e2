/*
 * Carries a PayWebView result's url and its two operation ids.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

data class WebViewResponse(
    val url: String,
    val cardOperId: String,
    val paymentOper: Long,
)
