/*
 * Holds the state of one payment for its activity. At creation it loads the service's fields once
 * and publishes them as a replayed event, and it feeds typed amounts to PaymentState, whose
 * commission state it exposes as LiveData. pay checks a payment and pays it through the processor
 * it is given, then reports the result through a one-shot channel after any error events. Events
 * reach the screen through a single merged flow, and a failed commission or a refused payment also
 * arrives through paymentEvents.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.service.ServiceField
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldService
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentServiceConfigurator
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.CheckProcessor
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentResult
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.PaymentUseCase
import com.fenvario.wooppayapplication.refactoring.feature.payment.processing.WalletProcessingService
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentType
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentTypeService
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Activity-scoped state of one service payment: loads the service's fields, keeps the commission
 * for the entered amount up to date and runs check-then-pay.
 */
class PaymentViewModel(
    val profileKeeper: ProfileKeeper,
    val configurator: PaymentServiceConfigurator,
    private val fieldService: PaymentFieldService,
    private val paymentTypeService: PaymentTypeService,
    private val serviceAmountHelper: PaymentState,
    private val isPrefilled: Boolean,
    private val isRecurring: Boolean,
    private val paymentIntent: Intent,
    private val crashlytics: ICrashlytics
) : ViewModel() {

    /**
     * Everything the screen reacts to outside the commission LiveData; only LoadErrorEvent carries
     * no data.
     */
    sealed class PaymentEvent {
        class ShowServiceFieldsEvent(val fields: List<ServiceField>) : PaymentEvent()
        class ShowErrorsEvent(val errors: List<RequestError>?) : PaymentEvent()
        class PaymentDoneEvent(val result: PaymentResult) : PaymentEvent()
        object LoadErrorEvent : PaymentEvent()
    }

    // The load event is replayed, so a screen created after the fields arrived still gets them.
    private val mutableEvents = MutableSharedFlow<PaymentEvent>(replay = 1)
    // Payment outcomes are delivered once, waiting for a screen if none is collecting.
    private val oneShotEvents = Channel<PaymentEvent>(Channel.BUFFERED)
    /**
     * The replayed flow and the channel merge into one stream. shareIn with WhileSubscribed
     * collects the channel only while someone subscribes, so outcomes nobody has received wait in
     * its buffer.
     */
    val events: Flow<PaymentEvent> = merge(mutableEvents, oneShotEvents.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed()))

    val paymentState: LiveData<PaymentState.CommissionState> = serviceAmountHelper.state
    /**
     * amountStates is the same LiveData as paymentState under a second name.
     */
    val amountStates: LiveData<PaymentState.CommissionState> = paymentState

    // A failed commission and a refused payment, as events for the screen.
    private val mutablePaymentEvents = MediatorLiveData<PaymentState.Event>().apply {
        // Only the Empty state becomes CommissionError; other states leave the last event in
        // place.
        addSource(serviceAmountHelper.state) {
            if (it is PaymentState.CommissionState.Empty) value = PaymentState.Event.CommissionError
        }
    }
    val paymentEvents: LiveData<PaymentState.Event> = mutablePaymentEvents

    /** Id of the category the service was opened from. */
    val categoryCode: Long? get() = profileKeeper.category?.id

    /**
     * Stays zero until a positive number is typed, and it is the base that total starts from.
     */
    private var amount: BigDecimal = BigDecimal.ZERO

    init {
        viewModelScope.launch {
            // Loaded once per view model, so a recreated activity gets the same fields through the
            // replayed event instead of a new request.
            val fields = try {
                fieldService.getServiceFields()
            } catch (e: Exception) {
                crashlytics.recordException(e)
                null
            }
            // Field errors need the form, so a failed load gets its own event for the host.
            mutableEvents.emit(
                if (fields != null) PaymentEvent.ShowServiceFieldsEvent(fields)
                else PaymentEvent.LoadErrorEvent
            )
        }
    }

    /**
     * Takes the amount as typed; text that is not a number counts as zero and gets no commission.
     */
    fun updateAmount(value: String?) {
        // Spaces are dropped and a comma becomes a point, so 1 234,50 becomes 1234.50, while abc
        // or null becomes zero.
        amount = value?.replace(" ", "")?.replace(',', '.')?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // A zero or negative amount requests no commission, and the previous commission state is
        // left as it was.
        if (amount > BigDecimal.ZERO) {
            serviceAmountHelper.calculateTotalCommissionAndAmount(amount)
        }
    }

    /** The amount with its commission, as the payment-type sheet shows and checks it. */
    val total: BigDecimal get() =
        if (amount > BigDecimal.ZERO) serviceAmountHelper.total?.totalAmount ?: amount else amount

    /**
     * The payment types the service takes; none when they could not be loaded.
     */
    suspend fun loadPaymentTypes(context: Context): List<PaymentType<*>> = try {
        // The types are loaded first and then copied, so the returned list does not follow later
        // changes in the service.
        paymentTypeService.initPaymentTypes(context)
        paymentTypeService.paymentTypes.toList()
    } catch (e: Exception) {
        // Any failure is recorded and reported to the caller as an empty list of types.
        crashlytics.recordException(e)
        emptyList()
    }

    /**
     * Pays a check from the wallet.
     */
    fun submit(check: ServicePaymentCheck) {
        // The same path as pay, with a wallet processor on the shared core service.
        pay(check, WalletProcessingService(CoreNetworkClient.service))
    }

    /**
     * Checks the payment and pays it through the given processor; the outcome comes as an event.
     */
    fun pay(check: ServicePaymentCheck, processor: CheckProcessor) {
        viewModelScope.launch {
            // A new use case is built for each payment, and its result decides which events
            // follow.
            val result = PaymentUseCase(
                CoreNetworkClient.service,
                processor,
                crashlytics
            ).pay(check)
            // Error details are sent before PaymentDoneEvent, so a screen sees the field errors
            // before the final result.
            when (result) {
                is PaymentResult.CheckResult.CheckError -> oneShotEvents.send(PaymentEvent.ShowErrorsEvent(result.errors))
                is PaymentResult.PayResult.PayError -> {
                    // viewModelScope runs on the main thread, so the LiveData value can be set
                    // directly here.
                    mutablePaymentEvents.value = PaymentState.Event.Error(result.message)
                    oneShotEvents.send(PaymentEvent.ShowErrorsEvent(result.errors))
                }
                else -> Unit
            }
            // Every result, success or failure, ends with exactly one PaymentDoneEvent.
            oneShotEvents.send(PaymentEvent.PaymentDoneEvent(result))
        }
    }
}
