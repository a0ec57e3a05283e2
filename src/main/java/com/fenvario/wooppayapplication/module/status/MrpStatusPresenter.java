/*
 * Presenter variant that fills all three StatusDisplay amounts from a single MRP value, using the
 * context and callback held by its superclass.
 */
package com.fenvario.wooppayapplication.module.status;

import android.content.Context;

import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.model.MRP;

import java.math.BigDecimal;

public class MrpStatusPresenter extends IdentifiedMrpStatusPresenter{

    public MrpStatusPresenter(Context context, StatusDisplay callback) {
        super(context, callback);
    }

    /**
     * Example: an amount of 5 becomes 500, which is sent as both the amount and the max amount,
     * and 250 is sent as the half amount, each formatted by MoneyFormatter.formatTenge.
     */
    @Override
    public void getMRP(MRP mrp) {
        BigDecimal value = BigDecimal.valueOf(mrp.getAmount()).multiply(new BigDecimal(100));
        getCallback().setAmount(MoneyFormatter.formatTenge(getContext(), value));
        getCallback().setMaxAmount(MoneyFormatter.formatTenge(getContext(), value));
        // Division by 2 always terminates, so divide without a scale cannot throw here.
        getCallback().setHalfAmount(MoneyFormatter.formatTenge(getContext(), value.divide(new BigDecimal(2))));
    }
}
