/*
 * Turns payment events into screen changes. A service-fields event builds and attaches the fields
 * container, then sets up the amount field, fast-input chips, pay button and remaining fields in
 * that order. An errors event shows field errors through the same container, so it only works
 * after fields have been built. Amount edits flow back to the shared model, and the pay button
 * hands the current fields to this screen's view model.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.jakewharton.rxbinding.widget.RxTextView
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.CategoryUiHolder
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.ChipStyle
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldsHelper
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.buildFastInputView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

class PaymentStateCollector(
    private val fragment: SimplePaymentBkFragment,
    private val vm: SimplePaymentViewModel
) : FlowCollector<PaymentViewModel.PaymentEvent> {

    override suspend fun emit(value: PaymentViewModel.PaymentEvent) {
        when (value) {
            is PaymentViewModel.PaymentEvent.ShowServiceFieldsEvent -> {
                val fieldsContainer = PaymentFieldsHelper.createFieldsContainer(
                    fragment.requireActivity(),
                    value.fields,
                    fragment.paymentView?.payButton
                )
                // Attach first, because every later step reads the container back through
                // fragment.fieldsContainer!!, which throws until it is attached.
                fragment.attachFieldsContainer(fieldsContainer)

                // binding!! throws if the view has been destroyed; the container's root view goes
                // inside the fields layout.
                fragment.binding!!.fields.addView(fragment.fieldsContainer!!.view)
                // Fields are map entries keyed by name, and only those whose view is a
                // TextFieldComponent get setTextColor(true).
                val textFields = fragment.fieldsContainer!!.fields.filter { (_, field) ->
                    field.view is TextFieldComponent
                }

                textFields.forEach { (_, field) ->
                    (field.view as TextFieldComponent).setTextColor(true)
                }

                // Fields are looked up by the keys "amount" and "account", and a missing key
                // yields null.
                val amount = fragment.fieldsContainer!!.fields["amount"]
                val amountFieldView = amount?.view
                if (amountFieldView != null) {
                    val amountView = amountFieldView as TextFieldComponent
                    // Debounced amount input; errors go to crash reporting
                    RxTextView.textChanges(amountView.textInputEditText).debounce(500L, TimeUnit.MILLISECONDS)
                        .subscribe({ amountChange -> amountChangeListener(amountChange, amountView, fragment) }) { error ->
                            val context = fragment.context
                            // If there is no context, as after the fragment detaches, the error is
                            // dropped.
                            if (context != null) {
                                AppServices.infrasystemService(context)?.crashlytics?.recordException(error)
                            }
                        }

                    // This local vm is the shared model and hides the constructor's vm only inside
                    // this block; the pay button below still uses the constructor's.
                    val vm = fragment.sharedVM
                    val fastInputs = vm.profileKeeper.service.fastInputs
                    if (fastInputs != null) {
                        // The three arrays pair by position: enabled gets the service button
                        // colour with white text, while pressed and not enabled get the disabled
                        // colour with white_80 text.
                        val states = arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf(-android.R.attr.state_enabled)
                        )

                        val textColour = intArrayOf(
                            Color.parseColor(CategoryUiHolder.getInstance().selectedService.buttonColor),
                            Color.parseColor(CategoryUiHolder.getInstance().selectedService.buttonDisabledColor),
                            Color.parseColor(CategoryUiHolder.getInstance().selectedService.buttonDisabledColor)
                        )

                        val chipTextColors = intArrayOf(
                            fragment.resources.getColor(R.color.white, null),
                            fragment.resources.getColor(R.color.white_80, null),
                            fragment.resources.getColor(R.color.white_80, null)
                        )

                        val backgroundColorStateList = ColorStateList(states, textColour)
                        val textColorStateList = ColorStateList(states, chipTextColors)

                        // Fast-input chips are placed right after the amount field
                        val index = fragment.fieldsContainer!!.view.indexOfChild(amountFieldView) + 1

                        // Picking a chip writes its amount into the amount field, which then
                        // reaches updateAmount through the debounced listener.
                        val fastInputsLayout = buildFastInputView(fastInputs, 
                            ChipStyle(backgroundColorStateList, textColorStateList),
                            fragment.requireActivity()
                        ) { amountSelected ->
                            amountView.textInputEditText.setText(amountSelected)
                        }

                        // With the amount field at child 2 the chips go in at 3; if the amount
                        // view is not a direct child, indexOfChild gives -1 and they go in at 0.
                        fragment.fieldsContainer!!.view.addView(fastInputsLayout, index)
                    }
                } else {
                    // Without an amount field, the shared model still gets an amount of "0".
                    fragment.sharedVM.updateAmount("0")
                }

                // If payButtonOf returns null, the button is not styled, gets no click handler and
                // is not bound to the account field.
                fragment.payButtonOf(fragment.fieldsContainer!!.fields)?.apply {
                    fragment.configurePayButton(CategoryUiHolder.getInstance().selectedService, this)
                    setOnClickListener { onSubmitClick(vm, fragment, it) }
                    fragment.bindAccountField(fragment.fieldsContainer!!.fields["account"]?.view, this)
                }

                fragment.bindFields(fragment.fieldsContainer!!.fields)
            }
            is PaymentViewModel.PaymentEvent.ShowErrorsEvent -> {
                fragment.paymentView?.showFieldErrors(fragment.fieldsContainer!!.fields, value.errors)
            }
            else -> {
                StringBuilder().append("onCreate: ").append(value.javaClass)
            }
        }
    }

    /**
     * A settled amount edit goes to the shared model, which recalculates the commission.
     */
    private fun amountChangeListener(text: CharSequence, view: TextFieldComponent, fragment: SimplePaymentBkFragment) {
        // The text argument is ignored and the amount is read from view.amount; typing three
        // digits quickly gives one call once input pauses for 500 ms, not three.
        fragment.sharedVM.updateAmount(view.amount)
    }

    private fun onSubmitClick(vm: SimplePaymentViewModel, fragment: SimplePaymentBkFragment, view: View) {
        // Sends the fields present at click time, and the cast throws ClassCastException if the
        // activity is not a BaseActivity.
        vm.onTemplateButtonClick(fragment.activity as BaseActivity, fragment.fieldsContainer!!.fields)
    }
}
