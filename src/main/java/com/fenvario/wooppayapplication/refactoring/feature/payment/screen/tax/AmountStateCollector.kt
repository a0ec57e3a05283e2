/*
 * Subscribes AmountStateHandler to the shared view model's paymentState, tied to the fragment's
 * view lifecycle.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

class AmountStateCollector(private val fragment: TaxPaymentFragment) {

    suspend operator fun invoke() {
        fragment.sharedVM.paymentState.observe(fragment.viewLifecycleOwner, LambdaObserver(AmountStateHandler(fragment)))
    }
}
