/*
 * Subscribes PaymentEventHandler to the tax view model's uiState, tied to the fragment's view
 * lifecycle.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

class PaymentEventCollector(private val fragment: TaxPaymentFragment) {

    operator suspend fun invoke() {
        fragment.taxViewModel!!.uiState.observe(fragment.viewLifecycleOwner, LambdaObserver(PaymentEventHandler(fragment)))
    }
}
