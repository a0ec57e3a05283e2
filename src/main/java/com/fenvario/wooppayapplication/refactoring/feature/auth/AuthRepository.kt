/*
 * Forwards an AuthRequest to CoreService.authenticate and returns the raw Retrofit Response with
 * the Account, leaving any status checks to the caller.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth

import network.CoreService
import com.fenvario.wooppayapplication.refactoring.data.entity.Account
import com.fenvario.wooppayapplication.refactoring.data.entity.AuthRequest
import retrofit2.Response

class AuthRepository(val service: CoreService) {

    suspend fun login(request: AuthRequest): Response<Account> = service.authenticate(request)

}
