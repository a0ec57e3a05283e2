/*
 * Gathers the values of a payment form's fields into a DebtRequest for the configured service,
 * sends it through CoreService while a progress dialog is shown, and publishes the outcome on the
 * state LiveData. The account field must be a TextFieldComponent with non-empty text before
 * anything else happens. Any field whose extraction throws ends the click without a network call.
 * The progress dialog appears only after the values are collected and is hidden in a finally
 * block, whether the request returns or throws.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple

import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.fenvario.wooppayapplication.component.TextFieldComponent
import com.fenvario.wooppayapplication.model.payment.DebtRequest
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

class SimplePaymentViewModel(
    private val serviceName: String,
    private val coreService: CoreService,
    private val crashlytics: ICrashlytics,
) : BaseViewModel() {

    /**
     * Observers get SuccessState with the returned address, ErrorState with the server's errors,
     * or ErrorState with null errors when the mapper reports an exception.
     */
    val state = MutableLiveData<SimplePaymentState>()

    fun onTemplateButtonClick(activity: BaseActivity, fields: Map<String, Field>) {
        safeLaunch("debt") {
            // Requires an "account" entry whose view is a TextFieldComponent; when its edit text
            // is null or empty the click does nothing.
            val account = (fields["account"]!!.view as TextFieldComponent).textInputEditText ?: return@safeLaunch
            if (account.text.isEmpty()) return@safeLaunch

            // A flag is used instead of returning at once, so every field is still visited and a
            // single failed extraction stops the request after the loop.
            var errorOccurred = false
            val request = DebtRequest()
            request.serviceName = serviceName
            val values = HashMap<String, String>()
            // Collect each field's value according to the kind of view it is bound to
            for ((key, field) in fields) {
                // Views of any other kind add nothing to the request.
                when (val view = field.view) {
                    is TextFieldComponent -> try {
                        // A null result leaves the key out of the map rather than sending an empty
                        // value.
                        extractValue(crashlytics, field.serviceField, view)?.let { values[key] = it }
                    } catch (e: Exception) {
                        errorOccurred = true
                    }
                    is TextView -> values[key] = view.text.toString()
                    is Spinner -> values[key] = (view.selectedItem as FieldValue).key
                }
            }

            if (errorOccurred) return@safeLaunch
            request.fields = values

            // The same random tag goes to showProgress and hideProgress, so this call hides the
            // dialog it opened.
            val progressTag = UUID.randomUUID().toString()
            activity.dialogController.showProgress(activity, progressTag)

            try {
                val response = NetworkResponseMapper.map(coreService.requestDebt(request))
                when (response) {
                    is NetworkResponse.Success -> {
                        state.value = SimplePaymentState.SuccessState(response.data?.address)
                    }
                    is NetworkResponse.Error -> state.value = SimplePaymentState.ErrorState(response.errors)
                    is NetworkResponse.Exception -> state.value = SimplePaymentState.ErrorState(null)
                }
            } finally {
                // Runs both when requestDebt returns and when it throws, so the dialog is not left
                // open after a failure.
                activity.dialogController.hideProgress(activity, progressTag)
            }
        }
    }

    sealed class SimplePaymentState {
        class SuccessState(val address: String?) : SimplePaymentState()
        class ErrorState(val errors: List<RequestError>?) : SimplePaymentState()
    }
}
