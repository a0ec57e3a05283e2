/*
 * A presenter that posts one amount to the commission endpoint of a service and relays the outcome
 * to a CommissionView. It turns loading on before the call and off in both outcomes. A reply that
 * is an Amount is shown together with the stored commission. Any other reply, or a failure, is
 * shown as errors. setCommission must come before requestCommission for the stored value to reach
 * the view.
 */
package app.fields.commission;

import android.content.Context;

import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;

public class CommissionRequest extends AbstractPresenter {

    /**
     * Stays zero when setCommission is never called.
     */
    private BigDecimal commission = new BigDecimal(BigInteger.ZERO);
    private final CommissionView view;

    public CommissionRequest(Context context, CommissionView view) {
        super(context, null);
        this.view = view;
    }

    public BigDecimal getCommission() {
        return commission;
    }

    public void requestCommission(String serviceId, String amount) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        view.setLoading(true);
        // Passing this as the handler routes the reply to onSuccess or onError below.
        httpCallService.postJson(null, "/service/commission/" + serviceId, params, this, Amount.class);
    }

    public void setCommission(BigDecimal bigDecimal) {
        commission = bigDecimal;
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.setLoading(false);
        view.showErrors(errors);
    }

    @Override
    public void onSuccess(Object object) {
        view.setLoading(false);
        if (object instanceof Amount) {
            view.showCommission(((Amount) object).getValue(), commission);
        } else {
            // A reply of any type other than Amount counts as an error, reported with a null list.
            view.showErrors(null);
        }
    }
}
