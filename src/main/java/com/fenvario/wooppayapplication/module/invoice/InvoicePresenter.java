/*
 * Loads an invoice and runs its payment screen. load subscribes to a chain that fetches the
 * invoice, its operation statuses, the service and, when allowed, the commission, one after
 * another, and hands the results to InvoiceView. showInvoice stores the service, title, amount
 * text and back URL in fields, which pay, payFromWallet and the analytics helpers read later, so
 * pay needs a load that reached showInvoice first. Payment goes from pay to a balance check, using
 * the cached balance or a BalancePresenter refresh, and then to a POST to pay-from-wallet. The
 * action button stays disabled until one of those callbacks re-enables it.
 */
package com.fenvario.wooppayapplication.module.invoice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.Invoice;
import com.fenvario.wooppayapplication.model.InvoicePayRequest;
import com.fenvario.wooppayapplication.model.OperationStatus;
import com.fenvario.wooppayapplication.model.OperationStatusRequest;
import com.fenvario.wooppayapplication.common.OperationUtil;
import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.Push;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.WalletMoneyDialog;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;
import analytics.service.AnalyticsTracker;
import analytics.service.ProfileEvent;
import io.reactivex.rxjava3.annotations.NonNull;
import app.balance.BalancePresenter;
import app.balance.BalanceView;
import javax.inject.Inject;
import app.network.HttpCallService;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

public class InvoicePresenter implements PaymentTypeCallback, PaymentTypeServiceView {

    /**
     * Reported to analytics as the service name whenever the service field is still null.
     */
    private static final String defaultServiceName = "invoice_service_undefined";

    private final Activity activity;
    private final InvoiceView view;

    /**
     * invoiceId and invoiceKey identify the invoice both in the GET /invoice query and in the
     * InvoicePayRequest body.
     */
    private final Long invoiceId;
    private final String invoiceKey;

    /**
     * Set by fillInvoiceFields from the invoice amount. checkWalletBalance parses it with
     * Double.parseDouble, and showSummary displays it. It stays null until a load reaches
     * showInvoice.
     */
    private String amountText;

    /**
     * Both injected fields are filled by app.getAppComponent().inject(this) in the constructor,
     * before PaymentTypeService is built.
     */
    @Inject HttpCallService api;
    @Inject ProfileKeeper profileKeeper;

    /**
     * Assigned only in showInvoice. In history mode it stays null, so trackResult and
     * payFromWallet fall back to defaultServiceName.
     */
    private Service service;
    private String serviceTitle;
    private String backUrl;

    private boolean pending;
    private FenvarioApp app;

    private final PaymentTypeService paymentTypeSelector;
    private final PaymentTypeView paymentTypeInfo;

    public InvoicePresenter(BaseActivity activity, InvoiceView view, long invoiceId, String invoiceKey) {
        this.app = (FenvarioApp) activity.getApplicationContext();
        app.getAppComponent().inject(this);
        this.invoiceId = invoiceId;
        this.invoiceKey = invoiceKey;
        this.view = view;

        // The kind array holds only WALLET, so the selector is limited to wallet payment. The
        // make_payment string is passed as its last argument.
        this.paymentTypeSelector = new PaymentTypeService(activity,
                new PaymentAction(activity, this),
                this,
                new PaymentTypeService.PaymentTypeKind[] { PaymentTypeService.PaymentTypeKind.WALLET }, activity.getString(R.string.make_payment));
        this.paymentTypeInfo = new PaymentTypeView(activity, paymentTypeSelector);
        // Called after paymentTypeInfo is assigned, because the selection callbacks reach
        // trackPaymentType and showType, which read that field.
        paymentTypeSelector.startPayment();


        this.activity = activity;
    }

    public ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    /**
     * Полностью перезагружает страницу
     *
     * @param context контекст
     */
    void load(Context context) {
        // The fetches run on an io thread through subscribeOn. onSubscribed shows the started
        // state when subscribing, and doFinally hides the progress on completion or error. The
        // chain emits no items, so ignore never receives one, and errors go to onLoadError.
        createLoadObservable(context)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribed) // событие на подписку
                .doFinally(view::hideProgress)
                .subscribe(InvoicePresenter::ignore, this::onLoadError);
    }

    /**
     * Обновляет комиссию на странице
     */
    public void updateCommission() {
        // Hides the commission when no service has been stored yet or the service has no
        // commission info. Otherwise it passes that string to the view.
        if (service == null || service.getCommissionInfo() == null) {
            view.hideCommission();
        } else {
            view.showCommission(service.getCommissionInfo());
        }
    }

    /**
     * Wraps blocking api calls in a Completable, so each fetch runs in order on the subscribing
     * thread and any exception stops the rest. Only the first status is examined. With a null or
     * empty list the mode is "payment". With a first status of 11 it is also "payment". With any
     * other status, for example 5, the mode is "history": no commission is fetched, showInvoice is
     * skipped and the view switches to history mode. Any exception is reported through
     * trackResult("error", ...) and then passed on to onError.
     */
    public Observable<Object> createLoadObservable(final Context context) {
        return Observable.fromCompletable(new Completable() {

            @Override
            protected void subscribeActual(@NonNull CompletableObserver observer) {
                try {
                    // получение инвойса
                    Invoice invoice = fetchInvoice(context);

                    String invoiceState;
                    boolean isCommissionAvailable;

                    // проверка статуса операции
                    List<OperationStatus> statuses = fetchOperations(context, invoice.getOperationId());
                    if (statuses == null || statuses.isEmpty()) { // статусов нет, выполняем как обычно
                        invoiceState = "payment";
                        isCommissionAvailable = true;
                    } else { // статусы есть, разбираемся в ситуации
                        OperationStatus statusInfo = statuses.get(0);
                        if (isPaidStatus(statusInfo.getStatus())) { // проверка на оплату
                            isCommissionAvailable = true;
                            invoiceState = "payment";
                        } else { // показываем историю
                            isCommissionAvailable = false;
                            invoiceState = "history";
                        }
                    }

                    // получение сервиса
                    Service service = fetchService(invoice.getServiceId(), context);
                    Amount commission = null;
                    if (isCommissionAvailable) {
                        // Needs the service id and the invoice amount. showInvoice runs only after
                        // the commission arrives, so showPaymentInfo always gets a commission from
                        // this call.
                        commission = fetchCommission(service.getId(), invoice.getAmount(), context);
                        showInvoice(service, invoice, commission);
                    } else {
                        view.showHistoryMode();
                    }

                    // A pending push is logged together with the service name and the state, then
                    // cleared so it is logged only once. Only in that case is an "open" result
                    // tracked.
                    if (profileKeeper.getPush() != null) {
                        Push push = profileKeeper.getPush();
                        AnalyticsLogger.logPushOpenWithService(push.getTitle(), push.getAction(),
                                (service == null ? "" : service.getName()), invoiceState, app);
                        profileKeeper.setPush(null);
                        trackResult("open", "");
                    }
                    // Sends "payment" or "history" as the analytics event name.
                    logEvent(invoiceState);
                    observer.onComplete();
                } catch (Exception e) {
                    trackResult("error", e.toString());
                    observer.onError(e);
                }
            }
        });
    }

    private void logEvent(String event) {
        AnalyticsLogger.sendEvent2(event, new Bundle(), app);
    }

    private void trackResult(String status, String errorText) {
        // The name comes from the stored service field, not from the local variable in the load
        // chain.
        String service = this.service != null ? this.service.getName() : this.defaultServiceName;
        AnalyticsTracker.sendServiceOpen(new ProfileEvent((FenvarioApp) activity.getApplication(), profileKeeper, status, errorText, service));
    }

    /**
     * Выполнение оплаты с кошелька
     *
     * @param context контекст
     */
    private void payFromWallet(Context context) {
        // The service name is read once, when the call is made, and the callbacks below use that
        // value. A new random UUID string is generated for every request.
        InvoicePayRequest request = new InvoicePayRequest(this.invoiceId, this.invoiceKey);
        String service = this.service != null ? this.service.getName() : this.defaultServiceName;
        api.postJson(
                UUID.randomUUID().toString(),
                "/invoice/pay-from-wallet",
                request,
                new AbstractPresenter(context) {

                    @Override
                    public void onError(List<RequestError> errors) {
                        view.setButtonEnabled(true);

                        // Only the first error decides the outcome. Code 3027 shows the spawn
                        // error and logs alert_invoice_spawn, then returns before any failed-use
                        // analytics are sent. Other codes record the message and the service, then
                        // show the message. A null or empty list sends the failed-use analytics
                        // and shows an empty message.
                        if (errors != null && !errors.isEmpty()) {
                            String message = errors.get(0).getMessage();

                            RequestError error = errors.get(0);
                            if (error.getErrorCode() == 3027) {
                                logEvent("alert_invoice_spawn");
                                view.showSpawnError(message);
                                return;
                            }

                            AnalyticsTracker.recordError(profileKeeper, message);
                            AnalyticsTracker.recordService(profileKeeper, service);
                            AnalyticsTracker.sendFailedServiceUse(app, profileKeeper);
                            view.onError(message);
                        } else {
                            AnalyticsTracker.recordService(profileKeeper, service);
                            AnalyticsTracker.sendFailedServiceUse(app, profileKeeper);
                            view.onError("");
                        }
                    }

                    @Override
                    public void onFailure(RequestFailure requestFailure) {
                        // The base class handles the failure first, and then the button is
                        // re-enabled.
                        super.onFailure(requestFailure);
                        view.setButtonEnabled(true);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The summary uses serviceTitle, amountText and backUrl as filled by
                        // fillInvoiceFields. backUrl may be null.
                        AnalyticsTracker.recordService(profileKeeper, service);
                        AnalyticsTracker.sendSuccessServiceUse(app, profileKeeper);
                        view.setButtonEnabled(true);
                        view.showSummary(InvoicePresenter.this.serviceTitle, InvoicePresenter.this.amountText, InvoicePresenter.this.backUrl);
                    }
                },
                PaymentResponse.class
        );
    }

    private void recordError(String errorText) {
        AnalyticsTracker.recordError(profileKeeper, errorText);
        AnalyticsTracker.sendFailedServiceUse(app, profileKeeper);
    }

    /**
     * The button is disabled first. Every path that stops before payFromWallet re-enables it here,
     * and the payFromWallet callbacks re-enable it otherwise. A null cached balance triggers a
     * refresh through BalancePresenter. A balance error shows an empty error message.
     */
    public void pay(Activity activity) {
        view.setButtonEnabled(false);
        if (profileKeeper.getBalance() == null) {
            new BalancePresenter(activity, new BalanceView() {
                @Override
                public void handleBalanceError(boolean b) {
                    view.onError("");
                    view.setButtonEnabled(true);
                }
    
                @Override
                public void handleBalanceInfo(Balance balance) {
                    if (checkWalletBalance(activity, balance)) {
                        payFromWallet(activity);
                    } else {
                        view.setButtonEnabled(true);
                    }
                }
            }, null).refreshBalance();
        } else {
            if (checkWalletBalance(activity, profileKeeper.getBalance())) {
                payFromWallet(activity);
            } else {
                view.setButtonEnabled(true);
            }
        }
    }

    private static void ignore(Object item) {}

    private void onSubscribed(Disposable disposable) {
        view.showPaymentStarted();
    }

    /**
     * On a load error, the progress view is hidden and the "change failed" error dialog is shown.
     */
    private void onLoadError(Throwable t) {
        view.hideProgress();
        view.showLoadError();
    }

    /**
     * Обновляет отображение инвойса
     * @param service       сервис счета
     * @param invoice       счет
     * @param commission    комиссия счета
     */
    private void showInvoice(Service service, Invoice invoice, Amount commission) {
        // Stores the service before filling the fields, so that trackResult and payFromWallet then
        // report its name.
        this.service = service;
        fillInvoiceFields(invoice, service);
        showPaymentInfo(invoice, service, commission);
    }

    private void fillInvoiceFields(Invoice invoice, Service service) {
        // The title comes from the first category when the service has categories, else from the
        // service itself. For example, categories [Utilities, Water] give "Utilities".
        if (service.getCategories() == null || service.getCategories().size() == 0) {
            serviceTitle = service.getTitle();
        } else {
            serviceTitle = service.getCategories().get(0).getTitle();
        }
        amountText = invoice.getAmount().toString();
        // The back URL is kept only when it is present and isRedirectToBack is true. Otherwise it
        // is null.
        backUrl = invoice.getBackUrl() != null && invoice.isRedirectToBack() ? invoice.getBackUrl() : null;
    }

    private boolean isSupportedType(String type) {
        int actualType = Integer.parseInt(type);
        return actualType == 4 || actualType == 32 || actualType == 64 || actualType == 128;
    }

    /**
     * Проверяет код статуса операции
     */
    private boolean isPaidStatus(int status) {
        return status == 11;
    }

    /**
     * Возвращает текущий выбранный способ оплаты
     * @return способ оплаты
     */
    public PaymentType getPaymentType() {
        return paymentTypeSelector.getSelectedPaymentType();
    }

    /**
     * A null balance records a check error, shows the check dialog and returns false. A balance
     * that is less than the amount also fails. For example, active 500.0 against amountText
     * "750.00" shows the not-enough dialog. An equal balance passes.
     */
    private boolean checkWalletBalance(Activity activity, Balance balance) {
        if (balance == null) {
            recordError(activity.getString(R.string.error_on_wallet_balance_check));
            WalletMoneyDialog.showCheckMoneyErrorDialog(activity);
            return false;
        } else if (balance.getActive() < Double.parseDouble(amountText)) {
            recordError(activity.getString(R.string.not_enough_balance));
            WalletMoneyDialog.showNotEnoughMoneyDialog(activity, 3);
            return false;
        }

        return true;
    }

    private void trackPaymentType() {
        // Records the selector's current type. For TYPE_CARD_PAYMENT it also records label1 of the
        // current PaymentTypeView component as the bank type.
        AnalyticsTracker.recordPaymentType(profileKeeper, getPaymentType().getType());
        // For a saved card, the label of the current component is also recorded as the wallet label.
        if (getPaymentType().getType() == PaymentType.TYPE_CARD_PAYMENT) {
            AnalyticsTracker.recordBankType(profileKeeper, paymentTypeInfo.getCurrentComponent().getLabel1().toString());
        }
    }

    /**
     * Выводит информацию о платеже
     * @param invoice       счет
     * @param service       сервис счета
     * @param commission    комиссия
     */
    private void showPaymentInfo(Invoice invoice, Service service, Amount commission) {
        // The total is the invoice amount plus the commission value. For example, 1000 plus 15
        // shows 1015. Instructions are shown only when the service has a non-empty one, and the
        // details are revealed last.
        view.showService(service);
        view.showAmount(invoice.getAmount());
        view.showCommissionInfo(commission);
        view.showTotal(invoice.getAmount().add(commission.getValue()));
        if (service == null || service.getInstruction() == null || service.getInstruction().isEmpty()) {
            // не выводим
        } else {
            view.showInstruction(service.getTitle(), service.getInstruction());
        }
        view.showInvoiceDetails();
    }

    private Service fetchService(Long serviceId, final Context context) throws JSONException, IOException, ClassCastException {
        // The query asks for status=3 and expands categories, instruction and promo, so
        // fillInvoiceFields and showPaymentInfo can read them.
        String url = String.format("/service/%d?status=3&expand=categories,instruction,promo", serviceId); // запрашиваем описания категорий
        return (Service) api.executeGet(url, Service.class, context);
    }

    private Invoice fetchInvoice(final Context context) throws JSONException, IOException, ClassCastException {
        // The id and key are put into the query string as they are.
        String url = String.format("/invoice?id=%d&key=%s", invoiceId, invoiceKey);
        return (Invoice) api.executeGet(url, Invoice.class, context);
    }

    private Amount fetchCommission(Long serviceId, BigDecimal amount, final Context context) throws JSONException, IOException {
        // The amount is wrapped in an Amount body, and the response is parsed as an Amount.
        Amount invoiced = new Amount(amount);
        String url = "/service/commission/" + serviceId;
        return (Amount) api.executePost(url, invoiced, Amount.class, context);
    }

    private List<OperationStatus> fetchOperations(final Context context, Long operationId) throws Exception {
        // The operation id goes through OperationUtil.wrapId. The response elements are parsed as
        // OperationStatus and returned through a raw List cast.
        OperationStatusRequest request = new OperationStatusRequest(OperationUtil.wrapId(operationId));
        return (List) api.executePost("/history/transaction/get-operations-data", request, OperationStatus.class, context);
    }

    public void selectPaymentType(PaymentType type) {
        paymentTypeSelector.setSelectedPaymentType(type);
    }

    public void startPayment() {
        paymentTypeSelector.startPayment();
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        trackPaymentType();
        selectPaymentType(paymentType);
    }

    @Override
    public void onSelectedTypeChanged(PaymentType paymentType) {
        trackPaymentType();
        paymentTypeSelector.setSelectedPaymentType(paymentType);
        paymentTypeInfo.showType(paymentType);
    }

    /**
     * Implemented by the screen. It is called both from the load chain, on its io thread, and from
     * the payment and balance callbacks.
     */
    public interface InvoiceView {

        void showSpawnError(String error);
        void showPaymentStarted();
        void showHistoryMode();

        void showProgress();

        void hideProgress();

        void onError(String error);

        void showLoadError();

        void showService(Service service);

        void showCommissionInfo(Amount commission);

        void showAmount(BigDecimal amount);

        void showCommission(String commission);

        void hideCommission();

        void showTotal(BigDecimal total);

        void showInstruction(String serviceName, String instruction);

        void setButtonEnabled(boolean enabled);

        /**
         * Отображает данные о счету
         */
        void showInvoiceDetails();

        void showSummary(String serviceTitle, String amount, String backUrl);
    }
}
