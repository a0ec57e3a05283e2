/*
 * Implements the payment step: sends check data to coreService and maps the response into a
 * PayResult. A success refreshes the balance and then returns the operation id. Errors and
 * exceptions become PayError and PayException, without a refresh and without any crashlytics
 * report.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import com.fenvario.wooppayapplication.model.CheckData
import com.fenvario.wooppayapplication.model.PaymentResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.domain.service.BalanceService
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayError
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayException
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PaySuccess
import network.CoreService
import network.NetworkResponseMapper

class WalletProcessingService(
    val coreService: CoreService,
) : CheckProcessor {
    override suspend fun pay(data: CheckData): PayResult {
        return when (val response = NetworkResponseMapper.map(coreService.pay(data))) {
            is NetworkResponse.Error -> PayError(response.errors)
            is NetworkResponse.Exception -> PayException
            is NetworkResponse.Success -> {
                // Runs before the id is read, so the balance refreshes even when the body has no
                // operation id.
                BalanceService.refresh()
                // A null body, operation or id gives PaySuccess with a null operationId.
                PaySuccess((response.data as PaymentResponse?)?.operation?.id)
            }
        }
    }
}
