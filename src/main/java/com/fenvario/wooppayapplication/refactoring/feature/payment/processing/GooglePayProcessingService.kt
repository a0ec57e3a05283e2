/*
 * Pays a check through the Google Pay endpoint. The stored token string is parsed as JSON and
 * attached to the CheckData before the call, and the mapped network response is turned into a
 * PayResult. Errors keep the server's error list, exceptions become PayException, and success
 * carries the payment operation id.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import network.CoreService
import network.NetworkResponseMapper
import com.google.gson.JsonParser
import com.fenvario.wooppayapplication.model.CheckData
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayError
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayException
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PaySuccess

class GooglePayProcessingService(
    private val coreService: CoreService,
    private val token: String
) : CheckProcessor {
    override suspend fun pay(data: CheckData): PayResult {
        // The token must be a JSON object string. It is parsed again on every pay call, and it is
        // written into the caller's CheckData, which therefore changes.
        data.token = JsonParser.parseString(token).asJsonObject
        val payResponse = NetworkResponseMapper.map(coreService.payWithGooglePay(data))
        return when (payResponse) {
            is NetworkResponse.Error -> {
                PayError(payResponse.errors)
            }
            is NetworkResponse.Exception -> {
                PayException
            }
            is NetworkResponse.Success -> {
                // A missing body or paymentOperation still gives PaySuccess, with a null id,
                // rather than an error.
                val operationId = payResponse.data?.paymentOperation?.toLong()
                PaySuccess(operationId)
            }
        }
    }
}
