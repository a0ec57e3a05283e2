/*
 * Builds the debt payment form inside a host activity that implements PaymentView and shares a
 * PaymentViewModel with it. onViewCreated shows progress, disables the pay button and creates a
 * DebtPaymentViewModel for the service chosen in ProfileKeeper. It then clears the field container
 * and starts three collectors that take this fragment; the last runs in the view's lifecycle
 * scope. getServicePaymentCheck builds the ServicePaymentCheck from the container's fields, so
 * storeFieldsContainer must have been called before it.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.TaxPaymentLayoutBinding
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.service.FieldValue
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.FieldsContainer
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentCheckSource
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentView
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.extractValue
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.launch

/**
 * Debt payment screen: the service's fields, a lookup of the account's debt, then payment.
 */
class DebtPaymentFragment : Fragment(), PaymentCheckSource {

    /**
     * Set to null in onDestroyView, so every access goes through a null-safe call.
     */
    var binding: TaxPaymentLayoutBinding? = null
    /**
     * Set only when the attached context implements PaymentView; otherwise every call to it is
     * skipped.
     */
    var paymentController: PaymentView? = null
    var fieldsContainer: FieldsContainer? = null
        /**
         * Outside this class the container can be set only through storeFieldsContainer.
         */
        private set
    var debtViewModel: DebtPaymentViewModel? = null
    /**
     * Initialised in onViewCreated. Reading it earlier, for example from configureFields or
     * getServicePaymentCheck, throws UninitializedPropertyAccessException.
     */
    lateinit var sharedVM: PaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentView) {
            paymentController = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TaxPaymentLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentController?.setProgressVisible(true)
        paymentController?.setButtonEnabled(false)
        sharedVM = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        val paymentService = sharedVM.profileKeeper.service
        // A new DebtPaymentViewModel is made each time the view is created, keyed by the service
        // name.
        debtViewModel = DebtPaymentViewModel(paymentService.name, CoreNetworkClient.service, AppServices[requireContext()].crashlytics)
        binding?.apply {
            // Removes any field views left in the container before the form is built again.
            fields.removeAllViews()
            service.label1.text = paymentService.title
            paymentController?.setInstruction(instruction.root)
        }
        PaymentEventCollector(this).collect()
        AmountStateCollector(this).collect()
        // Launched in the view's lifecycle scope, so the collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { StateCollectingCoroutine(this@DebtPaymentFragment).collect() }
    }

    fun storeFieldsContainer(container: FieldsContainer) {
        fieldsContainer = container
    }

    /**
     * The service's own "button" field, which looks the debt up; null when the form has none.
     */
    fun submitButton(fields: Map<String, Field>): View? = fields["button"]?.view

    fun bindAccountField(account: View?, button: View) {
        // Does nothing unless account is a TextFieldComponent. The button starts enabled only if
        // the account already has text, then follows every edit: an empty field disables it and
        // any character enables it.
        val field = account as? TextFieldComponent ?: return
        button.isEnabled = field.textInputEditText.text?.isNotEmpty() ?: false
        field.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                button.isEnabled = s?.isNotEmpty() ?: false
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The amount field drives the commission; without one the amount is zero.
     */
    fun configureFields(fields: Map<String, Field>) {
        // A missing amount field, or one that is not a TextFieldComponent, sets the amount to "0".
        // Otherwise the current amount is sent once now and again on every change.
        val amountField = fields["amount"]?.view as? TextFieldComponent
        if (amountField == null) {
            sharedVM.updateAmount("0")
            return
        }
        sharedVM.updateAmount(amountField.amount)
        amountField.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                sharedVM.updateAmount(amountField.amount)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun renderAmount(total: PaymentState.Total) {
        // The commission from the total is formatted by MoneyFormatter and placed into the
        // commission_total text.
        binding?.commission?.commission?.text = String.format(
            getString(R.string.commission_total, MoneyFormatter.format(total.commission.toString(), context))
        )
    }

    override fun getServicePaymentCheck(): ServicePaymentCheck {
        val check = ServicePaymentCheck()
        check.serviceName = sharedVM.profileKeeper.service.name
        val crashlytics = AppServices[requireContext()].crashlytics
        // Text fields contribute the value extractValue derives from the field's service
        // definition. Spinners contribute the key of the selected FieldValue (the value sent, not
        // the text shown), and other views are left out. The !! throws if storeFieldsContainer has
        // not run.
        fieldsContainer!!.fields.forEach { (key, field) ->
            val view = field.view
            if (view is TextFieldComponent) {
                check.fields[key] = extractValue(crashlytics, field.serviceField, view)
            } else if (view is Spinner) {
                check.fields[key] = (view.selectedItem as FieldValue).key
            }
        }
        return check
    }
}
