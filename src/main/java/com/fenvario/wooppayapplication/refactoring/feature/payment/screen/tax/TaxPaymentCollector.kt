/*
 * Turns payment events from the shared view model into tax-screen UI. A service-fields event
 * builds the fields container. If an autoDebt field exists, it drops the tagged default button and
 * sends a service request; if not, it adds a pay button wired to the template click handler. In
 * both cases the container is attached and filled in. An errors event marks the field errors.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import android.view.View
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldsHelper
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

class TaxPaymentCollector(private val fragment: TaxPaymentFragment) : FlowCollector<PaymentViewModel.PaymentEvent> {

    override suspend fun emit(value: PaymentViewModel.PaymentEvent) {
        when (value) {
            is PaymentViewModel.PaymentEvent.ShowServiceFieldsEvent -> {
                // The container is kept on the fragment so that error events and click handlers
                // read the same fields, and the later reads with !! depend on it.
                fragment.fieldsContainer = PaymentFieldsHelper.createFieldsContainer(fragment.requireActivity(), value.fields,fragment.paymentView?.payButton)

                // Only the first field named autoDebt counts here, and null sends the flow down
                // the regular pay-button path.
                val automaticPayment = value.fields.firstOrNull { it.name == "autoDebt" }

                if (automaticPayment != null) {
                    // With an autoDebt field the tagged default button is removed
                    fragment.fieldsContainer!!.view.findViewWithTag<View>("button")?.let {
                        fragment.fieldsContainer!!.view.removeView(it)
                    }
                    fragment.taxViewModel?.sendGameServiceRequest(fragment.sharedVM.profileKeeper.service.name,
                        fragment.activity as BaseActivity, fragment.fieldsContainer!!.fields)

                } else {
                    // When addPayButton returns null, no click handler or account binding is set
                    // up.
                    val button = fragment.addPayButton(fragment.fieldsContainer!!.fields)
                    if (button != null) {
                        button.setOnClickListener { fragment.taxViewModel!!.onTemplateButtonClick(fragment.activity as BaseActivity, fragment.fieldsContainer!!.fields) }

                        fragment.bindAccountField(fragment.fieldsContainer!!.fields["account"]?.view, button)
                    }
                }

                fragment.binding!!.fields.addView(fragment.fieldsContainer!!.view)
                fragment.populateFields( fragment.fieldsContainer!!.fields)
            }
            is PaymentViewModel.PaymentEvent.ShowErrorsEvent -> {
                fragment.paymentView?.showFieldErrors(fragment.fieldsContainer!!.fields, value.errors)
            }
            else -> {
                "onCreate: " + value::class.java
            }
        }

    }
}
