/*
 * Receives what AmountCalculator reports about the server-calculated amount and its request
 * progress.
 */
package cashout;

import com.fenvario.wooppayapplication.model.RequestError;

import java.math.BigDecimal;
import java.util.List;

/**
 * Results of {@link AmountCalculator}: the amount the server calculated for the entered sum,
 * its reset on an error or an empty entry, and the request's progress.
 */
public interface CashoutCallback {

    void onAmountChanged(BigDecimal value);

    /**
     * errors is null when the reset comes from a transport failure instead of an error reply.
     */
    void onAmountReset(List<RequestError> errors);

    void onProgressChanged(boolean inProgress);

    /**
     * Called when nothing was sent: no service, or an empty or non-positive amount.
     */
    void onAmountCleared();
}
