/*
 * Holds the transfer screen's logic behind the TransferView callbacks: it prefills and validates
 * the phone and amount, tracks payment-type changes and hands the final amount back to the view to
 * start payment. initialize must run first, because it creates the FormFieldMap and the
 * PaymentAmountStateView that updateAmount and applyPaymentType use. initialize also either starts
 * payment-type selection at once or loads the "addressless_transfer" service, whose outcome
 * arrives through the ServiceNameCallback methods and is reported to analytics. Display changes
 * caused by payment-type events are posted to the activity's UI thread.
 */
package com.fenvario.wooppayapplication.module.transfer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.state.view.AmountStateView;
import com.fenvario.wooppayapplication.common.state.view.PaymentAmountStateView;
import com.fenvario.wooppayapplication.component.ButtonComponent;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import app.fields.state.FormFieldMap;
import app.fields.state.StateProvider;

import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameCallback;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceNameLoader;

import analytics.service.AnalyticsTracker;
import analytics.service.ProfileEvent;

public class TransferPresenter implements ServiceNameCallback {

    private final TransferView view;
    private final PaymentTypeService paymentTypeService;
    /**
     * Built in the constructor from the activity and the service; it shows the chosen type on
     * screen and is shared with the state view created in initialize.
     */
    private final PaymentTypeView paymentTypeHelper;
    private final Activity activity;

    private final boolean fromFavorite;
    private final boolean fromHistory;
    /**
     * stateController and fieldHolder stay null until initialize runs; fieldHolder is the same
     * FormFieldMap that the state view watches.
     */
    private AmountStateView stateController;
    private final ProfileKeeper profileKeeper;

    private StateProvider fieldHolder;

    public TransferPresenter(
            Activity activity,
            PaymentTypeService paymentTypeService,
            boolean fromFavorite,
            boolean fromHistory,
            ProfileKeeper profileKeeper,
            TransferView view
    ) {
        this.paymentTypeService = paymentTypeService;
        this.view = view;
        paymentTypeHelper = new PaymentTypeView(activity, paymentTypeService);
        this.activity = activity;
        this.fromFavorite = fromFavorite;
        this.fromHistory = fromHistory;
        this.profileKeeper = profileKeeper;
    }

    /**
     * Shows the type and then re-evaluates the state view, which holds the proceed button, against
     * the current field state.
     */
    private void applyPaymentType(PaymentType paymentType) {
        paymentTypeHelper.showType(paymentType);
        stateController.onStateChanged(fieldHolder.getState());
    }

    /**
     * Display only; unlike applyPaymentType, it does not re-run the state view.
     */
    private void setPaymentType(PaymentType paymentType) {
        paymentTypeHelper.showType(paymentType);
    }

    /**
     * Every analytics event sent here is tagged with the service name "addressless_transfer", plus
     * the given status and description.
     */
    private void trackEvent(String status, String desc) {
        AnalyticsTracker.sendServiceOpen(
                new ProfileEvent(
                        (FenvarioApp) activity.getApplication(),
                        profileKeeper,
                        status,
                        desc,
                        "addressless_transfer"
                )
        );
    }

    @Override
    public void onError(String error) {
        trackEvent("error", error);
    }

    @Override
    public void onServiceLoaded(Service service) {
        // The service is stored before payment-type selection starts, so later reads such as the
        // commission info see it.
        profileKeeper.setService(service);
        paymentTypeService.startPayment();
        trackEvent("open", "");
    }

    @Override
    public void onServiceLoadError(List<RequestError> errors) {

        // Only the first error's message is tracked, and a null or empty list is tracked with a
        // fixed text; the view then shows the unsupported-service dialog, which closes the screen.
        if (errors != null && !errors.isEmpty())
            trackEvent("error", errors.get(0).getMessage());
        else
            trackEvent("error", "errors null or empty");

        view.showUnsupportedServiceError();
    }

    public PaymentType getPaymentType() {
        return paymentTypeService.getSelectedPaymentType();
    }

    public void initialize(Intent intent, ButtonComponent okButton, Map<String, EditText> fieldList) {
        FormFieldMap fieldMap = new FormFieldMap(fieldList);
        fieldHolder = fieldMap;

        stateController = new PaymentAmountStateView(
                fieldMap,
                paymentTypeHelper,
                okButton,
                activity.getString(R.string.transfer_amount)
        );

        stateController.initialize();

        // A stored service of type 8 is reused and payment starts at once; otherwise the service
        // is loaded by name, and onServiceLoaded or onServiceLoadError continues the flow.
        if (profileKeeper.getService() != null && profileKeeper.getService().getType() == 8)
            paymentTypeService.startPayment();
        else
            new ServiceNameLoader(activity, this, null)
                    .load("addressless_transfer");

        // Prefill priority is the main-screen extras, then history, then favorite, and history is
        // cleared after use so it fills only once. If the history or favorite flag is set but its
        // stored entry is null, nothing is filled.
        if (intent.getBooleanExtra("FROM_MAIN", false)) {
            view.fillFields(
                    intent.getStringExtra("PHONE"),
                    intent.getStringExtra("amount")
            );
        } else if (fromHistory && profileKeeper.getPaymentHistory() != null) {
            view.fillFields(
                    profileKeeper.getPaymentHistory().getFieldValues().get("target").toString(),
                    profileKeeper.getPaymentHistory().getFieldValues().get("amount").toString()
            );
            profileKeeper.setPaymentHistory(null);
        } else if (fromFavorite && profileKeeper.getFavorite() != null)
            view.fillFields(
                    profileKeeper.getFavorite().getValues().get("target").toString(),
                    profileKeeper.getFavorite().getValues().get("amount").toString()
            );

        // When not from main, history or favorite, "+7" and "0" are filled.
        if (!intent.getBooleanExtra("FROM_MAIN", false) && !fromHistory && !fromFavorite)
            view.fillFields("+7", "0");
    }

    public boolean isFromFavorite() {
        return fromFavorite;
    }

    public void release() {
        if (paymentTypeService != null)
            paymentTypeService.dismissHolder();
    }

    public void submitPayment(String amount) {

        // For a wallet type the total is set from the amount; a non-numeric amount makes
        // new BigDecimal throw.
        if (paymentTypeService.getSelectedPaymentType() != null
                && paymentTypeService.getSelectedPaymentType().getType() == PaymentType.TYPE_WALLET_PAYMENT) {

            ((WalletPaymentType) paymentTypeService.getSelectedPaymentType()).setTotal(
                    new BigDecimal(amount)
            );
        }

        // The amount string is handed back unchanged, and the view builds the transfer from it.
        view.launchPayment(fromFavorite, fromHistory, amount);
    }

    public void updateAmount(String value) {
        // Requires that initialize has run, since stateController is created there.
        stateController.setBaseAmount(value);
    }

    public void onPaymentTypeSelected(PaymentType paymentType) {
        // Only the display and the state view change here; the selected type in the service stays
        // as it is.
        UiThreadHelper.runOnUiThread(
                activity,
                () -> applyPaymentType(paymentType)
        );
    }

    public void changePaymentType(PaymentType paymentType) {
        // Stores the choice and closes the holder first; a new-card type then submits through the
        // view immediately, and the display update is posted to the UI thread.
        paymentTypeService.setSelectedPaymentType(paymentType);
        paymentTypeService.dismissHolder();

        if (paymentType.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT)
            view.onSubmit();

        UiThreadHelper.runOnUiThread(
                activity,
                () -> setPaymentType(paymentType)
        );
    }

    public void resume() {
        // Called from the activity's onResume so the service reloads its cards.
        paymentTypeService.refreshCards();
    }

    /**
     * Amount errors are shown on the amount field through showFieldError. Example: "9.99" fails
     * the minimum of 10 while "10" passes; non-numeric text throws.
     */
    public boolean validateAmount(String amount) {

        if (amount.length() == 0) {
            view.showFieldError(activity.getString(R.string.field_can_not_be_empty));
            return false;
        }

        else if (new BigDecimal(amount).compareTo(new BigDecimal(10)) < 0) {
            view.showFieldError(activity.getString(R.string.transfer_amount_error_min));
            return false;
        } else {
            BigDecimal bigDecimalAmount = new BigDecimal(amount);


            return true;
        }
    }

    public boolean validatePhone(String phone) {
        // Length counts every character of the field text: "" or "+" gives the empty-field error,
        // "+7" through 13 characters gives phone_error, and 14 or more passes.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 2)
            if (phone.length() >= 14)
                return true;
            else {
                view.showAccountError(activity.getString(R.string.phone_error));
                return false;
            }
        else {
            view.showAccountError(activity.getString(R.string.field_can_not_be_empty));
            return false;
        }
    }

    /**
     * Screen operations the presenter calls back; TransferActivity implements them.
     */
    public interface TransferView {
        void showFieldError(String message);
        void fillFields(String phone, String amount);
        void onSubmit();
        void showAccountError(String message);
        void showUnsupportedServiceError();
        void launchPayment(boolean fromFavorite, boolean fromHistory, String amount);
    }
}
