/*
 * Presenter for the prepaid card purchase screen, sitting between the activity's PrepaidView and
 * the shared field, payment type and commission helpers. init reads the intent flags and builds a
 * ServiceDetailPresenter with this as its field view; buildFields then creates formFields, which
 * the check and error methods rely on. Commission updates come back through showCommission and
 * drive the displayed amount and the button state via changeState. After a payment,
 * requestPrepaidCard posts the operation id, and each outcome (success, error or failure) ends in
 * view.showCardPan.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.app.Activity;
import android.content.Intent;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsContainer2;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsView;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.model.payment.DebtRequest;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.detail.CommissionDisplay;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceDetailPresenter;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceFieldsView;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeView;

import app.fields.commission.CommissionView;
import app.fields.callback.FieldsState;
import app.fields.callback.ServiceDetailView;
import app.fields.state.ButtonState;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class PrepaidPresenter extends AbstractPresenter implements ServiceFieldsView,
    CommissionView, FieldsState {

  private final ProfileKeeper profileKeeper;
  private final PrepaidView view;
  private final PaymentTypeService paymentTypeService;
  /**
   * Built here from the same PaymentTypeService that is passed in, so the selector view and the
   * service share one selected type.
   */
  private final PaymentTypeView paymentTypeHandler;
  private final ServiceDetailView serviceDetailView;
  private final CommissionDisplay paymentAmountInteractor;
  private final Activity activity;
  /**
   * Null until buildFields runs; checkPayment and containsFieldError dereference it, so they need
   * fields to have been built first.
   */
  private FieldsView formFields;
  private ServiceDetailPresenter paymentDetail;
  private boolean fromHistory;
  private boolean fromFavorite;

  public PrepaidPresenter(ProfileKeeper profileKeeper,
      PrepaidView view, Activity activity,
      PaymentTypeService paymentTypeService,
      ServiceDetailView serviceDetailView,
      CommissionDisplay paymentAmountInteractor) {
    super(activity);
    this.profileKeeper = profileKeeper;
    this.paymentTypeService = paymentTypeService;
    this.serviceDetailView = serviceDetailView;
    this.paymentAmountInteractor = paymentAmountInteractor;
    this.paymentTypeHandler = new PaymentTypeView(activity, paymentTypeService);
    this.view = view;
    this.activity = activity;
  }

  /**
   * An acquiring access of 0 locks the payment type selector, so it can neither expand nor take
   * taps.
   */
  private void disableAcquiring() {
    if (Objects.nonNull(profileKeeper.getService())
        && profileKeeper.getService().getAcquiringAccess() == 0) {
      paymentTypeHandler.setExpandable(false);
      paymentTypeHandler.setClickEnabled(false);
    }
  }

  private boolean hasFieldError() {
      if (formFields.hasError()) {
        return true;
      }
    return false;
  }

  /**
   * Checks run in order: network first, with a toast if offline, then field errors, then a missing
   * check object. The last two return with no message, and only a check that passes all three
   * reaches the payment.
   */
  private void submitCheck(final ServicePaymentCheck paymentCheck) {
    if (NetworkChecker.isConnected(activity)) {
      if (hasFieldError()) {
        return;
      }
      if (Objects.isNull(paymentCheck)) {
        return;
      }
      view.proceedToPayment(fromFavorite, fromHistory, paymentCheck,
          paymentAmountInteractor.getCommission().toString());
    } else {
      view.showMessage(activity.getString(R.string.network_error));
    }
  }

  public TextFieldComponent findField(String key) {
    // The view stored under the key is cast to TextFieldComponent; PrepaidActivity treats a null
    // result as no such field and falls back to a toast.
    return (TextFieldComponent) paymentDetail.getFieldViews().get(key);
  }

  public PaymentType getPaymentType() {
    return paymentTypeService.getSelectedPaymentType();
  }

  public BigDecimal getTotalAmount() {
    return paymentAmountInteractor.getTotal();
  }

  public void init(Intent intent) {
    if (Objects.isNull(intent)) {
      view.onChangeFailed("not found intent params on PaymentDetailActivity class");
    } else {
      fromHistory = intent.getBooleanExtra("FROM_HISTORY", false);
      fromFavorite = intent.getBooleanExtra("FROM_FAVORITE", false);
      boolean isFromQr = intent.getBooleanExtra("FROM_QR", false);
      if (isFromQr) {
        view.trackQrOpen("open_service_from_qr");
      }
      paymentDetail = new ServiceDetailPresenter(
          profileKeeper,
          (BaseActivity) activity,
          this,
          "prepaid_create",
          fromHistory,
          fromFavorite,
          isFromQr);
      disableAcquiring();
      // Starts with zero commission and zero amount until the first commission update arrives.
      paymentAmountInteractor.setCommissionAndAmount(new BigDecimal(BigInteger.ZERO),
          new BigDecimal(BigInteger.ZERO));
    }
  }

  public boolean containsFieldError() {
    return formFields.hasError();
  }

  public boolean isFromFavorite() {
    return fromFavorite;
  }

  public void releasePaymentType() {
    if (Objects.nonNull(paymentTypeService)) {
      paymentTypeService.dismissHolder();
    }
  }

  public void checkPayment() {
    submitCheck(formFields.getPaymentCheck());
  }

  /**
   * Sends the operation id as a header on a POST to /card/get-prepaid-card, with a fresh random
   * UUID per call. The reply comes back to this presenter through onSuccess, onError or onFailure.
   */
  public void requestPrepaidCard(long operationId) {
    Map<String, String> headers = new HashMap<>();
    headers.put("operation_id", String.valueOf(operationId));
    httpCallService.postJson(UUID.randomUUID().toString(),
        "/card/get-prepaid-card",
        headers,
        this,
        PrepaidCardPanResponse.class);
  }

  public void onPaymentTypeSelected(PaymentType paymentType) {
    paymentTypeHandler.showType(paymentType);
    // With fields present they are cleared for the new type; before they exist the button is just
    // set inactive.
    if (Objects.nonNull(formFields) && Objects.nonNull(formFields.getFieldViews())) {
      formFields.clearFields();
    } else {
      changeState(ButtonState.NOT_ACTIVE);
    }
  }

  public void selectPaymentType(PaymentType paymentType) {
    paymentTypeService.setSelectedPaymentType(paymentType);
    paymentTypeService.dismissHolder();
    // a new card is paid right away on selection
    if (paymentType.getType() == PaymentType.TYPE_NEW_CARD_PAYMENT) {
      view.clickPayButton();
    }
    paymentTypeHandler.showType(paymentType);
  }

  public void resumePayment() {
    paymentTypeService.refreshCards();
  }

  @Override
  public void setLoading(boolean isLoading) {
    // true maps to IN_PROGRESS and false to FINISHED, which the activity shows as the loading
    // spinner on and off.
    changeState(isLoading ? ButtonState.IN_PROGRESS : ButtonState.FINISHED);
  }

  @Override
  public void changeState(ButtonState activate) {
    // Progress states leave the payment type row as it is. Other states enable the row unless the
    // state is NOT_ACTIVE.
    if (activate != ButtonState.IN_PROGRESS && activate != ButtonState.FINISHED) {
      paymentTypeHandler.setItemEnabled(activate != ButtonState.NOT_ACTIVE);
    }
    view.showState(activate);
  }

  @Override
  public FieldsContainer2 buildFields(Service service, List<ServiceField> serviceFields) {
    BaseActivity baseActivity = (BaseActivity) activity;
    formFields = new FieldsBuilder(service, baseActivity)
        .withServiceDetailView(serviceDetailView)
        .withCommissionView(this)
        .withState(this).
            build();
    // formFields must be assigned here before the container is created, since later checks and
    // error lookups read it.
    return formFields.createFieldsContainer(serviceFields, false);
  }

  @Override
  public void reset() {

  }

  // on failure the success screen is still shown, with empty card data
  @Override
  public void onError(List<RequestError> errors) {
    view.showCardPan(new PrepaidCardPanResponse());
  }

  @Override
  public void onFailure(RequestFailure requestFailure) {
    view.showCardPan(new PrepaidCardPanResponse());
  }

  @Override
  public void onSuccess(Object response) {
    if (response instanceof PrepaidCardPanResponse) {
      PrepaidCardPanResponse data = (PrepaidCardPanResponse) response;
      // The expiry date is built on the response before the view reads it for the success screen.
      data.buildExpiryDate();
      view.showCardPan(data);
    } else {
      view.showCardPan(new PrepaidCardPanResponse());
    }
  }

  @Override
  public void submit() {

  }

  @Override
  public void requestTax(DebtRequest debtRequest) {

  }

  @Override
  public void showErrors(List<RequestError> errors) {
    // Commission is reset to zero, and only the first error's message is shown; a null list shows
    // nothing.
    paymentAmountInteractor.setCommission(new BigDecimal(BigInteger.ZERO));
    if (Objects.nonNull(errors) && Objects.nonNull(errors.get(0))) {
      view.showMessage(errors.get(0).getMessage());
    }
  }

  @Override
  public void showCommission(BigDecimal commission, BigDecimal total) {
    PaymentType selectedPaymentType = paymentTypeService.getSelectedPaymentType();
    // wallet payments keep the total including commission
    if (Objects.nonNull(selectedPaymentType) && selectedPaymentType.getType() == PaymentType.TYPE_WALLET_PAYMENT) {
      ((WalletPaymentType) paymentTypeService.getSelectedPaymentType()).setTotal(
          total.add(commission));
    }
    // A total of exactly zero disables the button. compareTo is used, so 0.00 also counts as zero.
    if (total.compareTo(new BigDecimal(BigInteger.ZERO)) == 0) {
      changeState(ButtonState.NOT_ACTIVE);
    }
    // Runs after the wallet total and button updates, so the display shows the same commission and
    // total.
    paymentAmountInteractor.setCommissionAndAmount(commission, total);
  }

  @Override
  public void applyButtonState(ButtonState state) {

  }

  @Override
  public void setEnabled2(boolean enable) {
    // The payment type service is started whatever the flag; only the payment view's visibility
    // follows enable.
    paymentTypeService.startPayment();
    view.showPaymentView(enable);
  }

  /**
   * Callbacks the presenter uses to drive the screen; PrepaidActivity implements them, and several
   * of its implementations post to the UI thread.
   */
  interface PrepaidView {
    void showMessage(String messageError);

    void showCardPan(PrepaidCardPanResponse prepaidCardPanResponse);

    void showState(ButtonState state);

    void proceedToPayment(boolean fromFavorite, boolean fromHistory, ServicePaymentCheck data,
        String commission);

    void clickPayButton();

    void showCommission(String comission);

    void showPaymentView(boolean show);

    void trackQrOpen(String title);

    void showError(List<RequestError> errors);

    void onChangeFailed(String s);
  }
}
