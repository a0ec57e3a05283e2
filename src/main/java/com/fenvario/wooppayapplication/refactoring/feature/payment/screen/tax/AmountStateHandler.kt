/*
 * Turns commission states from the shared payment state into screen updates. A loaded result shows
 * the total, refreshes the pay-button amount flag and shows the amount details. An empty result
 * puts an error text into the commission view.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import java.math.BigDecimal

class AmountStateHandler(private val fragment: TaxPaymentFragment) : (PaymentState.CommissionState) -> Unit {

    override fun invoke(value: PaymentState.CommissionState) {
        when (value) {
            is PaymentState.CommissionState.Loaded -> {
                fragment.showAmount(value.total.totalAmount)
                // The button state is copied with only the amount flag changed, and the flag is
                // true only for a strictly positive amount, so zero keeps it false.
                fragment.buttonState.value = fragment.buttonState.value!!.copy(isAmountBiggerThatZero = fragment.amount > BigDecimal.ZERO)
                fragment.showAmountState(value.total)
            }

            is PaymentState.CommissionState.Empty -> {
                fragment.binding?.commission?.commission?.text = fragment.getString(R.string.error)
            }

            else -> Unit
        }
    }
}
