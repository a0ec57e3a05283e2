/*
 * Builds a debt request from the screen's field views, sends it through the core service, and
 * turns the returned tax entries into selectable items inside one vertical layout. Results reach
 * the screen only through uiState, as a layout, an amount or an error state. onTemplateButtonClick
 * or sendGameServiceRequest start a request, and sendTaxRequest wraps the network call in a
 * loading dialog and renders on the main thread. Selecting an item replaces taxWatcher, which
 * posts amount updates. buildPaymentCheck reads the selected item through taxWatcher, so it needs
 * a successful render first.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax

import app.validation.FieldValidator
import network.CoreService
import network.NetworkResponseMapper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxbinding.widget.RxTextView
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.component.TaxInfoItemNew
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.payment.DebtRequest
import com.fenvario.wooppayapplication.model.payment.TaxFields
import com.fenvario.wooppayapplication.model.payment.TaxResponse
import com.fenvario.wooppayapplication.model.service.FieldValue
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.extractValue
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaxPaymentViewModel(
    private val serviceName: String,
    private val coreService: CoreService,
    private val crashlytics: ICrashlytics
) : BaseViewModel() {

    /**
     * Single stream of screen states; every update goes through postValue, so it can be set from
     * background coroutines.
     */
    val uiState = MutableLiveData<UiState>()

    /**
     * Holds the watcher of the currently selected tax item; it is replaced on each selection and
     * dereferenced with !! in buildPaymentCheck.
     */
    private var taxWatcher: TaxAmountWatcher? = null

    /**
     * Does nothing and posts nothing when the response or its taxFields is null; serviceFields is
     * not read here.
     */
    private fun renderTaxFields(fields: TaxResponse?, context: BaseActivity, serviceFields: Map<String, Field>) {
        if (fields != null && fields.taxFields != null) {
            val taxLayout = LinearLayout(context)
            taxLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            taxLayout.orientation = LinearLayout.VERTICAL
            //if amount not editable
            var amountNotEditable = true
            for (taxField in fields.taxFields) {
                for (field in taxField.taxFields) {
                    if (field.name == "amount") {
                        amountNotEditable = field.isReadonly
                        break
                    }
                }
            }
            // A single entry is shown already checked on a white background and gets its watcher
            // directly, with no selection listeners.
            if (fields.taxFields!!.size == 1) {
                val firstItem = fields.taxFields!![0]
                val tiin = createTaxItem(firstItem, amountNotEditable, context)
                configureItemVisibility(tiin, amountNotEditable)
                tiin.root.background = ResourcesCompat.getDrawable(context.resources,
                        R.drawable.background_rounded_corners_white, null)
                tiin.select.isChecked = true
                taxWatcher = TaxAmountWatcher(crashlytics, tiin)
                taxLayout.addView(tiin)
            } else {
                // With several entries each item shows its text view, turns white when checked and
                // grey when unchecked, and acts like a radio button on click.
                for ((index, item) in fields.taxFields!!.withIndex()) {
                    // The listener holds the activity only weakly, so once it is collected the
                    // background is simply left unchanged.
                    val weakContext = WeakReference(context)
                    val tiin = createTaxItem(item, amountNotEditable, context)
                    tiin.getmTextView().visibility = View.VISIBLE
                    tiin.select.setOnCheckedChangeListener { _, isChecked ->
                        val localContext = weakContext.get()
                        if (localContext != null) {
                            tiin.root.background = ResourcesCompat.getDrawable(localContext.resources,
                                    if (isChecked) R.color.white else R.color.disabled_item, null)
                        }
                    }
                    // A click unchecks every other item in the layout and points taxWatcher at
                    // this one, which posts that item's amount.
                    tiin.select.setOnClickListener {
                        for (i in 0..taxLayout.childCount) {
                            val localView = taxLayout.getChildAt(i)
                            if (localView is TaxInfoItemNew && localView != tiin) {
                                // disable others
                                localView.select.isChecked = false
                            }
                        }
                        taxWatcher = TaxAmountWatcher(crashlytics, tiin)
                    }
                    // Clicking the first item in code makes it the default selection and sets
                    // taxWatcher before the layout is posted. At that point the layout is still
                    // empty, so no other item is unchecked.
                    if (index == 0) {
                        tiin.select.performClick()
                    }
                    taxLayout.addView(tiin)
                }
            }
            // Posted once, after every item has been added.
            uiState.postValue(UiState.LayoutState(taxLayout))
        }
    }

    /**
     * Text components go through extractValue, and a null result leaves the key out. Any other
     * view, except the "button" key, is cast to Spinner and stores the key of its selected
     * FieldValue. A failed cast throws to the caller, which then cancels the request.
     */
    private fun collectFieldValue(fields: MutableMap<String, Any>, key: String, field: Field) {
        if (field.view is TextFieldComponent) {
            val value = extractValue(crashlytics, field.serviceField, field.view as TextFieldComponent)
            if (value != null) {
                fields.put(key, value)
            }
        } else if (key != "button") {
            val spinner = field.view as Spinner
            val fieldValue = spinner.selectedItem as FieldValue
            fields.put(key, fieldValue.key)
        }
    }

    /**
     * A fresh UUID ties the show call to its matching hide call, and finally hides the dialog even
     * when the call throws. A success is rendered on Main because views are built there. An Error
     * posts its errors, and any other response posts an ErrorsState with null errors.
     */
    private suspend fun sendTaxRequest(context: BaseActivity, request: DebtRequest, serviceFields: Map<String, Field>) {
        val uuid = UUID.randomUUID().toString()
        context.dialogController.showLoading(context, uuid)
        try {
        when (val networkResponse = NetworkResponseMapper.fromResponse(coreService.getDebts(request))) {
            is NetworkResponse.Success -> withContext(Dispatchers.Main) {
                renderTaxFields(networkResponse.data as TaxResponse, context, serviceFields)
            }
            is NetworkResponse.Error -> uiState.postValue(UiState.ErrorsState(networkResponse.errors))
            else -> uiState.postValue(UiState.ErrorsState(null))
        }
        } finally {
            context.dialogController.hideLoading(context, uuid)
        }
    }

    /**
     * Hides every child of the item's root. When the amount is editable (amountNotEditable is
     * false), it shows the text view again and makes the divider invisible, which keeps its space.
     */
    private fun configureItemVisibility(tiin: TaxInfoItemNew, amountNotEditable: Boolean) {
        for (viewToGone in (tiin.root as LinearLayout).children) {
            viewToGone.visibility = View.GONE
        }
        if (!amountNotEditable) {
            tiin.getmTextView().visibility = View.VISIBLE
            tiin.divider.visibility = View.INVISIBLE
        }
    }

    /**
     * Callers pass amountNotEditable as the second argument, and setTaxFields receives it
     * unchanged.
     */
    private fun createTaxItem(item: TaxFields, isAmountEditable: Boolean, context: Context): TaxInfoItemNew {
        val tiin = TaxInfoItemNew(context)
        tiin.setTaxFields(item, isAmountEditable)
        return tiin
    }

    fun onTemplateButtonClick(activity: BaseActivity, fields: Map<String, Field>) {
        safeLaunch("tax") {
            val request = DebtRequest()
            request.serviceName = serviceName
            val requestFields = HashMap<String, Any>()
            for ((key, value) in fields) {
                try {
                    collectFieldValue(requestFields, key, value)
                } catch (exception: Exception) {
                    // a field that can't be read cancels the request
                    return@safeLaunch
                }
            }
            request.fields = requestFields
            sendTaxRequest(activity, request, fields)
        }
    }

    /**
     * The request carries a fixed value under "account" in place of anything read from fields.
     * fields is only passed on to the render step.
     */
    fun sendGameServiceRequest(serviceName: String, activity: BaseActivity, fields: Map<String, Field>) {
        safeLaunch("game req") {
            val request = DebtRequest()
            request.serviceName = serviceName
            val requestFields = HashMap<String, Any>()
            requestFields["account"] = "demo.user@mail.example"
            request.fields = requestFields
            sendTaxRequest(activity, request, fields)
        }
    }

    /**
     * Throws a RuntimeException as soon as a text field fails validation, after the validator's
     * message has been set on that input. With no selected tax item, taxWatcher!! throws.
     */
    fun buildPaymentCheck(fields: Map<String, Field>, serviceName: String): ServicePaymentCheck {
        val check = ServicePaymentCheck()
        check.serviceName = serviceName
        for ((key, value) in fields) {
            if (value.view is TextFieldComponent) {
                val input = value.view as TextFieldComponent
                val inputValue = extractValue(crashlytics, value.serviceField, input)
                // A true result from validate is treated as an error.
                if (FieldValidator.validate(value.serviceField, inputValue) {
                            input.setError(it)
                        }) {
                    throw RuntimeException("Fields contains error")
                }
                check.fields[key] = inputValue
            } else if (value.view is Spinner) {
                val spinner = value.view as Spinner
                val fieldValue = spinner.selectedItem as FieldValue
                check.fields[key] = fieldValue.key
            }

            // These lines run once per form field, so penaltyId and amount are rewritten on every
            // pass. Tax item fields fill only keys that are still missing, so entered values win.
            // With an empty fields map, nothing from the tax item is added.
            check.fields["penaltyId"] = taxWatcher!!.taxItem.penaltyId
            check.fields["amount"] = taxWatcher!!.taxItem.unmaskedText
            for (field in taxWatcher!!.taxItem.taxFields.taxFields) {
                if (!check.fields.containsKey(field.name)) {
                    check.fields[field.name] = field.value
                }
            }
        }
        return check
    }

    data class PaymentButtonState(
            val isAmountBiggerThatZero: Boolean,
            val isFieldsFilled: Boolean
    )

    /**
     * Declared inner so it can post to the outer uiState. For example, typing "1", "12" and "120"
     * within 500 ms posts a single AmountState holding the final unmasked text.
     */
    private inner class TaxAmountWatcher(private val crashlytics: ICrashlytics, val taxItem: TaxInfoItemNew) {

        // publishes the current amount and again on every debounced change of the amount input
        init {
            uiState.postValue(UiState.AmountState(taxItem.unmaskedText))
            RxTextView.textChanges(taxItem.getmEditText())
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .subscribe({ s ->
                        uiState.postValue(UiState.AmountState(taxItem.unmaskedText))
                    }, { throwable ->
                        crashlytics.recordException(throwable)
                    })
        }
    }

    /**
     * Carries either the built item layout, the current amount text, or a possibly null list of
     * request errors.
     */
    sealed class UiState {
        class LayoutState(val taxLayout: LinearLayout) : UiState()
        class AmountState(val amount: String) : UiState()
        class ErrorsState(val errors: List<RequestError>?) : UiState()
    }
}
