/*
 * Observes shared commission states for the fragment's view lifecycle, passing each one to
 * AmountStateHandler.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

class AmountStateCollector(
    private val fragment: DebtPaymentFragment
) {

    fun collect() {
        fragment.sharedVM.amountStates.observe(
            fragment.viewLifecycleOwner,
            AmountStateHandler(fragment)
        )
    }
}
