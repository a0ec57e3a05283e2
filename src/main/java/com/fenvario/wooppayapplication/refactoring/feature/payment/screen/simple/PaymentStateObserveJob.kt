package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.g0

class PaymentStateObserveJob(
    private val fragment: SimplePaymentBkFragment,
    private val vm: SimplePaymentViewModel
) {

    /**
     * Collection is tied to the fragment lifecycle, active from CREATED, and suspends until
     * cancelled.
     */
    suspend fun observe() {
        fragment.sharedViewModel()
            .events
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED)
            .g0()
            .collect(PaymentStateCollector(fragment, vm))
    }
}
