/*
 * Builds the debt screen's field form from shared payment events: a fields event creates and
 * stores a fields container, attaches its view, wires a submit button to the debt view model's pay
 * call and configures the fields, while an errors event marks those fields. Every later read of
 * fieldsContainer asserts non-null, so storing must come first.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import android.view.View
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldsHelper
import kotlinx.coroutines.flow.FlowCollector

class TaxPaymentCollector(
    private val fragment: DebtPaymentFragment
) : FlowCollector<PaymentViewModel.PaymentEvent> {

    override suspend fun emit(event: PaymentViewModel.PaymentEvent) {
        when (event) {
            is PaymentViewModel.PaymentEvent.ShowServiceFieldsEvent -> {
                // Stored before any use below, because each later step reads it back through
                // fragment.fieldsContainer.
                fragment.storeFieldsContainer(
                    PaymentFieldsHelper.createFieldsContainer(
                        fragment.requireActivity(),
                        event.fields,
                        fragment.paymentController?.payButton
                    )
                )
                fragment.binding!!.fields.addView(fragment.fieldsContainer!!.view)

                val submitButton = fragment.submitButton(fragment.fieldsContainer!!.fields)
                // Without a submit button no click handler or account binding is set, but the
                // fields are still configured.
                submitButton?.let { button ->
                    button.setOnClickListener { view: View -> pay(fragment, view) }

                    // The field keyed "account" is looked up; when absent, a null view is passed
                    // on.
                    val accountField = fragment.fieldsContainer!!.fields["account"] as Field?
                    fragment.bindAccountField(accountField?.view, button)
                }
                fragment.configureFields(fragment.fieldsContainer!!.fields)
            }

            is PaymentViewModel.PaymentEvent.ShowErrorsEvent -> {
                fragment.paymentController?.showFieldErrors(
                    fragment.fieldsContainer!!.fields,
                    event.errors
                )
            }

            else -> {
                // the message is only built, it is not written anywhere
                "onCreate: ${event.javaClass}"
            }
        }
    }
    private fun pay(fragment: DebtPaymentFragment, view: View) {
        // Pays with all current fields; the host activity must be a BaseActivity or the cast
        // throws.
        fragment.debtViewModel!!.pay(
            fragment.activity as BaseActivity,
            fragment.fieldsContainer!!.fields
        )
    }
}
