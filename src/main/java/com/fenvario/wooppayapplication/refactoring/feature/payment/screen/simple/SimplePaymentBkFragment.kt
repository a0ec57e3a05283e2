package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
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

class SimplePaymentBkFragment : BasePaymentFragment<FragmentSimplePaymentBkBinding>() {

    private var paymentView: PaymentView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both child coroutines run in the view lifecycle scope, so they are cancelled when the
        // view is destroyed, before binding becomes null.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { setupScreen() }
            launch { observeSharedState() }
        }
    }

    private fun setupScreen() {
        val categoryUiHolder = CategoryUiHolder.getInstance()
        val service = categoryUiHolder.selectedService
        val category = categoryUiHolder.selectedCategory

        setHeaderImageTarget(BitmapImageTarget(this))
        setDrawableTarget(DrawableBackgroundTarget(this))

        // Nothing is bound while paymentView is still null, so the pay button stays unconfigured
        // in that case.
        paymentView?.let { bindService(service, it.payButton) }

        setToolbarArrowColor(category?.toolbarArrowColor)

        // A service with a header keeps the toolbar and shows the category name; without one the
        // whole toolbar is hidden.
        if (service?.header != null) {
            (activity as PaymentActivity).showSuccess()
            binding!!.headerSecondary.text = CategoryNameCache.getName(sharedVM.categoryCode)
            binding!!.arrowBack.setOnClickListener { activity?.finish() }
        } else {
            binding!!.toolbar.visibility = View.GONE
        }

        bindServiceSummary(service)
    }

    private fun observeSharedState() {
        val viewModel = sharedVM
        val stateData = viewModel.paymentEvents
        val observer = ErrorStateObserver(this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // events stop reaching a released binding.
        stateData.observe(viewLifecycleOwner, Observer(observer))
    }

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
                    // Uses safe calls because an event may arrive while binding is null.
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

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // The non-null assertion throws if the image finishes loading after the view's binding
            // has been cleared.
            fragment.binding!!.headerBackground.setImageBitmap(bitmap)
        }
    }

    private class DrawableBackgroundTarget(
        private val fragment: SimplePaymentBkFragment
    ) : TargetWrapper() {

        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            val drawable: Drawable = BitmapDrawable(fragment.resources, bitmap)
            // The logo is skipped silently when paymentView is null at load time.
            fragment.paymentView?.setLogo(drawable)
        }
    }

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
                // BigDecimal(String) throws NumberFormatException when component.amount is empty
                // or not a plain number, so clearing the field or typing a lone separator can
                // throw here.
                val check = BigDecimal(component.amount)
                // Zero and negative amounts count as invalid; "0.00" compares equal to ZERO, so it
                // disables the button too.
                val isValid = check > BigDecimal.ZERO
                // Only the entry's key is updated, so every watcher sharing this map changes one
                // slot and the result reflects all fields together.
                validity[entry.key] = isValid
            } else {
                // non-amount fields
                val isValid = s?.isNotEmpty() == true
                validity[entry.key] = isValid
            }

            // The button is enabled only when no tracked field is false; one invalid entry keeps
            // it disabled, and an empty map leaves it enabled.
            fragment.paymentView?.setButtonEnabled(!validity.containsValue(false))
        }
    }

    private class ButtonEnableWatcher(
        private val view: View
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The view is enabled for any non-empty text; it does no content check.
            view.isEnabled = s?.isNotEmpty() == true
        }
    }

    private class AmountChangeHandler(
        private val fragment: SimplePaymentBkFragment,
        private val component: TextFieldComponent
    ) : (CharSequence) -> Unit {
        override fun invoke(test: CharSequence) {
            onAmountChanged(test)
        }

        fun onAmountChanged(test: CharSequence) {
            fragment.sharedVM.updateAmount(component.amount)
        }
    }

    private class AmountTextSetter(
        private val component: TextFieldComponent
    ) : (CharSequence) -> Unit {

        override fun invoke(value: CharSequence) {
            component.textInputEditText.setText(value)
        }
    }
}
