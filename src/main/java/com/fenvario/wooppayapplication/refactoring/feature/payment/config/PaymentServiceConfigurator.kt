/*
 * Maps a service to the fragment that takes its payment, choosing by the service's template and by
 * whether the shared CategoryUiHolder has this same service selected. A null service, or one with
 * an unknown template, falls through to one of the simple forms.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.model.CategoryUiHolder
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.debt.DebtPaymentFragment
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple.SimplePaymentBkFragment
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple.SimplePaymentFragment
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.tax.TaxPaymentFragment

/**
 * Chooses the payment screen for a service.
 */
class PaymentServiceConfigurator(private val service: Service?) {

    /**
     * A "taxInfo" service gets the tax screen, a "debtInfo" one the debt screen; any other template
     * the simple form, in the category's own design when one is chosen for this service.
     */
    fun createScreen(): Fragment = when (service?.template) {
        "taxInfo" -> TaxPaymentFragment()
        "debtInfo" -> DebtPaymentFragment()
        else -> if (hasCustomDesign()) SimplePaymentBkFragment() else SimplePaymentFragment()
    }

    /**
     * True only when the holder's selected service has a non-null name equal to this service's
     * name. A selected service with a null name never matches, even a null service.
     */
    private fun hasCustomDesign(): Boolean {
        val designed = CategoryUiHolder.getInstance().selectedService ?: return false
        return designed.name != null && designed.name == service?.name
    }
}
