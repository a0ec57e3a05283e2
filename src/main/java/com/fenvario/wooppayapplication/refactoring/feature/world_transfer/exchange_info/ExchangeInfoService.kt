/*
 * Finds the sample debt request for a service by its name and asks the repository for that
 * service's exchange info, using the service id as the key for the stored record.
 */
package com.fenvario.wooppayapplication.refactoring.feature.world_transfer.exchange_info

import com.fenvario.wooppayapplication.model.payment.DebtRequest
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.data.entity.ExchangeInfo

class ExchangeInfoService(private val exchangeInfoRepository: ExchangeInfoRepository) {

    /**
     * Built on first access and then reused for the life of this instance.
     */
    private val debtRequestsLazy by lazy {
        exchangeInfoRepository.buildDebtRequests()
    }

    fun getDebtRequests(): Map<String, DebtRequest> = debtRequestsLazy

    suspend fun getExchangeInfo(
        service: Service
    ): ExchangeInfo? {
        // A name with no entry gives null without any database or network call; the return inside
        // let exits the whole function.
        return getDebtRequests()[service.name]
            ?.let { debtRequest ->
                return exchangeInfoRepository.getWorldTransferExchangeInfo(
                    id = service.id.toLong(),
                    debtRequest = debtRequest,
                )
            }
    }
}
