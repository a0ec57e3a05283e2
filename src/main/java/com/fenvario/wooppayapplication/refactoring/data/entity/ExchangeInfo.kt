package com.fenvario.wooppayapplication.refactoring.data.entity


/**
 * Exchange rate sent with a debt reply of an international transfer.
 */
data class ExchangeInfo(
    val rate: Double,
    val currency: String?
)
