/*
 * Collects shared payment events while the fragment is at least CREATED, drops consecutive equal
 * events, and routes each one to TaxPaymentCollector.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollectingCoroutine(
    private val fragment: DebtPaymentFragment
) {

    suspend fun collect() {
        fragment.sharedVM.events
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .collect(TaxPaymentCollector(fragment))
    }
}
