/*
 * Builds and runs a payment form for a single service inside a host activity that implements
 * PaymentView. The service's fields arrive as events from an activity-scoped PaymentViewModel and
 * are rendered into a FieldsContainer. The fragment wires amount updates, fast-input chips, a
 * template button and pay-button enabling onto those fields. It also reflects the commission and
 * address results that come back from the view models. The host later calls getServicePaymentCheck
 * to collect the entered values, which only works after the fields event has been handled and
 * fieldsContainer is set.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SimplePaymentBinding
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Picasso
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.service.FieldValue
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.FieldsContainer
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentCheckSource
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentView
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.ChipStyle
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldsHelper
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.buildFastInputView
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.extractValue
import com.fenvario.wooppayapplication.util.MoneyFormatter
import app.validation.FieldValidator
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Renders service fields from shared events, keeps the pay button in step with field contents, and
 * serves as the PaymentCheckSource that turns the current inputs into a ServicePaymentCheck.
 */
class SimplePaymentFragment : Fragment(), PaymentCheckSource {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Code that runs later,
     * such as observers and listeners, reaches it through null-safe calls.
     */
    private var binding: SimplePaymentBinding? = null
    /**
     * Set only when the attached context implements PaymentView. Otherwise it stays null and every
     * host call in this class is silently skipped.
     */
    private var paymentInterface: PaymentView? = null
    /**
     * Stays null until a ShowServiceFieldsEvent arrives. The many non-null assertions on it assume
     * that event came first.
     */
    private var fieldsContainer: FieldsContainer? = null
    /**
     * Assigned in onViewCreated, so getServicePaymentCheck must not be called before the view has
     * been created.
     */
    private lateinit var sharedVM: PaymentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentView) {
            paymentInterface = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = SimplePaymentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pay button starts disabled. It is re-enabled by watchFields once the fields are
        // known and valid.
        paymentInterface?.setProgressVisible(true)
        paymentInterface?.setButtonEnabled(false)

        // Scoped to the activity, so the same instance, with its profileKeeper, events and
        // paymentState, is shared with the host.
        sharedVM = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)
        // Constructed directly rather than through ViewModelProvider, so a new instance exists for
        // each created view and is not retained across configuration changes.
        val viewModel = SimplePaymentViewModel(
            sharedVM.profileKeeper.service.name,
            CoreNetworkClient.service,
            AppServices[requireContext()].crashlytics
        )

        viewLifecycleOwner.lifecycleScope.launch {
            binding?.apply {
                // Clears the container before any fields event is handled, so the rendered form
                // starts empty.
                fields.removeAllViews()
                Picasso.get()
                    .load(sharedVM.profileKeeper.service.pictureUrl)
                    .into(service.iconStart)
                service.label1.text = sharedVM.profileKeeper.service.title
                commission.commissionIcon.setOnClickListener {
                    paymentInterface?.hideLoading()
                }
                paymentInterface?.setInstruction(instruction.root)
            }

            // Collection runs while the lifecycle is at least CREATED. distinctUntilChanged drops
            // an event equal to the one just handled.
            launch {
                sharedVM.events
                    .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                    .distinctUntilChanged()
                    .collect {
                        when (it) {
                            is PaymentViewModel.PaymentEvent.ShowServiceFieldsEvent -> {

                                val fields = it.fields

                                // Добавляем виджеты ввода полей
                                fieldsContainer = PaymentFieldsHelper.createFieldsContainer(
                                    requireActivity(),
                                    fields,
                                    paymentInterface?.getPayButton()
                                )
                                // The whole generated form is appended as one child of the
                                // binding's fields layout.
                                binding!!.fields.addView(fieldsContainer!!.view)

                                // Обрабатываем сумму
                                val amountField = fieldsContainer!!.fields["amount"]?.view
                                if (amountField != null) {
                                    val tcAmount = amountField as TextFieldComponent
                                    // Debounced by 500 ms. Typing "1", "12" and "120" within that
                                    // window sends a single update carrying the final amount.
                                    // Stream errors are only recorded to crashlytics.
                                    RxTextView.textChanges(tcAmount.textInputEditText)
                                        .debounce(500, TimeUnit.MILLISECONDS)
                                        .subscribe({
                                            sharedVM.updateAmount(tcAmount.amount)
                                        }, {
                                            context?.let { ctx->
                                                AppServices[ctx]?.crashlytics?.recordException(it)
                                            }
                                        })

                                    with(sharedVM.profileKeeper.service.fastInputs) {
                                        this?.also {
                                            // The chip row is inserted at this index plus one,
                                            // placing it directly below the amount field in the
                                            // container.
                                            val amountIndex = fieldsContainer!!.view.indexOfChild(amountField)

                                            val fastInputView = buildFastInputView(it,
                                                ChipStyle(
                                                    ColorStateList.valueOf(
                                                        resources.getColor(R.color.brand_blue, null)
                                                    ),
                                                    ColorStateList.valueOf(
                                                        resources.getColor(R.color.white, null)
                                                    )
                                                ),
                                                requireActivity()
                                            ) { updatedText ->
                                                tcAmount.textInputEditText.setText(updatedText)
                                            }
                                            fieldsContainer!!.view.addView(fastInputView, amountIndex + 1)
                                        }
                                    }
                                } else {
                                    sharedVM.updateAmount("0")
                                }

                                // A "button" field, when present, triggers the view model's
                                // template action with the current fields.
                                val btnField = findButtonView(fieldsContainer!!.fields)
                                if (btnField != null) {
                                    btnField.setOnClickListener {
                                        viewModel.onTemplateButtonClick(
                                            activity as BaseActivity,
                                            fieldsContainer!!.fields
                                        )
                                    }

                                    val accField = fieldsContainer!!.fields["account"]?.view
                                    // That button's enabled state is then tied to whether the
                                    // "account" field has text.
                                    bindAccountToButton(accField, btnField)
                                }

                                // Validity tracking is attached last, after the fast-input chips
                                // and button wiring.
                                watchFields(fieldsContainer!!.fields)
                            }
                            is PaymentViewModel.PaymentEvent.ShowErrorsEvent -> {
                                // Server-side field errors are shown by the host against the
                                // current container's fields.
                                paymentInterface?.showFieldErrors(
                                    fieldsContainer!!.fields,
                                    it.errors)
                            }
                            else -> {
                                "onCreate: ${it.javaClass}"
                            }
                        }
                    }
            }

            launch {
                viewModel.state.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is SimplePaymentViewModel.SimplePaymentState.SuccessState -> {
                            // A success result reveals the balance block with the returned
                            // address. Any other state hides it, clears the address and passes the
                            // state's errors to the host.
                            binding?.let { b ->
                                b.balanceInfo.root.visibility = View.VISIBLE
                                b.balanceInfo.addressValue.text = it.address
                            }
                        }
                        else -> {
                            binding?.let { b ->
                                b.balanceInfo.root.visibility = View.GONE
                                b.balanceInfo.addressValue.text = ""
                            }
                            paymentInterface?.showFieldErrors(
                                fieldsContainer!!.fields,
                                (it as SimplePaymentViewModel.SimplePaymentState.ErrorState).errors
                            )
                        }
                    }
                })
            }

            launch {
                sharedVM.paymentState.observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is PaymentState.CommissionState.Loaded -> {
                            showCommissionTotal(it.total)
                        }
                        is PaymentState.CommissionState.Empty -> {
                            binding?.commission?.commission?.text =
                                getString(R.string.error)
                        }
                        else -> Unit
                    }
                })
            }
        }
    }

    /**
     * Reads the live field views on each call, so the check reflects whatever is on screen at that
     * moment.
     */
    override fun getServicePaymentCheck(): ServicePaymentCheck {
        return buildServicePaymentCheck(
            fieldsContainer!!.fields,
            sharedVM.profileKeeper.service.name
        )
    }

    private fun buildServicePaymentCheck(
        fields: Map<String, Field>,
        serviceName: String): ServicePaymentCheck {

        val result = ServicePaymentCheck()
        // Fetched once per build and passed to extractValue for every text field.
        val crashlytics = AppServices[requireContext()].crashlytics

        result.serviceName = serviceName
        // Only TextFieldComponent and Spinner views contribute values. Other views, such as the
        // template button, are skipped.
        fields.entries.forEach { item ->
            val field = item.value.view
            when (field) {
                is TextFieldComponent -> {
                    val value = extractValue(crashlytics, item.value.serviceField, field)
                    // The validator reports messages through the callback, which marks the
                    // offending field. A true result aborts the whole build with an exception, so
                    // the caller gets no partially filled check.
                    if (FieldValidator.validate(item.value.serviceField, value) { message ->
                            showFieldError(
                                item,
                                message)
                        }) {
                        throw RuntimeException("Fields contains error")
                    }
                    result.fields[item.key] = value
                }
                is Spinner -> {
                    // The spinner's selected item is cast to FieldValue and its key is stored, not
                    // the displayed text.
                    result.fields[item.key] = (field.selectedItem as FieldValue).key
                }
            }
        }

        return result
    }

    /**
     * Assumes the entry's view is a TextFieldComponent, which holds because it is only called from
     * the text-field branch.
     */
    private fun showFieldError(item: Map.Entry<String, Field>, message: String) {
        (item.value.view as TextFieldComponent).apply {
            setError(message)
        }
    }

    /**
     * Returns null when no "button" key exists, and in that case no template wiring happens.
     */
    private fun findButtonView(fields: Map<String, Field>): View? {
        return if (fields.containsKey("button")) {
            fields["button"]?.view
        } else {
            null
        }
    }

    private fun watchFields(fields: Map<String, Field>) {
        // Only text fields whose serviceField is present and not read-only are tracked. Fields
        // with a null serviceField are left out because null is not equal to false.
        val notRequiredFields = fields.filter {
            it.value.view is TextFieldComponent && it.value.serviceField?.isReadonly == false
        }

        val validityStats = HashMap<String, Boolean>()

        // The map is filled with each field's current value before any listener is added. That way
        // prefilled fields already count when the first edit happens. The button itself only
        // changes on a text change, unless no field is tracked.
        notRequiredFields.entries.forEach {
            val tc = it.value.view as TextFieldComponent
            if (tc.isAmountField) {
                // An amount counts as valid only above zero. "0" gives false and "150" gives true.
                validityStats[it.key] = tc.amount.toBigDecimal() > BigDecimal.ZERO
            } else {
                validityStats[it.key] = tc.textInputEditText.text?.isNotEmpty() ?: false
            }

            tc.textInputEditText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                    count: Int) {

                    if (tc.isAmountField) {
                        validityStats[it.key] = tc.amount.toBigDecimal() > BigDecimal.ZERO
                    } else {
                        // Plain fields are valid when non-empty. The text argument is used here,
                        // while amount fields re-read the parsed amount.
                        validityStats[it.key] = text?.isNotEmpty() ?: false
                    }

                    // The pay button is enabled only when no tracked field is invalid. If no field
                    // is tracked, the button is enabled once the fields are watched.
                    paymentInterface?.setButtonEnabled(!validityStats.containsValue(false))
                }

                override fun afterTextChanged(text: Editable?) {
                }
            })
        }
        // With no tracked fields, no listener will ever enable the button, so it is enabled
        // directly here.
        if (notRequiredFields.isEmpty()) {
            paymentInterface?.setButtonEnabled(true)
        }
    }

    /**
     * If the account field is absent, the button's enabled state is left unchanged.
     */
    private fun bindAccountToButton(account: View?, button: View) {
        account?.also {
            with(it as TextFieldComponent) {
                // Sets the initial state from any prefilled text, since the listener only reacts
                // to later edits.
                button.isEnabled = textInputEditText.text?.isNotEmpty() ?: false
                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int,
                        count: Int) {
                        // Every edit re-enables or disables the button, so clearing the account
                        // text disables it again.
                        button.isEnabled = text?.isNotEmpty() ?: false
                    }

                    override fun afterTextChanged(text: Editable?) {
                    }
                })
            }
        }
    }

    /**
     * The commission value is formatted by MoneyFormatter and inserted into the commission_total
     * string. Nothing is written if the view has been destroyed.
     */
    private fun showCommissionTotal(total: PaymentState.Total) {
        binding?.let { b ->
            b.commission.commission.text = String.format(getString(R.string.commission_total,
                MoneyFormatter.format(total.commission.toString(), context)))
        }
    }
}
