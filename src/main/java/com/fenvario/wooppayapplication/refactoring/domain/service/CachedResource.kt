/*
 * Runs a one-shot network request and exposes its outcome as a StateFlow that moves from idle to
 * loading to a data state. fetch sends only from idle. retry resets to idle first unless a request
 * is in flight, so callers re-request through retry. A thrown, failed or non-success response ends
 * in a data state with null data.
 */
package com.fenvario.wooppayapplication.refactoring.domain.service

import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.NetworkResponseMapper
import retrofit2.Response

class CachedResource<T> {
    private val _state = MutableStateFlow<ResourceState>(ResourceState.IdleState)
    val state: StateFlow<ResourceState> = _state.asStateFlow()

    sealed class ResourceState {
        object IdleState : ResourceState()
        object LoadingState : ResourceState()
        // isError is accepted but not stored
        class DataState<T>(isError: Boolean, data: T?) : ResourceState() {
            val data = data
        }
    }

    fun fetch(request: suspend () -> Response<T>) {
        // Only idle starts a request, so a second fetch while loading or after data does nothing.
        if (_state.value == ResourceState.IdleState) {
            GlobalScope.launch(Dispatchers.Main) {
                _state.value = ResourceState.LoadingState
                // Any exception from the request or the mapper becomes null, which takes the error
                // branch below.
                val networkResponse = try {
                    NetworkResponseMapper.map(request.invoke())
                } catch (e: Exception) {
                    null
                }
                if (networkResponse is NetworkResponse.Success) {
                    _state.value = ResourceState.DataState(isError = false, data = networkResponse.data)
                } else {
                    _state.value = ResourceState.DataState(isError = true, data = null)
                }
            }
        } else {
            // The message is built but not output anywhere
            val TAG = "fetch"
            "${TAG}: state is ${_state.value} request wasn`t sent, use this function only when you request cards for the first time"
        }
    }

    /**
     * True when idle or finished, and false only while loading.
     */
    fun canFetch() = _state.value == ResourceState.IdleState || _state.value is ResourceState.DataState<*>

    fun retry(request: suspend () -> Response<T>) {
        if (_state.value !is ResourceState.LoadingState) {
            _state.value = ResourceState.IdleState
            fetch(request)
        }
    }
}
