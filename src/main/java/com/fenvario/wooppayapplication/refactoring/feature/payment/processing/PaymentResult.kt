/*
 * Models the check and pay stages as sealed hierarchies, so callers can exhaustively match either
 * stage's results alone or both together.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError

sealed class PaymentResult {
    sealed class CheckResult: PaymentResult() {
        class CheckSuccess(
            val data: ServicePaymentCheck,
        ) : CheckResult()
        class CheckError(val errors: List<RequestError>?) : CheckResult()
        /**
         * Carries no detail: callers learn only that the check threw, returned no body, or hit a
         * network exception.
         */
        object CheckException : CheckResult()
    }
    sealed class PayResult : PaymentResult() {
        class PaySuccess(
            val operationId: Long?,
        ) : PayResult()

        /**
         * With message null and specialErrorWebViewEvent empty by default, a plain network error
         * needs only the list.
         */
        class PayError(
            val errors: List<RequestError>?,
            val message: String? = null,
            val specialErrorWebViewEvent: String = "",
        ) : PayResult()

        object PayException : PayResult()

        class PayWebView(
            val data: WebViewResponse,
        ) : PayResult()
    }
}
