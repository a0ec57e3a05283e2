/*
 * Hosts the tax payment form. When its view is created, it shows the host's progress, disables the
 * host's pay button, builds a TaxPaymentViewModel for the shared service and starts four
 * collectors, each given this fragment. The fragment keeps the fields container, buttonState
 * (whose isFieldsFilled flag follows the editable fields) and the amount set through showAmount.
 * The host reads the payment check through getServicePaymentCheck, which throws unless both
 * taxViewModel and fieldsContainer are set.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.TaxPaymentLayoutBinding
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.FieldsContainer
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentCheckSource
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentView
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.util.MoneyFormatter
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Tax payment screen: the service's fields, then the taxes found for them; the chosen tax's amount
 * is paid.
 */
class TaxPaymentFragment : Fragment(), PaymentCheckSource {

    /**
     * Null outside the view's lifetime, so every access uses a safe call.
     */
    var binding: TaxPaymentLayoutBinding? = null
    /**
     * Set only when the host implements PaymentView; otherwise every host call here is skipped.
     */
    var paymentView: PaymentView? = null
    var fieldsContainer: FieldsContainer? = null
    var taxViewModel: TaxPaymentViewModel? = null
    lateinit var sharedVM: PaymentViewModel
    /**
     * Starts with both flags false. populateFields changes only isFieldsFilled, through copy, and
     * keeps the other flag as it is.
     */
    val buttonState = MutableLiveData(TaxPaymentViewModel.PaymentButtonState(false, false))
    /**
     * Zero until showAmount runs, which is the only way to set it from outside.
     */
    var amount: BigDecimal = BigDecimal.ZERO
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentView) {
            paymentView = context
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
        paymentView?.setProgressVisible(true)
        paymentView?.setButtonEnabled(false)
        // Scoped to the activity, so this screen shares it with the host.
        sharedVM = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        val paymentService = sharedVM.profileKeeper.service
        // Built directly, so a new instance is made on every view creation.
        taxViewModel = TaxPaymentViewModel(paymentService.name, CoreNetworkClient.service, AppServices[requireContext()].crashlytics)
        binding?.apply {
            fields.removeAllViews()
            service.label1.text = paymentService.title
            paymentView?.setInstruction(instruction.root)
        }
        // Each collector gets its own child coroutine, so none waits on another; all of them stop
        // when the view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { StateCollectingCoroutine(this@TaxPaymentFragment)() }
            launch { PaymentEventCollector(this@TaxPaymentFragment)() }
            launch { AmountStateCollector(this@TaxPaymentFragment)() }
            launch { TaxPaymentButtonJob(this@TaxPaymentFragment)() }
        }
    }

    /**
     * Throws when a field fails validation; the error is then shown on the field.
     */
    override fun getServicePaymentCheck(): ServicePaymentCheck =
        taxViewModel!!.buildPaymentCheck(fieldsContainer!!.fields, sharedVM.profileKeeper.service.name)

    /**
     * The service's own "button" field, which asks for the taxes; null when the form has none.
     */
    fun addPayButton(fields: Map<String, Field>): View? = fields["button"]?.view

    /**
     * The tax request button is enabled only while the account field has text.
     */
    fun bindAccountField(account: View?, button: View) {
        // Does nothing unless the account view is a TextFieldComponent.
        val field = account as? TextFieldComponent ?: return
        // Starts in step with the current text, then follows every edit.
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
     * Editable text fields count as filled when they hold text; the result goes into buttonState.
     */
    fun populateFields(fields: Map<String, Field>) {
        // Only editable text components are tracked, so read-only fields, spinners, labels and
        // buttons never hold the flag back.
        val tracked = fields.filter { it.value.view is TextFieldComponent && !it.value.isReadonly }
        // Every watcher below shares this map, so an edit in one field recomputes the flag over
        // all tracked fields.
        val filled = HashMap<String, Boolean>()
        tracked.forEach { (key, field) ->
            val input = (field.view as TextFieldComponent).textInputEditText
            filled[key] = input.text?.isNotEmpty() ?: false
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    filled[key] = s?.isNotEmpty() ?: false
                    // With fields a and b, typing in a while b is empty gives {a=true, b=false},
                    // so isFieldsFilled is false; filling b makes it true, and clearing either
                    // makes it false again. The !! relies on the non-null initial value.
                    buttonState.value = buttonState.value!!.copy(isFieldsFilled = !filled.containsValue(false))
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        // Sets the flag once from the text already present. With no tracked fields the map is
        // empty, containsValue(false) is false, and the flag becomes true.
        buttonState.value = buttonState.value!!.copy(isFieldsFilled = !filled.containsValue(false))
    }

    /**
     * Only stores the value; nothing on screen changes.
     */
    fun showAmount(total: BigDecimal) {
        amount = total
    }

    /**
     * Writes only the commission, formatted by MoneyFormatter; nothing happens while binding is
     * null.
     */
    fun showAmountState(total: PaymentState.Total) {
        binding?.commission?.commission?.text = String.format(
            getString(R.string.commission_total, MoneyFormatter.format(total.commission.toString(), context))
        )
    }
}
