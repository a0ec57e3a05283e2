/*
 * Singleton that keeps a Balance in a CachedResource and exposes its state; fetch passes
 * getBalance to the resource's fetch, refresh passes it to retry.
 */
package com.fenvario.wooppayapplication.refactoring.domain.service

import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import kotlinx.coroutines.flow.StateFlow

object BalanceService {
    private val api = CoreNetworkClient.service
    private val resource = CachedResource<Balance>()
    /**
     * Callers read results from this flow, since fetch and refresh return nothing.
     */
    val balanceFlow: StateFlow<CachedResource.ResourceState> = resource.state

    fun isCached(): Boolean = resource.canFetch()

    fun fetch() {
        resource.fetch { api.getBalance() }
    }

    fun refresh() {
        resource.retry { api.getBalance() }
    }
}
