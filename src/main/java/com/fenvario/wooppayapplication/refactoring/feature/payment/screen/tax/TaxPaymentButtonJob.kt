/*
 * Subscribes TaxPaymentButtonObserver to the fragment's buttonState, tied to the fragment's view
 * lifecycle.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

class TaxPaymentButtonJob(private val fragment: TaxPaymentFragment) {

    operator suspend fun invoke() {
        fragment.buttonState.observe(fragment.viewLifecycleOwner, LambdaObserver(TaxPaymentButtonObserver(fragment)))
    }
}
