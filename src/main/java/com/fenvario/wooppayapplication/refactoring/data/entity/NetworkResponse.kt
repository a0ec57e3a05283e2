/*
 * A sealed hierarchy, so a when expression over it can cover Success, Error and Exception without
 * an else branch.
 */
package com.fenvario.wooppayapplication.refactoring.data.entity

/**
 * Result of a CoreService call as NetworkResponseMapper gives it: the parsed body, the server's
 * error list (non-2xx), or the exception that stopped the call.
 */
sealed class NetworkResponse<out T> {
    class Success<T>(val data: T) : NetworkResponse<T>()
    class Error(val errors: List<RequestError>?) : NetworkResponse<Nothing>()
    class Exception(val exception: Throwable) : NetworkResponse<Nothing>()
}
