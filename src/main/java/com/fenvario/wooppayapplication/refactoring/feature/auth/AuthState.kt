/*
 * Models the authentication flow as a closed set of states: not started, in progress, signed in
 * with an account, or failed.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth

import com.fenvario.wooppayapplication.refactoring.data.entity.Account
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError

sealed class AuthState {
    object Initial : AuthState()
    object Loading : AuthState()
    class Success(val account: Account) : AuthState()
    /**
     * A null list means no server error details exist, as when the request threw.
     */
    class Error(val errors: List<RequestError>?) : AuthState()
}
