/*
 * Receives commission results: the quoted value with the caller's amount, an error list that may
 * be null, and loading turned on and off.
 */
package app.fields.commission;

import com.fenvario.wooppayapplication.model.RequestError;

import java.math.BigDecimal;
import java.util.List;

public interface CommissionView {

    void showCommission(BigDecimal amount, BigDecimal commission);

    void showErrors(List<RequestError> errors);

    void setLoading(boolean isLoading);

}
