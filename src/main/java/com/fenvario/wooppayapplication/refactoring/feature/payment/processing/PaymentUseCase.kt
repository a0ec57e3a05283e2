/*
 * Runs a payment in two steps: a server-side check through coreService, then the payment through
 * the injected CheckProcessor, using the data the check returned. Each step catches its own
 * exceptions, records them in crashlytics and turns them into the matching exception result, so no
 * Exception escapes pay. A failed check goes back unchanged as a CheckResult, and the processor is
 * not called.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.CheckResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics
import network.CoreService
import network.NetworkResponseMapper

class PaymentUseCase(
    private val coreService: CoreService,
    private val paymentInterface: CheckProcessor,
    private val crashlytics: ICrashlytics,
) {
    private suspend fun checkPayment(check: ServicePaymentCheck): PaymentResult.CheckResult {
        return when (val response = NetworkResponseMapper.map(coreService.checkPayment(check))) {
            is NetworkResponse.Error -> CheckResult.CheckError(response.errors)
            is NetworkResponse.Exception -> CheckResult.CheckException
            is NetworkResponse.Success -> CheckResult.CheckSuccess(response.data!!)
        }
    }

    // Checks the payment first and only pays when the check succeeded
    suspend fun pay(check: ServicePaymentCheck): PaymentResult {
        val checkResponse = try {
            checkPayment(check)
        } catch (e: Exception) {
            crashlytics.recordException(e)
            // Returns from pay at once, so the payment step never runs.
            return CheckResult.CheckException
        }

        if (checkResponse !is CheckResult.CheckSuccess) {
            return checkResponse
        }

        return try {
            paymentInterface.pay(checkResponse.data)
        } catch (e: Exception) {
            crashlytics.recordException(e)
            PayResult.PayException
        }
    }
}
