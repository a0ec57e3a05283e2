package app.balance;

import com.fenvario.wooppayapplication.model.Balance;

/**
 * Callbacks from BalancePresenter; exactly one of them is called per completed request.
 */
public interface BalanceView {
    /**
     * Fill view with balance data from server
     * @param balance containing balance data
     */
    void handleBalanceInfo(Balance balance);

    /**
     * Show error message
     * @param connectionError whether error is because of connection problem
     */
    void handleBalanceError(boolean connectionError);
}
