package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.fenvario.wooppayapplication.common.amount.AmountUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Builds Google Pay API requests and sends them through the payments client.
 */
class GooglePayHelper(val activity: Activity) {

    /**
     * A client for interacting with the Google Pay API.
     */
    private val paymentsClient: PaymentsClient = createPaymentsClient(activity)


    /**
     * This builds its JSON without an instance, so it can be called before any Activity-bound
     * client exists.
     */
    companion object {
        /**
         * Builds the allowed CARD payment methods as a JSON array.
         *
         * @return the JSON array serialized to a string.
         * @throws JSONException
         */
        fun buildIsReadyToPayRequestJson(): String =
            JSONObject().also { json ->
                JSONObject().also { params ->
                    params.put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                    // These networks must stay the same as allowedCardNetworks below, or the
                    // static check and the real request will disagree.
                    params.put("allowedCardNetworks",JSONArray(listOf("MASTERCARD", "VISA")))
                    json.put("type", "CARD")
                    json.put("parameters", params)
                }
            }.let {
                    json ->
                JSONArray().put(json).toString()
            }

    }

    /**
     * Shared by every card method built by this instance.
     */
    private val allowedCardNetworks = JSONArray(listOf("MASTERCARD", "VISA"))
    private val allowedAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))
    /**
     * The price is multiplied by this factor. For example, 1500.5 becomes 150050.0 and is sent as
     * "150050.0".
     */
    private val priceMultiplier = BigDecimal(100)

    /**
     * One object is reused for both request kinds. Each build overwrites allowedPaymentMethods,
     * and later builds also keep keys added earlier, such as transactionInfo.
     */
    private val paymentDataRequestJson = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)

    /**
     * Describes the CARD payment method with the supported auth methods and card networks.
     */
    fun buildCardPaymentMethod(): JSONObject =
        JSONObject().also { json ->
            JSONObject().also { parameters ->
                parameters.put("allowedAuthMethods", allowedAuthMethods)
                parameters.put("allowedCardNetworks", allowedCardNetworks)
                // Asks Google Pay to return assurance details with the selected card.
                parameters.put("assuranceDetailsRequired", true)
                json.put("type", "CARD")
                json.put("parameters", parameters)
            }
        }

    /**
     * Describes the CARD payment method together with its `tokenizationSpecification`.
     *
     * @return A PaymentMethod object describing accepted cards.
     * @throws JSONException
     */
    private fun buildPaymentMethod(): JSONObject {
        val cardPaymentMethod = buildCardPaymentMethod();
        // The tokenization spec is only needed for the payment request, not for the readiness
        // check.
        cardPaymentMethod.put("tokenizationSpecification", buildTokenizationSpecification())
        return cardPaymentMethod
    }


    private fun createPaymentsClient(activity: Activity): PaymentsClient {
        // Always the production environment, so a real wallet is used even in debug builds.
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    private fun buildTokenizationSpecification(): JSONObject? {
        val tokenizationSpecification = JSONObject()
        // These gateway parameters name the processor that receives the Google Pay token.
        val parameters = JSONObject(mapOf("gateway" to "fenvario", "gatewayMerchantId" to "1"))

        tokenizationSpecification.put("type", "PAYMENT_GATEWAY")
        tokenizationSpecification.put("parameters", parameters)

        return tokenizationSpecification
    }

    /**
     * An object describing information requested in a Google Pay payment sheet
     *
     * @return Payment data expected by your app.
     */
    private fun buildPaymentDataRequest(price: Double, merchantName: String): JSONObject {
        // The result is a Double, so its string form always has a decimal part.
        val priceMicros =  ((price) * priceMultiplier.toLong())
        return paymentDataRequestJson.also {
            it.put("allowedPaymentMethods", JSONArray().put(buildPaymentMethod()))
            it.put("transactionInfo",buildTransactionInfo(priceMicros.toString()))
            it.put("merchantInfo", JSONObject().put("merchantName", merchantName))
        }
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     *
     * @return information about the requested payment.
     * @throws JSONException
     */
    private fun buildTransactionInfo(totalPrice: String) =
        JSONObject().also {
            it.put("totalPrice", totalPrice)
            it.put("totalPriceStatus", "FINAL")
            // Country and currency are fixed: every charge is in tenge for Kazakhstan.
            it.put("countryCode", "KZ")
            it.put("currencyCode", "KZT")
        }

    /**
     * Builds the request used to check whether the user can pay with a supported payment method.
     * @return a JSONObject containing allowed payment methods, or null if an exception occurs.
     */
    private fun buildIsReadyToPayJson(): JSONObject? =  try {
        // This returns the shared request object after adding the card method. A JSONException
        // gives null.
        paymentDataRequestJson.put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
    } catch (e: JSONException) {
        null
    }

    fun isReadyToPay(): Task<Boolean> {
        // If the request JSON cannot be built, an already-finished task with false is returned, so
        // callers treat it as "not ready" instead of handling an error.
        val json = buildIsReadyToPayJson() ?: run{
            val taskCompletionSource = TaskCompletionSource<Boolean>()
            taskCompletionSource.setResult(false)
            return taskCompletionSource.task
        }
        val request = IsReadyToPayRequest.fromJson(json.toString())
        return paymentsClient.isReadyToPay(request)
    }


    fun loadPaymentData(priceText: String, merchantName: String ): Task<PaymentData>{
        // The price text is parsed to a scaled BigDecimal first, then turned into a Double for the
        // multiplication.
        val priceAmount = AmountUtils.toScaledBigDecimal(priceText).toDouble()
        val paymentDataRequestJson = buildPaymentDataRequest(priceAmount, merchantName)
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        return paymentsClient.loadPaymentData(request)
    }
}
