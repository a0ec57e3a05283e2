/*
 * Runs a card payment as a chain of CoreService calls. It creates an operation for the check,
 * submits that operation's form to get an auth link, authorizes with PaymentAuth, and then either
 * hands off to a web page at acsUrl or confirms the operation. Each step returns PayException or
 * PayError as soon as it fails, so later steps only see data from successful ones. The created
 * operation's cardOperationId and paymentOperation are carried through to the web-view result or
 * to completeOperation, which is public and needs only those two values.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.processing

import network.CoreService
import network.NetworkResponseMapper
import com.fenvario.wooppayapplication.model.CheckData
import com.fenvario.wooppayapplication.model.NativeCreateOperationResponse
import com.fenvario.wooppayapplication.model.PaymentAuth
import com.fenvario.wooppayapplication.model.PaymentAuthResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayError
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayException
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PaySuccess
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult.PayResult.PayWebView
import com.fenvario.wooppayapplication.refactoring.domain.service.CardService

class PayByCardRequest(
    private val cardId : Long? = null,
    private val paymentAuth: PaymentAuth,
    private val coreService: CoreService,
) : CheckProcessor {
    override suspend fun pay(data: CheckData): PayResult {
        // A null cardId leaves the card already in the data untouched; otherwise the id is written
        // into the caller's CheckData before the operation is created.
        cardId?.let {
            data.setCardId(cardId)
        }
        val createOperationResponse = NetworkResponseMapper.map(coreService.createOperation(data))
        var createOperationData: NativeCreateOperationResponse? = null
        var authLink: String? = null
        var paymentAuthResponse: PaymentAuthResponse? = null
        // Starts at 0 and is overwritten on success; the early returns mean 0 is never passed on.
        var paymentOperation: Long = 0

        when (createOperationResponse) {
            is NetworkResponse.Success -> {
                createOperationData = createOperationResponse.data
                // A Success is assumed to carry data; a null body throws here instead of returning
                // a PayResult.
                paymentOperation = createOperationData!!.paymentOperation
            }
            is NetworkResponse.Exception -> {
                return PayException
            }
            is NetworkResponse.Error -> {
                return PayError(errors = createOperationResponse.errors)
            }
        }

        //Получение auth-link
        val paymentLogonResponse = NetworkResponseMapper.map(coreService.submitOperation(createOperationData!!.formAction, createOperationData.fields))
        when (paymentLogonResponse) {
            is NetworkResponse.Success -> {
                authLink = paymentLogonResponse.data!!.authLink
            }
            is NetworkResponse.Exception -> {
                return PayException
            }
            is NetworkResponse.Error -> {
                return PayError(errors = paymentLogonResponse.errors)
            }
        }

        //Авторизация и начало платежа
        val paymentAuthResponseWithStartingPayment = NetworkResponseMapper.map(coreService.authorize(authLink, paymentAuth))
        when (paymentAuthResponseWithStartingPayment) {
            is NetworkResponse.Success -> {
                paymentAuthResponse = paymentAuthResponseWithStartingPayment.data
            }
            is NetworkResponse.Exception -> {
                return PayException
            }
            is NetworkResponse.Error -> {
                return PayError(errors = paymentAuthResponseWithStartingPayment.errors)
            }
        }

        // The card list is refreshed right after authorization, before acsUrl or the code is
        // checked, so it also happens when the payment then goes to a web view or ends in a coded
        // error.
        if (paymentAuth.isBindCard) {
            CardService.refresh()
        }

        val acsUrl = paymentAuthResponse!!.acsUrl
        // A non-empty acsUrl means the payment continues in a web view, and the caller receives
        // both operation ids so it can finish the payment afterwards.
        if (!acsUrl.isNullOrEmpty()) { //webview
            return PayWebView(
                data = WebViewResponse(
                    url = acsUrl,
                    cardOperId = createOperationData.cardOperationId,
                    paymentOper = createOperationData.paymentOperation
                )
            )
        }

        // Any code other than "00" is returned as the message, with no error list; for example,
        // code "51" gives PayError(errors = null, message = "51").
        if (paymentAuthResponse.code != "00") { //ошибка со своим кодом
            return PayError(errors = null, message = paymentAuthResponse.code)
        }

        // Reached only when acsUrl is null or empty and the code is "00".
        return completeOperation(createOperationData.cardOperationId, paymentOperation) //всё ок
    }

    /**
     * Looks up the card operation by its id. On success, only a non-null body is required and its
     * contents are not read; the result carries the paymentOperation passed in, not anything taken
     * from the response.
     */
    suspend fun completeOperation(cardOperationId: String, paymentOperation: Long): PayResult {
        val operationResponse =
            NetworkResponseMapper.map(coreService.getOperation(cardOperationId))
        when (operationResponse) {
            is NetworkResponse.Success -> {
                operationResponse.data ?: return PayError(errors = null)
                return PaySuccess(paymentOperation)
            }
            is NetworkResponse.Exception -> {
                return PayException
            }
            is NetworkResponse.Error -> {
                return PayError(errors = operationResponse.errors)
            }
        }
    }
}
