/*
 * Exposes a single BigDecimal total amount through one accessor.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import java.math.BigDecimal;

public interface AmountProvider {
    BigDecimal getTotalAmount2();
}
