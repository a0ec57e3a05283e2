/*
 * Validates a payment amount against a limit taken from the MRP that the repository delivers
 * through the MRPCallback methods. The constructor registers this object as the callback and calls
 * loadMRP. The mrp field stays null until getMRP is invoked and goes back to null on
 * onErrorGetMRP; while it is null, validateAmount fails with a fixed message. The save callbacks
 * do nothing.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;

import com.fenvario.wooppayapplication.model.MRP;
import com.fenvario.wooppayapplication.model.db.MRPCallback;
import com.fenvario.wooppayapplication.model.repository.MrpRepository;

import java.math.BigDecimal;

public class PaymentViewModel implements MRPCallback {
    private MRP mrp;


    public static class ValidationResult {
        private final String message;
        private final boolean passed;

        public ValidationResult(String message, boolean passed) {
            this.message = message;
            this.passed = passed;
        }

        public String getMessage() {
            return message;
        }

        public boolean isPassed() {
            return passed;
        }
    }

    public PaymentViewModel(Context context) {
        MrpRepository mrpRepository = new MrpRepository(context, this);
        mrpRepository.loadMRP();
    }

    public ValidationResult validateAmount(BigDecimal amount, String errorMessage) {
        if (mrp == null) {
            return new ValidationResult("Не удалось проверить сумму", false);
        }

        // The limit is getAmount() times 100: an amount of 50 gives 5000.0, so 5000.00 passes and
        // 5000.01 fails, since compareTo ignores scale.
        BigDecimal maxCheckAmount = BigDecimal.valueOf(mrp.getAmount() * 100.0);
        boolean isValid = amount.compareTo(maxCheckAmount) <= 0;

        String message = isValid ? null : String.format(errorMessage, maxCheckAmount);

        return new ValidationResult(message, isValid);
    }

    public MRP getMrp() { return mrp; }

    @Override
    public void getMRP(MRP mrp) {
        this.mrp = mrp;
    }

    @Override
    public void onErrorGetMRP() {
        mrp = null;
    }

    @Override
    public void onSuccessSaveMRP() {

    }

    @Override
    public void onErrorSaveMRP() {

    }
}
