/*
 * Applies tax UI states to the fragment. An errors state clears the service fields and marks field
 * errors. A layout state shows the commission block and puts in the new tax layout. An amount
 * state passes the amount to the shared view model.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import android.view.View

class PaymentEventHandler(private val fragment: TaxPaymentFragment) : (TaxPaymentViewModel.UiState) -> Unit {

    override fun invoke(value: TaxPaymentViewModel.UiState) {
        when (value) {
            is TaxPaymentViewModel.UiState.ErrorsState -> {
                fragment.binding?.serviceFieldContainer?.removeAllViews()
                // fieldsContainer is set by TaxPaymentCollector, so it must already hold the built
                // fields when an error state arrives.
                fragment.paymentView?.showFieldErrors(fragment.fieldsContainer!!.fields, value.errors)
            }
            is TaxPaymentViewModel.UiState.LayoutState -> {
                fragment.binding?.run {
                    commission.root.visibility = View.VISIBLE
                    // Old views are removed first, so only the latest tax layout stays in the
                    // container.
                    serviceFieldContainer.removeAllViews()
                    serviceFieldContainer.addView(value.taxLayout)
                    fragment.paymentView?.setProgressVisible(true)
                }
            }

            is TaxPaymentViewModel.UiState.AmountState -> {
                fragment.sharedVM.updateAmount(value.amount)

            }
        }
    }
}
