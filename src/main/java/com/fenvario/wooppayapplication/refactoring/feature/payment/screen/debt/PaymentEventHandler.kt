/*
 * Applies debt view model events to the screen: service fields replace the container's contents,
 * errors clear it and mark fields, and submit payloads go to the shared view model.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import android.view.View

class PaymentEventHandler(
    private val fragment: DebtPaymentFragment
) : (DebtPaymentViewModel.DebtEvent) -> Unit {

    override fun invoke(event: DebtPaymentViewModel.DebtEvent) {
        when (event) {
            is DebtPaymentViewModel.DebtEvent.ShowServiceFieldsEvent -> {
                fragment.binding?.apply {
                    commission.root.visibility = View.VISIBLE
                    // Cleared first so a repeated event leaves only one service field view in the
                    // container.
                    serviceFieldContainer.removeAllViews()
                    serviceFieldContainer.addView(event.view)
                    fragment.paymentController?.setProgressVisible(true)
                }
            }

            is DebtPaymentViewModel.DebtEvent.ShowErrorsEvent -> {
                fragment.binding?.serviceFieldContainer?.removeAllViews()
                // Needs fieldsContainer already stored, otherwise the non-null assertion throws.
                fragment.paymentController?.showFieldErrors(
                    fragment.fieldsContainer!!.fields,
                    event.errors
                )
            }

            is DebtPaymentViewModel.DebtEvent.SubmitEvent -> {
                fragment.sharedVM.submit(event.payload)
            }
        }
    }
}
