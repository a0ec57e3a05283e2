/*
 * Loads wallet promos, stories and top services through CoreService. Each method passes its own
 * fixed key to request and maps the reply with NetworkResponseMapper into a NetworkResponse of
 * News items.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet

import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import network.CoreService
import network.NetworkResponseMapper

class WalletRepository(private val service: CoreService) {

    /**
     * As a suspend function, it and its two siblings must be called from a coroutine.
     */
    suspend fun getPromos(): NetworkResponse<List<News>> {
        val response = service.request("promo")
        return NetworkResponseMapper.map(response)
    }

    suspend fun getStories(): NetworkResponse<List<News>> {
        val response = service.request("info")
        return NetworkResponseMapper.map(response)
    }

    suspend fun getTopServices(): NetworkResponse<List<News>> {
        val response = service.request("top_services")
        return NetworkResponseMapper.map(response)
    }
}
