/*
 * Builds the payment options offered for one service. It first asks the backend which kinds are
 * available, then fills them in concurrently: the wallet balance, Google Pay if the device reports
 * it is ready, and saved cards followed by a new-card entry. Every source appends to one shared
 * thread-safe list, which is exposed as paymentTypes. Call initPaymentTypes before reading that
 * list. It throws when the fetch fails or returns no kinds. The Google Pay entry can arrive after
 * it returns.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.type

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.Balance
import com.fenvario.wooppayapplication.model.Card
import com.fenvario.wooppayapplication.model.PaymentAvailableTypes
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.domain.service.BalanceService
import com.fenvario.wooppayapplication.refactoring.domain.service.CachedResource
import com.fenvario.wooppayapplication.refactoring.domain.service.CardService
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.GooglePayHelper
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType.PaymentKind.CARD
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType.PaymentKind.GOOGLE
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType.PaymentKind.NEW_CARD
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType.PaymentKind.WALLET
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.CoreService
import network.NetworkResponseMapper
import java.util.concurrent.CopyOnWriteArrayList

class PaymentTypeService(
    private val coreService: CoreService,
    private val serviceName: String,
    private val googlePayUtil: GooglePayHelper,
    private val crashlytics: ICrashlytics
) {

    /**
     * The handler ignores every exception. A failing child cancels the shared parent and its other
     * children, nothing is logged, and join still returns normally.
     */
    private val exceptionHandler: CoroutineExceptionHandler by lazy {
        CoroutineExceptionHandler { _, _ -> }
    }

    /**
     * A copy-on-write list, because entries are added from IO-dispatcher coroutines and from the
     * Google Pay task callback at the same time.
     */
    private val types = CopyOnWriteArrayList<PaymentType<*>>()
    /**
     * This is set to true only inside the Google Pay callback, right after the entry is added. It
     * is never reset to false.
     */
    var googlePayEnabled: Boolean = false
    /**
     * This returns the live list, not a copy, so entries added later, such as Google Pay, show up
     * to existing readers.
     */
    val paymentTypes: List<PaymentType<*>> get() = types

    suspend fun initPaymentTypes(context: Context) {

        val paymentTypesCall = coreService.fetchPaymentTypes(serviceName)
        val paymentTypesResponse = NetworkResponseMapper.map(paymentTypesCall)

        // Any response other than Success becomes null, so the check below throws for network
        // failures as well as for an empty list.
        val paymentAvailableTypes = if (paymentTypesResponse is NetworkResponse.Success) {
            paymentTypesResponse.data as List<PaymentAvailableTypes>
        } else {
            null
        }

        if (paymentAvailableTypes == null || paymentAvailableTypes.isEmpty())
            throw IllegalArgumentException("available payment types must not be empty")

        // The three sources load concurrently and all append to the same list, so
        // the final order of wallet, Google Pay and card entries varies between runs.
        val load = CoroutineScope(Dispatchers.IO + SupervisorJob() + exceptionHandler).launch {
            launch {
                // Each loader checks membership by building a PaymentAvailableTypes from the
                // kind's type and calling contains.
                if (paymentAvailableTypes.contains(PaymentAvailableTypes(WALLET.type))) {
                    addWallet(context)
                }
            }
            launch {
                if (paymentAvailableTypes.contains(PaymentAvailableTypes(GOOGLE.type))) {
                    // The coroutine only registers the listener and then finishes. The callback
                    // runs later, so load.join() does not wait for Google Pay.
                    googlePayUtil.isReadyToPay().addOnCompleteListener { task ->
                        try {
                            if (task.isSuccessful) {
                                // If the task failed, getResult rethrows the ApiException, which
                                // the catch below reports to crashlytics.
                                task.getResult(ApiException::class.java).let { gpayEnabled ->
                                    if (gpayEnabled) {
                                        addGooglePay()
                                        googlePayEnabled = true
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            crashlytics.recordException(exception)
                        }
                    }
                }
            }
            launch {
                if (paymentAvailableTypes.contains(PaymentAvailableTypes(CARD.type))) {
                    addCards(context)
                }
            }
        }
        // This suspends until the wallet and card loaders finish, or until a failure cancels them.
        load.join()
    }

    private suspend fun addCards(context: Context) {
        // A refresh is requested only when data is already cached. The call below then suspends
        // until the flow emits a DataState and skips every other state.
        if (CardService.isCached()) {
            CardService.refresh()
        }
        val cards = CardService.cardsFlow.first { it is CachedResource.ResourceState.DataState<*> }.let {
            if (it is CachedResource.ResourceState.DataState<*>) {
                // Null data adds no saved cards, but the new-card entry below is still appended.
                it.data as List<Card>?
            } else {
                null
            }
        }
        cards?.let { it ->
            for (item in it) {
                // Visa card masks start with "4"
                val icon =
                    if (item.cardMask.startsWith("4")) R.drawable.ic_visa else R.drawable.ic_mastercard_small
                val paymentType = PaymentType(
                    item.bank.name ?: "",
                    item.editedCardMask,
                    item.bank.iconUrl ?: R.drawable.ic_card_bank_holder,
                    icon,
                    CARD,
                    item
                )

                // Removing an equal entry before adding means a repeated load keeps one copy,
                // moved to the end of the list.
                if (types.contains(paymentType)) {
                    types.remove(paymentType)
                }
                this.types.add(paymentType)
            }
        }
        // This entry is appended after the saved cards on every call, even when no cards loaded.
        // No existing entry is removed first.
        val addCard = PaymentType(
            context.getString(R.string.from_new_card),
            null,
            R.drawable.new_card,
            null,
            NEW_CARD,
            null
        )
        types.add(addCard)
    }

    private fun addGooglePay() {
        this.types.add(
            PaymentType(
                "Google Pay",
                null,
                R.drawable.gpay,
                null,
                GOOGLE,
                null
            )
        )
    }

    /**
     * This mirrors addCards: refresh if cached, wait for the first DataState, then replace any
     * equal entry.
     */
    private suspend fun addWallet(context: Context) {
        if (BalanceService.isCached()) {
            BalanceService.refresh()
        }
        val balance =
            BalanceService.balanceFlow.first { it is CachedResource.ResourceState.DataState<*> }
                .let {
                    if (it is CachedResource.ResourceState.DataState<*>) {
                        it.data as Balance?
                    } else {
                        null
                    }
                }
        // A null balance adds no wallet entry. The subtitle is the active amount formatted by
        // MoneyFormatter.
        balance?.let { it ->
            val paymentBalance = PaymentType(
                context.getString(R.string.fenvario_wallet),
                MoneyFormatter.format(it.active, context),
                R.drawable.ic_wallet_payment_type,
                null,
                WALLET,
                it
            )
            if (types.contains(paymentBalance)) {
                types.remove(paymentBalance)
            }
            types.add(
                paymentBalance
            )
        }
    }

}
