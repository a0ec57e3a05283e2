/*
 * Supplies the amount to quote a commission for, and whether the shown commission should be reset
 * to zero.
 */
package app.fields.commission;

import java.math.BigDecimal;

public interface CommissionAmountCallback {

    BigDecimal getAmount2();

    boolean shouldResetCommission();

}
