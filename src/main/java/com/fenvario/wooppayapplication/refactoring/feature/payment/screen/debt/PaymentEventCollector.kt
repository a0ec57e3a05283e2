/*
 * Feeds debt view model events to PaymentEventHandler for the view lifecycle; debtViewModel must
 * already be set.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

class PaymentEventCollector(
    private val fragment: DebtPaymentFragment
) {

    fun collect() {
        fragment.debtViewModel!!.events.observe(
            fragment.viewLifecycleOwner,
            PaymentEventHandler(fragment)
        )
    }
}
