package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.view.View

class BalanceStateHandler(
    private val fragment: SimplePaymentBkFragment
) : (SimplePaymentViewModel.BalanceState) -> Unit {

    override fun invoke(value: SimplePaymentViewModel.BalanceState) {
        // Success shows the balance block with the address text.
        if (value is SimplePaymentViewModel.BalanceState.SuccessState) {
            fragment.binding()?.let { binding ->
                binding.balanceInfo.root.visibility = View.VISIBLE
                binding.balanceInfo.text.text = value.address
            }
        } else {
            // Any other state hides and clears the block.
            fragment.binding()?.let { binding ->
                binding.balanceInfo.root.visibility = View.GONE
                binding.balanceInfo.text.text = ""
            }
            // Any state other than SuccessState must be BalanceState.Error; otherwise this cast
            // throws ClassCastException.
            fragment.paymentView()?.showFieldErrors(
                fragment.fieldsContainer()!!.fields,
                (value as SimplePaymentViewModel.BalanceState.Error).errors
            )
        }
    }
}
