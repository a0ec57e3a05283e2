/*
 * Constructing the presenter starts the MRP load at once, with this object as the MRPCallback, so
 * results may arrive some time after the constructor returns. When getMRP fires, the amount is
 * scaled by 1000 and three formatted strings go to the StatusDisplay. The save and load failure
 * callbacks do nothing.
 */
package com.fenvario.wooppayapplication.module.status;

import android.content.Context;

import com.fenvario.wooppayapplication.model.MRP;
import com.fenvario.wooppayapplication.model.db.MRPCallback;
import com.fenvario.wooppayapplication.model.repository.MrpRepository;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.math.BigDecimal;

/**
 * Loads the MRP (from Room, else from the server) and reports the identified-status limits:
 * 1000 MRP for the store and general limits, half of that for a single operation.
 * MrpStatusPresenter overrides getMRP for the unidentified status.
 */
public class IdentifiedMrpStatusPresenter implements MRPCallback {

    private final Context context;
    private final StatusDisplay callback;

    public IdentifiedMrpStatusPresenter(Context context, StatusDisplay callback) {
        this.context = context;
        this.callback = callback;
        // The repository is not kept; it only needs this presenter as its callback.
        new MrpRepository(context, this).loadMRP();
    }

    /**
     * These accessors let subclasses that override getMRP still reach the context and the display.
     */
    protected Context getContext() {
        return context;
    }

    protected StatusDisplay getCallback() {
        return callback;
    }

    @Override
    public void getMRP(MRP mrp) {
        // Example: an amount of 3 gives 3000, which goes to setAmount and setMaxAmount, and 1500
        // goes to setHalfAmount.
        BigDecimal value = BigDecimal.valueOf(mrp.getAmount()).multiply(new BigDecimal(1000));
        callback.setAmount(MoneyFormatter.formatTenge(context, value));
        callback.setMaxAmount(MoneyFormatter.formatTenge(context, value));
        // Dividing by 2 without a MathContext is exact here, because any finite decimal divided by
        // 2 terminates, so no ArithmeticException is thrown.
        callback.setHalfAmount(MoneyFormatter.formatTenge(context, value.divide(new BigDecimal(2))));
    }

    /**
     * Failures are ignored, so the display keeps whatever it showed before.
     */
    @Override
    public void onSuccessSaveMRP() {
    }

    @Override
    public void onErrorSaveMRP() {
    }

    @Override
    public void onErrorGetMRP() {
    }
}
