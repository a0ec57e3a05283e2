/*
 * Collects the shared view model's payment events into TaxPaymentCollector while the fragment is
 * at least CREATED, and skips any event equal to the one just before it.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollectingCoroutine(private val fragment: TaxPaymentFragment) {

    suspend operator fun invoke() {
        val flow = fragment.sharedVM.events.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED).distinctUntilChanged()
        flow.collect(TaxPaymentCollector(fragment))
    }
}
