package com.fenvario.wooppayapplication.refactoring.feature.world_transfer

import com.fenvario.wooppayapplication.model.Amount
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import network.CoreService
import network.NetworkResponseMapper
import java.math.BigDecimal

class CommissionServiceWorldTransfer( private val coreService: CoreService) {

    private val commissions = mutableMapOf<String, BigDecimal>()

    fun calculateCommission(serviceName: String, amount: String): BigDecimal {
        // Unknown services give zero; the cached rate is multiplied by the amount, e.g. 0.025
        // times 4000 gives 100.
        return commissions[serviceName]?.times(amount.toBigDecimal()) ?: BigDecimal.ZERO
    }

    suspend fun loadCommission(serviceName: String) {
        // Each service is fetched until a request succeeds; a cached entry is never
        // refreshed.
        if (commissions.containsKey(serviceName)) {
            return
        }
        // Commission is requested for an amount of 100 and stored as a rate per unit
        val amount = Amount(value = BigDecimal(100))
        return when (val result =
            NetworkResponseMapper.map(coreService.fetchAmount(serviceName, amount))) {
            is NetworkResponse.Success -> {
                // The fee returned for 100 is divided by 100 to give a rate per unit; for example
                // a fee of 2.5 becomes 0.025.
                commissions[serviceName] = result.data!!.value.divide(BigDecimal.valueOf(100))
            }
            else -> {
                // A failed request caches nothing, so a later call requests the commission again
                // and until then it is zero.
                commissions -= serviceName
            }
        }
    }

}
