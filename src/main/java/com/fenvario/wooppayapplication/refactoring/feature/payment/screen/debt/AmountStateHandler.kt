/*
 * Applies commission states to the debt screen: a loaded total toggles the payment button and
 * renders the amount, an empty state shows the error text, and other states are ignored.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import java.math.BigDecimal

class AmountStateHandler(
    private val fragment: DebtPaymentFragment
) : (PaymentState.CommissionState) -> Unit {

    override fun invoke(event: PaymentState.CommissionState) {
        when (event) {
            is PaymentState.CommissionState.Loaded -> {
                // Only a strictly positive total enables the button, so a total of zero keeps it
                // disabled.
                fragment.paymentController?.setButtonEnabled(event.total.totalAmount > BigDecimal.ZERO)
                fragment.renderAmount(event.total)
            }
            is PaymentState.CommissionState.Empty -> {
                fragment.binding?.commission?.commission?.text =
                    fragment.getString(R.string.error)
            }
            else -> Unit
        }
    }
}
