package com.fenvario.wooppayapplication.model

/** One way a service can be paid: wallet, card, new_card or google_pay. */
data class PaymentAvailableTypes(val type: String)
