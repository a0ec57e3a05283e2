/*
 * Describes one payment option offered to the user, with its title, icons, kind and optional
 * payload, and decides whether it can cover an amount. Equality depends on the kind: card options
 * compare by their data, and every other kind compares by kind alone.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.type

import androidx.annotation.DrawableRes
import com.fenvario.wooppayapplication.model.Balance
import java.math.BigDecimal

data class PaymentType<T>(
    val title: String,
    val label: String? = null,
    val icon: Any,
    @DrawableRes val paymentSystemIcon: Int? = null,
    val type: PaymentKind,
    val data: T? = null,
) {

    enum class PaymentKind(val type: String) {
        GOOGLE("google_pay"), CARD("card"), NEW_CARD("new_card"), WALLET("wallet")
    }

    /**
     * Only the wallet can run short: it is available while its active balance covers the amount.
     */
    fun isAvailable(amount: BigDecimal): Boolean {
        // Any option whose data is not a Balance counts as available. A Balance with active 500
        // gives true for 499.99 or 500, and false for 500.01.
        val balance = data as? Balance ?: return true
        return BigDecimal.valueOf(balance.active) >= amount
    }

    override fun equals(other: Any?): Boolean {
        // An argument that is not a PaymentType falls back to identity comparison.
        if (other !is PaymentType<*>) return super.equals(other)
        if (type == PaymentKind.CARD) {
            // Two CARD options are equal only when their data matches, so different cards stay
            // distinct, and a CARD never equals another kind.
            return if (other.type == PaymentKind.CARD) data == other.data else false
        }
        // For example, two WALLET options with different titles or balances count as equal.
        return type == other.type
    }

    override fun hashCode(): Int {
        // Combines all six properties in declaration order, multiplying by 31 before adding each
        // next hash and counting nulls as 0.
        var result = title.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        result = 31 * result + (paymentSystemIcon ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
