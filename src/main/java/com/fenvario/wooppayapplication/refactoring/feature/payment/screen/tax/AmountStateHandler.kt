package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import java.math.BigDecimal

class AmountStateHandler(private val fragment: PaymentType2) : (PaymentState.Result) -> Unit {

    override fun invoke(value: PaymentState.Result) {
        when (value) {
            is PaymentState.Result.Success -> {
                fragment.showAmount(value.data.amount)
                // Needs buttonState to hold a value already; only the amount flag changes, so the
                // fields flag stays as it was.
                fragment.buttonState.value = fragment.buttonState.value!!.copy(isAmountBiggerThanZero = fragment.amount > BigDecimal.ZERO)
                fragment.showAmountState(value.data)
            }

            is PaymentState.Result.Failure -> {
                fragment.binding?.commission?.commission?.text = fragment.getString(R.string.error)
            }
        }
    }
}
