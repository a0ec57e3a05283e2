/*
 * Sends the account fields entered on the debt screen to the core service as a DebtRequest and
 * turns the answer into DebtEvent values for the screen. On success it builds a read-only view of
 * each invoice and its services, then puts the total owed into the amount field. On an error
 * response it emits the server's errors, and on an exception it emits null. The work runs inside
 * safeLaunch under the "debt" tag, with the activity's progress dialog shown around the request.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.lifecycle.MutableLiveData
import com.fenvario.wooppayapplication.component.ComplexServiceHeader
import com.fenvario.wooppayapplication.component.ComplexServiceItem
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.ServicePaymentCheck
import com.fenvario.wooppayapplication.model.payment.DebtRequest
import com.fenvario.wooppayapplication.model.payment.DebtResponse
import com.fenvario.wooppayapplication.model.service.FieldValue
import com.fenvario.wooppayapplication.module.BaseActivity
import com.fenvario.wooppayapplication.refactoring.data.entity.Field
import com.fenvario.wooppayapplication.refactoring.data.entity.NetworkResponse
import com.fenvario.wooppayapplication.refactoring.data.entity.RequestError
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.extractValue
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics
import network.CoreService
import network.NetworkResponseMapper
import java.util.UUID

/**
 * Looks up the debt of the account entered on the debt screen and shows what was found.
 */
class DebtPaymentViewModel(
    private val serviceName: String,
    private val coreService: CoreService,
    private val crashlytics: ICrashlytics,
) : BaseViewModel() {

    /**
     * ShowServiceFieldsEvent carries the built debt view, ShowErrorsEvent the server's errors
     * (null after an exception), and SubmitEvent a payment check.
     */
    sealed class DebtEvent {
        class ShowServiceFieldsEvent(val view: View) : DebtEvent()
        class ShowErrorsEvent(val errors: List<RequestError>?) : DebtEvent()
        class SubmitEvent(val payload: ServicePaymentCheck) : DebtEvent()
    }

    /**
     * Holds only the latest event. It is written through value, which LiveData accepts only on the
     * main thread, so pay's block has to run there.
     */
    val events = MutableLiveData<DebtEvent>()

    fun pay(activity: BaseActivity, fields: Map<String, Field>) {
        safeLaunch("debt") {
            val values = HashMap<String, String>()
            // A text field adds its extracted value only when that value is not null. A Spinner
            // adds the key of its selected FieldValue. Any other view is left out of the request.
            for ((key, field) in fields) {
                when (val view = field.view) {
                    is TextFieldComponent -> extractValue(crashlytics, field.serviceField, view)?.let { values[key] = it }
                    is Spinner -> values[key] = (view.selectedItem as FieldValue).key
                }
            }
            val request = DebtRequest()
            request.serviceName = serviceName
            request.fields = values

            // A fresh random tag on every call makes the hide call at the end close this request's
            // dialog and not another one.
            val progressTag = UUID.randomUUID().toString()
            activity.dialogController.showProgress(activity, progressTag)
            // The raw response is mapped into exactly one of three outcomes: Success, Error or
            // Exception.
            when (val response = NetworkResponseMapper.map(coreService.requestDebt(request))) {
                is NetworkResponse.Success -> {
                    // The event is posted before the amount is filled. For example, invoices owing
                    // 1500 and 2500 set the amount field to their sum, 4000. An empty or null
                    // invoice list, or a form without a text amount field, leaves the field
                    // unchanged.
                    events.value = DebtEvent.ShowServiceFieldsEvent(debtView(activity, response.data))
                    // The amount to pay starts at the sum owed, as the balance form sets an invoice's amount.
                    response.data?.invoices?.takeIf { it.isNotEmpty() }?.let { invoices ->
                        (fields["amount"]?.view as? TextFieldComponent)?.textInputEditText?.setText(invoices.sumOf { it.amount }.toString())
                    }
                }
                is NetworkResponse.Error -> events.value = DebtEvent.ShowErrorsEvent(response.errors)
                is NetworkResponse.Exception -> events.value = DebtEvent.ShowErrorsEvent(null)
            }
            activity.dialogController.hideProgress(activity, progressTag)
        }
    }

    /**
     * A null response, or one with no invoices, gives an empty layout. Otherwise each invoice adds
     * a header, followed by one row per service.
     */
    private fun debtView(activity: BaseActivity, debt: DebtResponse?): View =
        LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Each invoice as the debt form shows it: its date and address, then each service with its sum.
            debt?.invoices?.forEach { invoice ->
                addView(ComplexServiceHeader(activity).apply {
                    setDateValue(invoice.formedAt)
                    setTextValue(debt.address)
                })
                invoice.services?.forEach { service ->
                    addView(ComplexServiceItem(activity).apply {
                        // A zero sum shows the row disabled; any non-zero sum, negative included,
                        // shows it enabled.
                        setItemEnabled(service.amount.signum() != 0)
                        setValue(service.amount.toString())
                        setDescription(service.title)
                        // Shown, not chosen: this screen pays the amount field, so the row's switch and sum take no input.
                        getSwitch().visibility = View.GONE
                        getmValue().setReadonly()
                    })
                }
            }
        }
}
