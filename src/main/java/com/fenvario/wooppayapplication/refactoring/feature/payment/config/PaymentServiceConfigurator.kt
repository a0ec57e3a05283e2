package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt.PaymentType2 as DebtPaymentFragment
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple.SimplePaymentFragment
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax.PaymentType2 as TaxPaymentFragment

/**
 * Chooses the payment screen for a service.
 */
class PaymentServiceConfigurator(private val service: Service?) {

    val serviceName: String? get() = service?.name

    /**
     * A "taxInfo" service gets the tax screen, a "debtInfo" one the debt screen; any other template
     * the simple form.
     */
    fun createScreen(): Fragment = when (service?.template) {
        "taxInfo" -> TaxPaymentFragment()
        "debtInfo" -> DebtPaymentFragment()
        else -> SimplePaymentFragment()
    }
}
