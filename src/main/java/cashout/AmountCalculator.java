/*
 * All calculate and cashout variants go through request. request either clears the amount at once
 * or posts the amount to /service/commission/ and counts the post. Each answer is counted too.
 * Only the answer that brings the count even, and that came after the last clear, reaches the
 * callback and updates calculatedAmount.
 */
package cashout;

import android.content.Context;
import android.text.TextUtils;

import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

/**
 * Asks the server (POST /service/commission/{service}) what the entered amount comes to for a
 * service (the commission of a top-up, the withdrawable sum of a cash-out) and reports it to the
 * {@link CashoutCallback}; with no service or no amount it asks nothing and clears the sum. The
 * last answer stays available through getCalculatedAmount.
 */
public class AmountCalculator extends AbstractPresenter {

    private final CashoutCallback callback;
    /**
     * The value of the last reported answer. It is ZERO after a clear, an error or a failure.
     */
    private BigDecimal calculatedAmount = BigDecimal.ZERO;
    /**
     * The number of posts sent so far. Together with answeredRequests, it tells the last
     * outstanding answer.
     */
    private int sentRequests;
    private int answeredRequests;
    /**
     * The value of sentRequests at the last clear. Answers to posts sent before it are dropped.
     */
    private int clearedAfter;

    public AmountCalculator(Context context, CashoutCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void calculate(String service, String amount) {
        // Empty text clears the amount. Text that is not a number makes new BigDecimal throw
        // NumberFormatException before any request is made.
        calculate(service, TextUtils.isEmpty(amount) ? null : new Amount(new BigDecimal(amount)));
    }

    public void calculate(String service, Amount amount) {
        // With no service yet (a phone whose operator is not known) there is nothing to ask.
        request("/service/commission/" + service, TextUtils.isEmpty(service) ? null : amount);
    }

    public void cashoutToService(String service, Amount amount) {
        calculate(service, amount);
    }

    public void cashoutToServiceId(long serviceId, Amount amount) {
        // There is no service check here. A non-positive amount still clears, as in request.
        request("/service/commission/" + serviceId, amount);
    }

    private void request(String url, Amount amount) {
        // Null, a missing value, zero or a negative value (for example "0" or "-5") clears the
        // amount without sending anything, and sentRequests stays unchanged.
        if (amount == null || amount.getValue() == null || amount.getValue().signum() <= 0) {
            calculatedAmount = BigDecimal.ZERO;
            clearedAfter = sentRequests;
            callback.onAmountCleared();
            return;
        }
        sentRequests++;
        callback.onProgressChanged(true);
        httpCallService.postJson(UUID.randomUUID().toString(), url, amount, this, Amount.class);
    }

    public BigDecimal getCalculatedAmount() {
        return calculatedAmount;
    }

    public BigDecimal getAmount() {
        return calculatedAmount;
    }

    private boolean isLatestAnswer() {
        // Example: three posts are sent quickly. The first two answers return false. The third
        // turns progress off and is reported only if clearedAfter is below 3. The count does not
        // know which post an answer belongs to, so the answer that arrives last is the one
        // reported.
        answeredRequests++;
        if (answeredRequests < sentRequests) return false;
        callback.onProgressChanged(false);
        return clearedAfter < sentRequests;
    }

    @Override
    public void onSuccess(Object response) {
        if (!isLatestAnswer()) return;
        // An answer with no value leaves calculatedAmount unchanged and calls nothing, although
        // progress has already been turned off.
        if (response instanceof Amount && ((Amount) response).getValue() != null) {
            calculatedAmount = ((Amount) response).getValue();
            callback.onAmountChanged(calculatedAmount);
        }
    }

    @Override
    public void onError(List<RequestError> errors) {
        if (!isLatestAnswer()) return;
        calculatedAmount = BigDecimal.ZERO;
        callback.onAmountReset(errors);
    }

    @Override
    public void onFailure(RequestFailure failure) {
        // The base handling runs first. Then the amount is reset as for an error, with a null
        // error list.
        super.onFailure(failure);
        onError(null);
    }
}
