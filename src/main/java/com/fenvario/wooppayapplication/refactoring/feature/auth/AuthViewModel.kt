/*
 * Runs a login request and publishes its progress as a read-only state flow, moving from Initial
 * to Loading and then to Success or Error. The repository response passes through
 * NetworkResponseMapper, and each of its three outcomes is mapped onto an AuthState.
 */
package com.fenvario.wooppayapplication.refactoring.feature.auth

import com.fenvario.wooppayapplication.refactoring.data.entity.AuthRequest
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.NetworkResponseMapper

class AuthViewModel(private val repository: AuthRepository) : BaseViewModel() {
    private val _state: MutableStateFlow<AuthState> = MutableStateFlow(AuthState.Initial)
    val state = _state.asStateFlow()

    fun auth(request: AuthRequest) {
        // The fixed id "auth" means a call made while an earlier login is still pending is ignored
        // by safeLaunch.
        safeLaunch("auth") {
            _state.value = AuthState.Loading
            val res = NetworkResponseMapper.map(repository.login(request))
            when (res) {
                is NetworkResponse.Success -> {
                    _state.value = AuthState.Success(res.data!!)
                }

                is NetworkResponse.Error -> {
                    _state.value = AuthState.Error(res.errors)
                }

                is NetworkResponse.Exception -> {
                    _state.value = AuthState.Error(null)
                }
            }
        }
    }
}
