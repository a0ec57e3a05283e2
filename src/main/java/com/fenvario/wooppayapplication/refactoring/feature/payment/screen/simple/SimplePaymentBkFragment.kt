/*
 * Builds a simple payment screen. It loads a header image and the service logo through Picasso,
 * colours the pay button, fills the titles and enables the pay button from the text in the form
 * fields. onAttach keeps the host activity as a PaymentView; onViewCreated then sets up the
 * screen, observes the shared model's payment events and starts jobs that follow a new
 * SimplePaymentViewModel. The validity watchers made by bindFields share one map, so each
 * keystroke checks every tracked field.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.fenvario.wooppayapplication.component.ButtonComponent
import com.fenvario.wooppayapplication.model.PaymentScreenDesignData
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.CategoryUiHolder
import com.fenvario.wooppayapplication.model.TargetWrapper
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentView
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.util.CategoryNameCache
import app.ui.binding.FragmentSimplePaymentBkBinding
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SimplePaymentBkFragment : BasePaymentFragment<FragmentSimplePaymentBkBinding>(FragmentSimplePaymentBkBinding::inflate) {

    /**
     * Set only when the host activity implements PaymentView; while it is null, every call made
     * through it (messages, logo, button state) is skipped.
     */
    var paymentView: PaymentView? = null

    // Picasso keeps its targets weakly, so they are held here while the images load.
    private var headerTarget: Target? = null
    private var logoTarget: Target? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PaymentView) {
            paymentView = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both child coroutines belong to the view's lifecycle scope, so they are cancelled when
        // the view is destroyed. Neither function suspends, so each runs to the end once it
        // starts.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { setupScreen() }
            launch { observeSharedState() }
        }
        // The form and the balance lookup follow the shared model's events.
        val vm = SimplePaymentViewModel(
            sharedVM.profileKeeper.service.name,
            CoreNetworkClient.service,
            AppServices[requireContext()].crashlytics
        )
        // The state job runs in the view lifecycle scope; the balance job gets the fragment itself
        // and no coroutine here.
        viewLifecycleOwner.lifecycleScope.launch { PaymentStateObserveJob(this@SimplePaymentBkFragment, vm).observe() }
        BalanceObserveJob(vm, this).observe()
    }

    /**
     * The selected service and category come from the CategoryUiHolder singleton, not from
     * arguments, so they must be chosen before this screen opens.
     */
    private fun setupScreen() {
        val categoryUiHolder = CategoryUiHolder.getInstance()
        val service = categoryUiHolder.selectedService
        val category = categoryUiHolder.selectedCategory

        // The targets are kept in fields before the loads start, so they stay alive until Picasso
        // calls back.
        setHeaderImageTarget(BitmapImageTarget(this))
        setDrawableTarget(DrawableBackgroundTarget(this))

        paymentView?.let { bindService(service, it.payButton) }

        setToolbarArrowColor(category?.toolbarArrowColor)

        // The toolbar is shown only for a service with a header image; otherwise it is hidden. The
        // binding!! calls throw if the binding has already been cleared.
        if (service?.header != null) {
            (activity as PaymentActivity).showSuccess()
            binding!!.headerSecondary.text = CategoryNameCache.getName(sharedVM.categoryCode)
            binding!!.arrowBack.setOnClickListener { activity?.finish() }
        } else {
            binding!!.toolbar.visibility = View.GONE
        }

        bindServiceSummary(service)
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and events
     * after that reach no stale binding.
     */
    private fun observeSharedState() {
        val viewModel = sharedVM
        val stateData = viewModel.paymentEvents
        val observer = ErrorStateObserver(this)
        stateData.observe(viewLifecycleOwner, Observer(observer))
    }

    private fun setHeaderImageTarget(target: Target) {
        headerTarget = target
        // With no header URL nothing loads, but the target is still held.
        val header = CategoryUiHolder.getInstance().selectedService?.header ?: return
        Picasso.get().load(header).into(target)
    }

    private fun setDrawableTarget(target: Target) {
        logoTarget = target
        // The logo comes from the profile's service, not from the service selected in
        // CategoryUiHolder.
        val picture = sharedVM.profileKeeper.service.pictureUrl ?: return
        Picasso.get().load(picture).into(target)
    }

    private fun bindService(service: PaymentScreenDesignData.CategoryData.ServiceData?, payButton: ButtonComponent) {
        configurePayButton(service, payButton)
    }

    /**
     * Paints the button in the service's colours, the disabled colour while it is disabled.
     */
    fun configurePayButton(service: PaymentScreenDesignData.CategoryData.ServiceData?, button: View) {
        // With no buttonColor the tint is left as it is. With no disabled colour, both states use
        // the same colour.
        val color = service?.buttonColor ?: return
        val disabledColor = service.buttonDisabledColor ?: color
        // ColorStateList uses the first state set that matches, and an empty set matches anything.
        // So the enabled button skips [-state_enabled] and gets color, while a disabled one gets
        // disabledColor. Color.parseColor throws IllegalArgumentException on text it cannot parse.
        button.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(Color.parseColor(disabledColor), Color.parseColor(color))
        )
    }

    private fun setToolbarArrowColor(color: Int?) {
        // A null colour leaves the arrow in its default tint.
        color ?: return
        binding?.arrowBack?.setColorFilter(color)
    }

    private fun bindServiceSummary(service: PaymentScreenDesignData.CategoryData.ServiceData?) {
        // The same profile title fills both the header and the service label.
        val title = sharedVM.profileKeeper.service.title
        binding?.headerPrimary?.text = title
        binding?.service?.setLabel1Text(title)
    }

    fun showError(message: String?) {
        // A null message falls back to the generic error string.
        paymentView?.showMessage(message ?: getString(R.string.error))
    }

    /**
     * The service's own "button" field; null when the form has none.
     */
    fun payButtonOf(fields: Map<String, Field>): View? = fields["button"]?.view

    fun bindAccountField(account: View?, button: View) {
        // Works only when the account view is a TextFieldComponent. The button starts from the
        // current text, and the watcher then keeps it in step.
        val component = account as? TextFieldComponent ?: return
        button.isEnabled = component.textInputEditText.text?.isNotEmpty() == true
        component.textInputEditText.addTextChangedListener(ButtonEnableWatcher(button))
    }

    /**
     * Editable text fields decide the pay button: an amount must be above zero, others non-empty.
     */
    fun bindFields(fields: Map<String, Field>) {
        // Maps each tracked field key to its current validity. Read-only fields and views that are
        // not text fields are never tracked. For example, amount "150" gives true, while "0" or
        // "abc" (read as zero) gives false.
        val validity = HashMap<String, Boolean>()
        fields.filter { it.value.view is TextFieldComponent && !it.value.isReadonly }.forEach { (key, field) ->
            val component = field.view as TextFieldComponent
            validity[key] = if (component.isAmountField) {
                (component.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) > BigDecimal.ZERO
            } else {
                component.textInputEditText.text?.isNotEmpty() == true
            }
        }
        // Registers one watcher for each tracked field, and every watcher shares the same validity
        // map.
        validity.entries.forEach { entry ->
            val component = fields[entry.key]!!.view as TextFieldComponent
            component.textInputEditText.addTextChangedListener(FieldValidityWatcher(component, validity, entry, this))
        }
    }

    /**
     * Passed to LiveData as a function type wrapped in an Observer. Only Error and CommissionError
     * change the screen.
     */
    private class ErrorStateObserver(
        private val fragment: SimplePaymentBkFragment
    ) : (PaymentState.Event) -> Unit {

        override fun invoke(state: PaymentState.Event) {
            handleState(state)
        }

        private fun handleState(state: PaymentState.Event) {
            when (state) {
                is PaymentState.Event.Error -> fragment.showError(state.message)

                is PaymentState.Event.CommissionError -> {
                    // A commission failure shows the generic error string in the commission view
                    // instead of an amount.
                    val commissionView = fragment.binding?.commission?.commission
                    commissionView?.text = fragment.getString(R.string.error)
                }

                else -> Unit
            }
        }
    }

    private class BitmapImageTarget(
        private val fragment: SimplePaymentBkFragment
    ) : TargetWrapper() {

        /**
         * Puts the loaded header bitmap into headerBackground.
         */
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // The image is dropped if it finishes loading after the view's binding has been cleared.
            fragment.binding?.headerBackground?.setImageBitmap(bitmap)
        }
    }

    private class DrawableBackgroundTarget(
        private val fragment: SimplePaymentBkFragment
    ) : TargetWrapper() {

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // fragment.resources comes from the fragment's context, so the fragment must still be
            // attached when the logo arrives.
            val drawable = BitmapDrawable(fragment.resources, bitmap)
            fragment.paymentView?.setLogo(drawable)
        }
    }

    /**
     * Only entry.key is used. The entry's value is fixed when the watcher is made, so the current
     * validity is always read from the shared map.
     */
    private class FieldValidityWatcher(
        private val component: TextFieldComponent,
        private val validity: HashMap<String, Boolean>,
        private val entry: Map.Entry<String, Boolean>,
        private val fragment: SimplePaymentBkFragment
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val isAmountField = component.isAmountField()

            if (isAmountField) {
                // An empty or non-numeric component.amount counts as zero, so clearing the field
                // or typing a lone separator leaves the amount invalid.
                val check = component.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val isValid = check > BigDecimal.ZERO
                validity[entry.key] = isValid
            } else {
                // non-amount fields
                val isValid = s?.isNotEmpty() == true
                validity[entry.key] = isValid
            }

            // The button is enabled only when no tracked field is invalid. For example, a valid
            // amount and an empty account leave it disabled, and typing "1" into the account
            // enables it.
            fragment.paymentView?.setButtonEnabled(!validity.containsValue(false))
        }
    }

    private class ButtonEnableWatcher(
        private val view: View
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        /**
         * Enabled exactly when the text is non-empty, and whitespace alone counts as non-empty.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            view.isEnabled = s?.isNotEmpty() == true
        }
    }

    private class AmountChangeHandler(
        private val fragment: SimplePaymentBkFragment,
        private val component: TextFieldComponent
    ) : (CharSequence) -> Unit {
        /**
         * The text passed in is ignored.
         */
        override fun invoke(test: CharSequence) {
            onAmountChanged(test)
        }

        fun onAmountChanged(test: CharSequence) {
            // Sends the component's amount value, not the raw text, to the shared model.
            fragment.sharedVM.updateAmount(component.amount)
        }
    }

    private class AmountTextSetter(
        private val component: TextFieldComponent
    ) : (CharSequence) -> Unit {

        override fun invoke(value: CharSequence) {
            // setText fires the TextWatchers attached to the edit text, so the validity and enable
            // watchers run again after the new value is set.
            component.textInputEditText.setText(value)
        }
    }
}
