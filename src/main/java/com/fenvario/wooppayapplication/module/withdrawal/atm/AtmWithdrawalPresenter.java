/*
 * Runs the ATM cash-withdrawal amount screen. bind wraps the amount field and confirm button in an
 * AmountStateView. It then takes the service already held in ProfileKeeper or loads it by name,
 * and prefills an amount from history or a favorite. Submitted amounts go to AmountCalculator,
 * whose callbacks update the state view, the screen's amount text and the hasLoadError flag that
 * confirmAmount uses to choose between retrying, asking for identification or showing the
 * confirmation. bind must run before any calculator callback, because those callbacks call
 * stateView, which stays null until then.
 */
package com.fenvario.wooppayapplication.module.withdrawal.atm;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import cashout.AmountCalculator;
import cashout.CashoutCallback;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.state.view.AmountPresenter;
import com.fenvario.wooppayapplication.common.state.view.AmountStateView;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.util.MapUtils;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.List;

import app.fields.state.ButtonState;
import app.fields.state.FormFieldMap;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameCallback;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameLoader;
import analytics.service.AnalyticsTracker;
import analytics.service.ProfileEvent;

public class AtmWithdrawalPresenter implements ServiceNameCallback, CashoutCallback {
    /**
     * Screen callbacks driven by the presenter; during one prefill showPrefilledAmount may be
     * called twice (history, then favorite) before showService.
     */
    public interface WithdrawalAtmView {
        void showService(Service service);

        void showLoadError();

        void showAmount(String amount);

        void showConfirmation(boolean fromFavorite, boolean fromHistory, String amount, String serviceName, String login);

        void showIdentRequired();

        void showPrefilledAmount(String amount);

    }

    private final WithdrawalAtmView view;
    private final Activity activity;
    private final AmountCalculator amountCalculator;
    private final ProfileKeeper profileKeeper;
    private final boolean fromHistory;
    private final boolean fromFavorite;
    private final String serviceName;
    private final WalletPaymentType wallet;

    /**
     * Set by onAmountReset and cleared by onAmountChanged and onAmountCleared; while true,
     * confirmAmount recalculates instead of confirming.
     */
    private boolean hasLoadError;
    private AmountStateView stateView;

    public AtmWithdrawalPresenter(ProfileKeeper profileKeeper, boolean fromHistory, boolean fromFavorite, String serviceName,
                                  Activity activity, WithdrawalAtmView view) {
        this.profileKeeper = profileKeeper;
        this.fromHistory = fromHistory;
        this.fromFavorite = fromFavorite;
        this.serviceName = serviceName;
        this.activity = activity;
        this.view = view;
        // The calculator reports back through this presenter's CashoutCallback methods, so results
        // land in onAmountChanged, onAmountReset, onAmountCleared, onProgressChanged and onError.
        amountCalculator = new AmountCalculator(activity, this);
        wallet = WalletPaymentType.createWallet(profileKeeper, activity);
    }

    /**
     * A missing keeper or account counts as unidentified; any non-zero identified value counts as
     * identified.
     */
    private boolean isAccountIdentified() {
        return profileKeeper != null &&
                profileKeeper.getAccount() != null &&
                profileKeeper.getAccount().getIdentified() != 0;
    }

    /**
     * When both flags are set, the history amount is shown first and the favorite amount
     * overwrites it; showService runs last in every case.
     */
    private void prefillAmount(Service service) {
        // Считываем с истории, то что отсылалось на сервер. И в зависимости от формата выставляем на вытаскивание с банкомата
        if (fromHistory && profileKeeper.getPaymentHistory() != null) {
            PaymentHistory paymentHistory = profileKeeper.getPaymentHistory();
            if (paymentHistory.getFieldValues() != null && paymentHistory.getFieldValues().get("amount") != null) {
                try {
                    Object objectAmount = paymentHistory.getFieldValues().get("amount");
                    // The stored value must be a Double: a value of 1500.75 is cut to "1500",
                    // while any other type throws ClassCastException, which the empty catch
                    // swallows so nothing is prefilled.
                    Double amount = (Double) objectAmount;
                    if (amount != null) {
                        Long longAmount = amount.longValue();
                        view.showPrefilledAmount(longAmount.toString());
                    }
                } catch (Exception e) {
                }
            }
        }
        if (fromFavorite && profileKeeper.getFavorite() != null && profileKeeper.getFavorite().getAmount() != null) {
            // Keeps the text before the first dot, so a favorite of "2000.00" shows as "2000" and
            // "2000" stays as it is.
            String amount = profileKeeper.getFavorite().getAmount().split("\\.")[0];
            view.showPrefilledAmount(amount);
        }
        view.showService(service);
    }

    /**
     * Sends one service-open analytics event; callers pass "open" with an empty code, or "error"
     * with a message.
     */
    private void trackEvent(String success, String errorCode) {
        AnalyticsTracker.sendServiceOpen(
                new ProfileEvent(
                        (FenvarioApp) activity.getApplication(),
                        profileKeeper,
                        success, errorCode,
                        serviceName
                )
        );
    }

    @Override
    public void onAmountReset(List<RequestError> errors) {
        // The error list is not used; the flag makes the next confirmAmount resubmit, and only the
        // state view is reset, not the screen's amount text.
        hasLoadError = true;
        stateView.setAddedAmount("0");
    }

    @Override
    public void onAmountChanged(BigDecimal amount) {
        hasLoadError = false;
        String amountStr = amount.toString();
        stateView.setAddedAmount(amountStr);
        view.showAmount(amountStr);
    }

    @Override
    public void onProgressChanged(boolean show) {
        // Maps the calculator's progress flag onto the confirm button state.
        stateView.onStateChanged(show ? ButtonState.IN_PROGRESS :
                ButtonState.FINISHED);
    }

    @Override
    public void onAmountCleared() {
        hasLoadError = false;
        stateView.setAddedAmount("0");
        view.showAmount("0");
    }

    @Override
    public void onError(String errorText) {
        trackEvent("error", errorText);
    }

    @Override
    public void onServiceLoaded(Service service) {
        // Stored in ProfileKeeper before prefilling, so that submitAmount and confirmAmount can
        // later read the service name from it.
        profileKeeper.setService(service);
        prefillAmount(service);
        trackEvent("open", "");
    }

    public BigDecimal getWithdrawalAmount() {
        // Returns the calculator's latest result, which confirmAmount also uses for the
        // confirmation text.
        return amountCalculator.getCalculatedAmount();
    }

    @Override
    public void onServiceLoadError(List<RequestError> errors) {

        // Only the first error's message is tracked; a null or empty list is reported with a fixed
        // text.
        if (errors != null && !errors.isEmpty()) {
            trackEvent("error", errors.get(0).getMessage());
        } else {
            trackEvent("error", "errors null or empty");
        }

        view.showLoadError();
    }

    public void submitAmount(Amount amount) {
        // Needs a service in ProfileKeeper; it is set in onServiceLoaded or was already present
        // when bind ran.
        amountCalculator.calculate(profileKeeper.getService().getName(), amount);
    }

    public WalletPaymentType getWallet() {
        return wallet;
    }

    public void bind(ButtonComponent confirmButton, EditText amountView) {
        // The state view watches a single field under the key "amount" and controls the confirm
        // button.
        stateView = new AmountPresenter(new FormFieldMap(MapUtils.mapOf(new AbstractMap.SimpleEntry<>("amount", amountView))),
                confirmButton, activity.getString(R.string.withdraw_amount));

        stateView.initialize();
        // The button starts inactive until calculator progress callbacks move it to IN_PROGRESS or
        // FINISHED.
        stateView.onStateChanged(ButtonState.NOT_ACTIVE);

        // A service already in ProfileKeeper is used directly; otherwise a non-empty name triggers
        // a load, and with neither the screen shows the load error straight away.
        if (profileKeeper.getService() != null) {
            prefillAmount(profileKeeper.getService());
        } else if (this.serviceName != null && !serviceName.isEmpty()) {
            // The loader answers through onServiceLoaded or onServiceLoadError on this presenter.
            new ServiceNameLoader(activity, this, null).loadByName(serviceName);
        } else {
            view.showLoadError();
        }
    }

    public boolean isFromFavorite() {
        return fromFavorite;
    }

    public boolean isFromHistory() {
        return fromHistory;
    }

    /**
     * Identification is checked first; after a failed calculation the typed text is resubmitted,
     * and otherwise the last calculated amount is confirmed.
     */
    public void confirmAmount(String amountText) {
        if (isAccountIdentified()) {

            // Если у нас ошибка при загрузке суммы, то пробуем получить сумму еще раз.
            if (hasLoadError) {
                if (!TextUtils.isEmpty(amountText)) {
                    // The text must be a plain number such as "1500"; new BigDecimal throws
                    // NumberFormatException for any other text.
                    submitAmount(new Amount(new BigDecimal(amountText)));
                }
            } else {
                // Needs a non-null calculated amount and a service in ProfileKeeper; the login
                // comes from the account already checked by isAccountIdentified.
                view.showConfirmation(fromFavorite, fromHistory, amountCalculator.getCalculatedAmount().toString(), profileKeeper.getService().getName(),
                        profileKeeper.getAccount().getLogin());
            }
        } else {
            view.showIdentRequired();
        }
    }

    public void setAmountText(String amount) {
        // Passes the typed amount to the state view as its base amount.
        stateView.setBaseAmount(amount);
    }
}
