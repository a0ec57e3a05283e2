/*
 * Fetches the account balance from "/balance" through the inherited http call service, with this
 * presenter receiving the result. A Balance response is stored on profileKeeper, saved through the
 * repository and then shown by the view. Any other response, and every error, goes to the view's
 * error handler, which gets true only from onFailure.
 */
package app.balance;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.repository.BalanceRepository;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import java.util.List;
import java.util.UUID;

public class BalancePresenter extends AbstractPresenter {
    private BalanceRepository balanceRepository;
    private BalanceView view;

    /**
     * @param context          - Android Context
     * @param view             - interface to handle balance response success or error
     * @param refreshContainer - refresh layout passed to the base presenter
     */
    public BalancePresenter(Context context, BalanceView view, SwipeRefreshLayout refreshContainer) {
        super(context, refreshContainer);
        this.view = view;
        // The application context must be a FenvarioApp, otherwise this cast throws
        // ClassCastException at construction.
        this.balanceRepository = new BalanceRepository((FenvarioApp) context.getApplicationContext());
    }

    public void loadBalance() {
        httpCallService.getDefaultVersion(
                null,
                "/balance",
                this,
                Balance.class);
    }

    /**
     * Same request as loadBalance, except that a new random UUID string replaces the null first
     * argument.
     */
    public void refreshBalance() {
        httpCallService.getDefaultVersion(
                UUID.randomUUID().toString(),
                "/balance",
                this,
                Balance.class);
    }

    @Override
    public void onError(List<RequestError> errors) {
        view.handleBalanceError(false);
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        // True marks a connection problem, unlike the false sent from onError.
        view.handleBalanceError(true);
    }

    @Override
    public void onSuccess(Object responseData) {
        if (responseData instanceof Balance) {
            Balance balance = (Balance) responseData;
            profileKeeper.setBalance(balance);
            // Every saved balance gets the fixed id 1.
            balance.setId(1);
            balanceRepository.insertBalance(balance);
            view.handleBalanceInfo(balance);
        } else {
            // Also reached when responseData is null, since instanceof is false for null; it is
            // reported as a non-connection error.
            view.handleBalanceError(false);
        }
    }
}
