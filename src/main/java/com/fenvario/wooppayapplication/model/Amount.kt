/*
 * Wraps a money value that Gson maps to the "amount" key.
 */
package com.fenvario.wooppayapplication.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Body and reply of the commission calls: {"amount": ...}.
 */
open class Amount(@SerializedName("amount") var value: BigDecimal = BigDecimal.ZERO) {
    /**
     * Prints the number alone, so string templates show it without a wrapper.
     */
    override fun toString(): String = value.toString()
}
