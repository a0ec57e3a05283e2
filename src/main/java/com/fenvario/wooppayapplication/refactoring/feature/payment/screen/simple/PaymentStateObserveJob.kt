/*
 * Collects the shared model's events into a PaymentStateCollector while the fragment is at least
 * CREATED, skipping any event equal to the one before it. It suspends until collection is
 * cancelled.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

class PaymentStateObserveJob(
    private val fragment: SimplePaymentBkFragment,
    private val vm: SimplePaymentViewModel
) {

    suspend fun observe() {
        fragment.sharedVM
            .events
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .collect(PaymentStateCollector(fragment, vm))
    }
}
