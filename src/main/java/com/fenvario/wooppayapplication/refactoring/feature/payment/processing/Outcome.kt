/*
 * Pairs a status code with an untyped payload: values default to code 0, error lists to code -1.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError

sealed class Outcome(val code: Int, val payload: Any?) {
    class ValueOutcome(
        payload: Any?,
        code: Int = 0,
    ) : Outcome(code, payload)
    class ErrorOutcome(errorList: List<RequestError?>?, code: Int = -1) :
        Outcome(code, errorList)
}
