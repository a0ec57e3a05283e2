/*
 * Supplies a ViewModelProvider with a PaymentViewModel built from what this factory holds: the
 * profile keeper, the payment configuration services, the prefill and recurring flags, the
 * launching Intent and the crash reporter. The factory only stores these values and passes them on
 * unchanged.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentFieldService
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentServiceConfigurator
import com.fenvario.wooppayapplication.refactoring.feature.payment.config.PaymentState
import com.fenvario.wooppayapplication.refactoring.feature.payment.type.PaymentTypeService
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics

class PaymentViewModelFactory(
    val profileKeeper: ProfileKeeper,
    private val configurator: PaymentServiceConfigurator,
    private val fieldService: PaymentFieldService,
    private val paymentTypeService: PaymentTypeService,
    private val serviceAmountHelper: PaymentState,
    private val isPrefilled: Boolean,
    private val isRecurring: Boolean,
    private val paymentIntent: Intent,
    private val crashlytics: ICrashlytics
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and builds a new PaymentViewModel from the constructor arguments in the
     * same order; the unchecked cast to T only satisfies the generic signature.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = PaymentViewModel(
        profileKeeper,
        configurator,
        fieldService,
        paymentTypeService,
        serviceAmountHelper,
        isPrefilled,
        isRecurring,
        paymentIntent,
        crashlytics
    ) as T
}
