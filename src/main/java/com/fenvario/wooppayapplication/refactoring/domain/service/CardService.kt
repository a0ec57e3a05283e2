package com.fenvario.wooppayapplication.refactoring.domain.service

import com.fenvario.wooppayapplication.model.Card
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import kotlinx.coroutines.flow.StateFlow

/**
 * Singleton that keeps the card list in a CachedResource and exposes its state as cardsFlow; fetch
 * and refresh hand getCards to fetch and retry.
 */
object CardService {
    /**
     * Read once, when the object is first initialized.
     */
    private val api = CoreNetworkClient.service
    private val resource = CachedResource<List<Card>>()
    val cardsFlow: StateFlow<CachedResource.ResourceState> = resource.state

    fun isCached(): Boolean = resource.canFetch()

    fun fetch() {
        resource.fetch { api.getCards() }
    }

    fun refresh() {
        resource.retry { api.getCards() }
    }

}
