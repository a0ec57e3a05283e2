package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.model.service.Service
import com.fenvario.wooppayapplication.refactoring.feature.payment.screen.simple.SimplePaymentFragment

/**
 * Chooses the payment screen for a service.
 */
class PaymentServiceConfigurator(private val service: Service?) {

    val serviceName: String? get() = service?.name

    fun createScreen(): Fragment = SimplePaymentFragment()
}
