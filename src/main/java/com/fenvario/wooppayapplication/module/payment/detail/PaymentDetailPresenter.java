/*
 * Drives the payment detail screen between the field form, the payment type selector and the
 * commission display. initFromIntent reads the launch flags and creates a ServiceDetailPresenter,
 * which loads the service and calls back into setEnabled2, buildFields, reset and submit;
 * buildFields creates the FieldsView that most later methods use. reset wires the submit button to
 * onPayClick, which sends a balance, tax or debt request through a PaymentRequestSender, and the
 * response methods hand results to the fields. Commission updates pass through showCommission or
 * updateCommission into CommissionDisplay and the selected wallet type's total, while button
 * states pass through changeState to the view. Methods using the fields or the service presenter
 * need initFromIntent and buildFields to have run first.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsContainer2;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsView;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServiceHolder;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.model.payment.BalanceResponse;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.payment.DebtResponse;
import com.fenvario.wooppayapplication.model.payment.TaxResponse;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;
import com.fenvario.wooppayapplication.refactoring.domain.di.CoreNetworkClient;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponRangeService;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.KeyboardUtils;


import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;

import app.fields.commission.CommissionView;

import app.fields.state.ButtonState;

import kotlin.Unit;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * bind payment type to fields
 */
public class PaymentDetailPresenter implements ServiceFieldsView, PaymentDataListener, CommissionView, FieldsState {
    private final ProfileKeeper profileKeeper;
    private final PaymentDetailView view;
    private final PaymentTypeService paymentTypeService;
    private final ServiceDetailView serviceDetailView;
    /**
     * Commission display passed in as the constructor's controller; it holds the commission and
     * amount, and getCommission and proceedToPayment read the commission from it.
     */
    private final CommissionDisplay paymentAmountInteractor;
    /**
     * Created on first use in reset or requestTax with this presenter as its listener; onPayClick
     * relies on reset having created it before wiring the button.
     */
    private PaymentRequestSender debtRequestPresenter;

    /**
     * Set only by buildFields; apart from onPaymentTypeChanged, the methods that use it call it
     * directly, so they need buildFields to have run.
     */
    private FieldsView fieldsFactory;
    private final PaymentTypeView paymentTypeSelector;
    private final Activity activity;
    private boolean fromHistory;
    private boolean fromFavorite;
    /**
     * Set in setEnabled2 when the loaded service is a coupon service, and reported by
     * isCouponEnabled.
     */
    private boolean hasCoupon;
    /**
     * Created together with hasCoupon; processCoupons does nothing while it is null.
     */
    private CouponRangeService couponPresenter;
    /**
     * Created in initFromIntent; onPayClick, proceedToPayment and getTextField read its template
     * type and field views.
     */
    private ServiceDetailPresenter serviceDetailPresenter;

    /**
     * Callbacks into the hosting screen for results, errors, button state and navigation.
     */
    public interface PaymentDetailView {
        void onSubmit();

        void onNetworkFailed();

        void onRequestFailed();

        void onRequestError();

        void onChangeFailed(String message);

        void onServiceLoaded();

        boolean useLightComponents();

        void onPaymentStateChanged(ButtonState stateEnum);

        void onHeaderChanged(String header);

        void onPaymentErrors(List<RequestError> errors);

        void showTaxInfoEmpty();

        void onPaymentViewToggled(boolean forShowing);

        void showCardPayment();

        void onTaxInstructionReceived(String title, String message);

        void trackQrOpened(String key);

        void showInstructionDialog(String title, String message);

         void startPaymentFlow(String amount, boolean isFavorite, boolean isHistory, ServicePaymentCheck paymentCheck, String commission);

        void showServerErrors(final List<RequestError> errors);

        void showButtonReady();
    }

    public PaymentDetailPresenter(ProfileKeeper profileKeeper, Activity activity,
                                  PaymentTypeService paymentTypeService,
                                  PaymentDetailView view,
                                  ServiceDetailView serviceDetailView,
                                  CommissionDisplay controller) {
        this.profileKeeper = profileKeeper;
        this.paymentTypeService = paymentTypeService;
        this.serviceDetailView = serviceDetailView;
        this.paymentAmountInteractor = controller;
        // The selector takes the light-components setting from the view argument, so the view must
        // answer useLightComponents at construction.
        this.paymentTypeSelector = new PaymentTypeView(activity, paymentTypeService, false, view.useLightComponents());
        this.view = view;
        this.activity = activity;
    }

    /**
     * Click handler wired by reset. A null request from the fields shows the empty_account toast
     * and sends nothing; otherwise the template picks the request: BALANCE_INFO asks for a
     * balance, TAX_INFO for tax data, and every other type, DEBT_INFO and SIMPLE included, for a
     * debt.
     */
    private void onPayClick(View v) {
        KeyboardUtils.hideKeyboard(activity);
        final DebtRequest debtRequest = fieldsFactory.getDebtRequest();
        if (debtRequest == null) {
            Toast.makeText(activity, activity.getString(R.string.empty_account), Toast.LENGTH_LONG).show();
            return;
        }
        if (serviceDetailPresenter.getTemplateType() == FieldsBuilder.FieldsType.BALANCE_INFO) {
            debtRequestPresenter.requestBalance(debtRequest);
        } else if (serviceDetailPresenter.getTemplateType() == FieldsBuilder.FieldsType.TAX_INFO) {
            debtRequestPresenter.requestTax(debtRequest);
        } else {
            debtRequestPresenter.requestDebt(debtRequest);
        }
    }

    /**
     * Checks run in order and each failure stops without a message except the network check, which
     * reports onNetworkFailed.
     */
    private void proceedToPayment(ServicePaymentCheck paymentCheck) {
        if (!NetworkChecker.isNetworkAvailable(activity)) {
            view.onNetworkFailed();
            return;
        }

        // Returns early when the form has recorded an input error.
        if (hasFieldError()) {
            return;
        }

        if (paymentCheck == null) {
            return;
        }
        // Stays empty when the form has neither a game_amount nor an outcome_amount view;
        // game_amount wins when both exist. For a game_amount view showing 500 and zero
        // commission, the flow starts with "500" and "0".
        String amount = "";

        if (serviceDetailPresenter.getFieldViews().containsKey("game_amount")) {
            amount = ((TextView) serviceDetailPresenter.getFieldViews().get("game_amount")).getText().toString();
        } else if (serviceDetailPresenter.getFieldViews().containsKey("outcome_amount")) {
            amount = ((TextView) serviceDetailPresenter.getFieldViews().get("outcome_amount")).getText().toString();
        }
        view.startPaymentFlow(amount, fromFavorite, fromHistory, paymentCheck, paymentAmountInteractor.getCommission().toString());
    }

    /**
     * Expects a loaded service. debtInfo and taxInfo templates pass the instruction to
     * onTaxInstructionReceived, all others to showInstructionDialog; a null or empty instruction
     * shows nothing.
     */
    private void showInstruction() {
        Service service = profileKeeper.getService();
        if ("debtInfo".equals(service.getTemplate()) || "taxInfo".equals(service.getTemplate())) {
            if (service.getInstruction() != null && !service.getInstruction().isEmpty()) {
                view.onTaxInstructionReceived(service.getTitle(), service.getInstruction());
            }
        } else {
            if (service.getInstruction() != null && !service.getInstruction().isEmpty()) {
                view.showInstructionDialog(service.getTitle(), service.getInstruction());
            }
        }
    }

    private void updateAcquiring() {
        if (profileKeeper.getService() != null) {
            // An acquiringAccess of 0 locks the selector so it can neither expand nor be clicked;
            // other values leave it unchanged.
            if (profileKeeper.getService().getAcquiringAccess() == 0) {
                paymentTypeSelector.setExpandable(false);
                paymentTypeSelector.setClickEnabled(false);
            }
        }
    }


    /**
     * Returns "0" without an amount key. Gson decodes a nested JSON object into a LinkedTreeMap,
     * so for services whose type is not 8 a map amount is summed over its values and rounded to
     * two places half up: values 10.005 and 5 give 15.005 and then "15.01". A plain amount, a type
     * 8 service or no stored service use the value's toString.
     */
    private String extractAmount(HashMap<String, Object> params) {
        if (params.containsKey("amount")) {
            Service service = profileKeeper.getService();
            if (service != null && service.getType() != 8) {
                if (params.get("amount") instanceof Map) {
                    BigDecimal amount = new BigDecimal(0);
                    Set set = ((LinkedTreeMap) params.get("amount"))
                            .entrySet();
                    java.util.Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        // String.valueOf accepts both strings and the Double values Gson yields
                        // for JSON numbers in an untyped map.
                        Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                        amount = amount.add(new BigDecimal(String.valueOf(entry.getValue())));
                    }
                    amount = amount.setScale(2, RoundingMode.HALF_UP);
                    return amount.toString();
                } else {
                    return params.get("amount").toString();
                }
            } else {
                return params.get("amount").toString();
            }
        } else {
            return "0";
        }
    }

    private BigDecimal getCommission() {
        return (paymentAmountInteractor.getCommission());
    }

    /**
     * Kotlin callback that stores the chosen coupons as the "coupons" extra on the given intent;
     * it returns null as the callback's Unit result.
     */
    private static Unit putCoupons(Intent intent, String activeCoupons) {
        intent.putExtra("coupons", activeCoupons);
        return null;
    }

    public void resetPaymentType() {
        if (paymentTypeService != null) {
            paymentTypeService.dismissHolder();
        }
    }

    /**
     * Uses the payment check held by the fields; the network and field-error checks in
     * proceedToPayment still apply.
     */
    public void checkPayment() {
        proceedToPayment(fieldsFactory.getPaymentCheck());
    }

    public void onPaymentCheckReady(ServicePaymentCheck paymentCheck) {
        proceedToPayment(paymentCheck);
    }


    /**
     * Before fields exist the button is set to NOT_ACTIVE, which also disables the selector items
     * through changeState; once built, the fields are cleared for the new type.
     */
    public void onPaymentTypeChanged(PaymentType type) {
        paymentTypeSelector.showType(type);
        if (this.fieldsFactory == null || this.fieldsFactory.getFieldViews() == null) {
            changeState(ButtonState.NOT_ACTIVE);
        } else {
            fieldsFactory.clearFields();
        }
    }

    public void selectPaymentType(PaymentType type) {
        paymentTypeService.setSelectedPaymentType(type);
        paymentTypeService.dismissHolder();
        // Choosing the new-card type also opens card payment before the selector shows it.
        if (type.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT) {
            view.showCardPayment();
        }
        paymentTypeSelector.showType(type);
    }

    /**
     * The wallet total is amount plus commission, 1000 and 15 giving 1015; non-wallet types are
     * left alone, and the display always gets both values.
     */
    public void updateCommission(BigDecimal commission, BigDecimal amount) {
        if (paymentTypeService != null) {
            if (paymentTypeService.getSelectedPaymentType() != null && paymentTypeService.getSelectedPaymentType() instanceof WalletPaymentType) {
                ((WalletPaymentType) paymentTypeService.getSelectedPaymentType())
                        .setTotal(amount.add(commission));
            }
        }

        paymentAmountInteractor.setCommissionAndAmount(commission, amount);
    }

    public void reloadPaymentTypes() {
        paymentTypeService.refreshCards();
    }

    /**
     * A response without invoices calls only onRequestError; otherwise the screen is told the
     * service loaded before the fields receive the response.
     */
    @Override
    public void onDebtResponse(DebtResponse response) {
        if (response.getInvoices() == null) {
            view.onRequestError();
        } else {
            view.onServiceLoaded();
            fieldsFactory.setResponseData(response);
        }
    }

    /**
     * true maps to IN_PROGRESS and false to FINISHED.
     */
    @Override
    public void setLoading(boolean isLoading) {
        changeState(isLoading ? ButtonState.IN_PROGRESS : ButtonState.FINISHED);
    }

    /**
     * IN_PROGRESS and FINISHED only reach the view; every other state also sets the selector
     * items, enabled for all but NOT_ACTIVE.
     */
    @Override
    public void changeState(ButtonState stateEnum) {

        if (stateEnum != ButtonState.IN_PROGRESS && stateEnum != ButtonState.FINISHED) {
            paymentTypeSelector.setItemEnabled(stateEnum != ButtonState.NOT_ACTIVE);
        }
        view.onPaymentStateChanged(stateEnum);
    }


    /**
     * Registers this presenter as the commission view and fields state, so the fields report
     * commissions and button states back here. Each call replaces fieldsFactory, and the activity
     * must be a BaseActivity for the cast.
     */
    @Override
    public FieldsContainer2 buildFields(Service service, List<ServiceField> fields) {
        FieldsBuilder builder = new FieldsBuilder(service, (BaseActivity) activity)
                .withServiceDetailView(serviceDetailView)
                .withCommissionView(this)
                .withState(this);
        fieldsFactory = builder.build();
        return fieldsFactory.createFieldsContainer(fields, view.useLightComponents());
    }

    @Override
    public void onRequestErrors(List<RequestError> errors) {
        view.onPaymentErrors(errors);
    }

    /**
     * Only ACTIVE enables the submit button; without a submit button nothing changes.
     */
    @Override
    public void applyButtonState(ButtonState stateEnum) {
        if (fieldsFactory.getSubmitButton() != null)
            fieldsFactory.getSubmitButton().setEnabled(stateEnum == ButtonState.ACTIVE);
    }

    /**
     * Called by ServiceDetailPresenter once a service is ready, with its isStandardTemplate
     * result. Coupon detection runs first, then payment starts, the view is toggled, acquiring
     * rules are applied and the service instruction is shown.
     */
    @Override
    public void setEnabled2(boolean isShowPaymentView) {
        if (profileKeeper.getService() != null) {
            if (ServiceHolder.getInstance().isCouponService(profileKeeper.getService().getName())) {
                hasCoupon = true;
                couponPresenter = new CouponRangeService(CoreNetworkClient.INSTANCE.getService(), profileKeeper.getService().getName());
            }
        }
        paymentTypeService.startPayment();
        view.onPaymentViewToggled(isShowPaymentView);
        updateAcquiring();
        showInstruction();
    }

    /**
     * Unlike the debt path, a response without invoices calls onRequestFailed, and a good one goes
     * to the fields without onServiceLoaded.
     */
    @Override
    public void onBalanceResponse(BalanceResponse response) {
        if (response.getInvoices() == null) {
            view.onRequestFailed();
        } else {
            fieldsFactory.setResponseData(response);
        }
    }

    @Override
    public void showErrors(final List<RequestError> errors) {
        // Clears the commission before the errors are shown; the amount is kept, so the button
        // falls back to the bare amount.
        paymentAmountInteractor.setCommission(new BigDecimal(BigInteger.ZERO));
        view.showServerErrors(errors);
    }

    /**
     * A response with no tax fields shows the empty state instead of loading the fields.
     */
    @Override
    public void onTaxResponse(TaxResponse response) {
        if (response.getTaxFields() == null) {
            view.showTaxInfoEmpty();
        } else {
            view.onServiceLoaded();
            fieldsFactory.setResponseData(response);
        }
    }


    @Override
    public void showCommission(final BigDecimal commission, final BigDecimal amount) {
        if (paymentTypeService.getSelectedPaymentType() != null) {
            // The wallet type is cast to WalletPaymentType here without a check.
            if (paymentTypeService.getSelectedPaymentType().getType() == PaymentType.TYPE_WALLET_PAYMENT) {
                ((WalletPaymentType) paymentTypeService.getSelectedPaymentType())
                        .setTotal(amount.add(commission));
            }
        }
        // compareTo ignores scale, so 0.00 also disables the button; a nonzero amount does not
        // reactivate it here.
        if (amount.compareTo(new BigDecimal(BigInteger.ZERO)) == 0) {
            changeState(ButtonState.NOT_ACTIVE);
        }
        paymentAmountInteractor.setCommissionAndAmount(commission, amount);
    }

    @Override
    public void requestTax(DebtRequest debtRequest) {
        if (debtRequestPresenter == null) {
            debtRequestPresenter = new PaymentRequestSender(activity, this);
        }
        debtRequestPresenter.requestTax(debtRequest);
    }

    /**
     * Does nothing until the fields have a submit button. The request sender is created before the
     * click listener so onPayClick finds it, and showButtonReady follows the wiring.
     */
    @Override
    public void reset() {
        View button = fieldsFactory.getSubmitButton();
        if (button != null) {
            if (debtRequestPresenter == null) {
                debtRequestPresenter = new PaymentRequestSender(activity, this);
            }
            button.setOnClickListener(v -> onPayClick(v));
            view.showButtonReady();
        }
    }

    @Override
    public void submit() {
        view.onSubmit();
    }

    /**
     * Reads the JSON "data" extra into a map, then adds the current commission to the extracted
     * amount: an amount of 100 with commission 2 gives 102, the total coupons are offered for.
     * Chosen coupons are written back into the same intent.
     */
    public void processCoupons(Intent data) {
        Gson gs = new Gson();
        HashMap<String, Object> params = gs.fromJson(data.getStringExtra("data"), HashMap.class);
        BigDecimal total = new BigDecimal(extractAmount(params)).add(
                getCommission()
        );

        if (couponPresenter != null) {

            couponPresenter.showCouponFor(total, activeCoupons -> putCoupons(data, activeCoupons));
        }
    }

    /**
     * Returns null when no field view has that key; a view of another type fails the cast.
     */
    public TextFieldComponent getTextField(String amountKey) {
        return (TextFieldComponent) serviceDetailPresenter.getFieldViews().get(amountKey);
    }

    public PaymentType getPaymentType() {
        return paymentTypeService.getSelectedPaymentType();
    }

    public boolean isCouponEnabled() {
        return hasCoupon;
    }

    public boolean hasFieldError() {
        return fieldsFactory.hasError();
    }

    public boolean isFromFavorite() {
        return fromFavorite;
    }

    /**
     * A null intent is reported through onChangeFailed and nothing else happens. Otherwise the
     * flags are read and ServiceDetailPresenter is created, whose constructor starts loading at
     * once and can call back into setEnabled2 before this method ends; the header and a zeroed
     * commission and amount follow.
     */
    public void initFromIntent(Intent intent) {
        if (intent == null) {
            view.onChangeFailed("not found intent params on PaymentDetailActivity class");
        } else {
            fromHistory = intent.getBooleanExtra("FROM_HISTORY", false);
            fromFavorite = intent.getBooleanExtra("FROM_FAVORITE", false);
            boolean fromQr = intent.getBooleanExtra("FROM_QR", false);
            if (fromQr) {
                view.trackQrOpened("open_service_from_qr");
            }
            serviceDetailPresenter = new ServiceDetailPresenter(profileKeeper, (BaseActivity) activity, this, intent.getStringExtra("service_name"), fromHistory, fromFavorite, fromQr);

            view.onHeaderChanged(CategoryNameCache.getCategoryName(profileKeeper));
            paymentAmountInteractor.setCommissionAndAmount(new BigDecimal(BigInteger.ZERO), new BigDecimal(BigInteger.ZERO));

        }
    }
}
