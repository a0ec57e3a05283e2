/*
 * Enables the pay button only when both flags are true: the amount is above zero and the fields
 * are filled.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

class TaxPaymentButtonObserver(private val fragment: TaxPaymentFragment) : (TaxPaymentViewModel.PaymentButtonState) -> Unit {

    override fun invoke(value: TaxPaymentViewModel.PaymentButtonState) {
        fragment.paymentView?.setButtonEnabled(value.isAmountBiggerThatZero && value.isFieldsFilled)
    }
}
