/*
 * Maps each payment state onto the balance panel: a success state shows the panel with its
 * address, and any other state hides and clears it and passes that state's errors to the payment
 * view.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.view.View

class BalanceStateHandler(
    private val fragment: SimplePaymentBkFragment
) : (SimplePaymentViewModel.SimplePaymentState) -> Unit {

    override fun invoke(value: SimplePaymentViewModel.SimplePaymentState) {
        if (value is SimplePaymentViewModel.SimplePaymentState.SuccessState) {
            fragment.binding?.let { binding ->
                binding.balanceInfo.root.visibility = View.VISIBLE
                binding.balanceInfo.addressValue.text = value.address
            }
        } else {
            fragment.binding?.let { binding ->
                binding.balanceInfo.root.visibility = View.GONE
                binding.balanceInfo.addressValue.text = ""
            }
            // The arguments are evaluated only when paymentView is non-null, so fieldsContainer!!
            // throws only if a payment view exists before the fields container is attached.
            fragment.paymentView?.showFieldErrors(
                fragment.fieldsContainer!!.fields,
                (value as SimplePaymentViewModel.SimplePaymentState.ErrorState).errors
            )
        }
    }
}
