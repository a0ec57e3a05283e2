/*
 * Screen for buying a prepaid card. onCreate inflates the layout, injects profileKeeper and then
 * builds a PrepaidPresenter from that keeper, this activity in several view roles, a payment type
 * service and a commission display tied to the pay button. The presenter drives the screen through
 * the PrepaidView callbacks: button state, commission, the check step and error messages. Once a
 * payment succeeds, onPaymentSuccess asks the presenter for the card data, and showCardPan hands
 * it to SuccessPaymentActivity and closes this screen. onPause and onResume release and refresh
 * the payment type holder.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.component.TaxInfoItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.NativeCreateOperationResponse;
import com.fenvario.wooppayapplication.model.PaymentResponse;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.module.payment.detail.CommissionDisplay;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.processing.strategy.ServicePaymentCheckStrategy;
import com.fenvario.wooppayapplication.module.payment.result.SuccessPaymentActivity;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.payment.PaymentCheckCallback;
import app.ui.binding.ActivityPrepaidBinding;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.ServiceDetailView;
import app.fields.state.ButtonState;
import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;
import javax.inject.Inject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class PrepaidActivity extends PaymentActivity implements PaymentTypeCallback,
    PaymentTypeServiceView, PrepaidPresenter.PrepaidView, PaymentCheckCallback, ServiceDetailView {

  /**
   * Filled in onCreate by the app component; it must be set before the presenter is built, because
   * the presenter receives it.
   */
  @Inject
  ProfileKeeper profileKeeper;
  private ActivityPrepaidBinding binding;
  private FenvarioApp fenvarioApp;
  private PrepaidPresenter presenter;

  /**
   * "prepaid_create" names the service. The two flags are read back by PrepaidPresenter.init and
   * are later passed along with the payment.
   */
  public static Intent createIntent(Context context, boolean fromHistory, boolean fromFavorite) {
    Intent intent = new Intent(context, PrepaidActivity.class);
    intent.putExtra("service_name", "prepaid_create");
    intent.putExtra("FROM_HISTORY", fromHistory);
    intent.putExtra("FROM_FAVORITE", fromFavorite);
    return intent;
  }

  private void showCommissionInfo(View view) {
    // With no commission info on the current service, a toast is shown in place of the dialog.
    if (profileKeeper.getService().getCommissionInfo() == null) {
      Toast.makeText(this, "No Commission Info!", Toast.LENGTH_SHORT).show();
    } else {
      CommissionDialogUtils.showCommissionInfo(this, profileKeeper.getService().getCommissionInfo());
    }
  }

  private void onCheckClick(View view) {
    KeyboardUtils.hideKeyboard(this);
    presenter.checkPayment();
  }

  /**
   * Reruns on each presenter call, so the listeners and the service title are rebound every time.
   * The pay button first runs a check rather than paying.
   */
  private void showPaymentView2(boolean show) {
    binding.commissionInfo.setOnClickListener(this::showCommissionInfo);
    binding.proceed.setText(getString(R.string.check_before_payment));
    binding.instruction.title.setText(profileKeeper.getService().getTitle());
    setupPayButton(show, this::onCheckClick);
  }

  @Override
  public void applyChipColors() {

  }

  @Override
  public void showMessage(String messageError) {
    // Posted to the UI thread so the presenter can report from any thread.
    runOnUiThread(() -> showToast(messageError));
  }

  private void showCommissionAmount(String amount) {
    binding.commission.setText(MoneyFormatter.format(amount, this));
  }

  @Override
  public void showCardPan(PrepaidCardPanResponse prepaidCardPanResponse) {
    // Reuses the payment intent and retargets it, so extras already put there (commission, flags)
    // reach the success screen along with the card data. finish removes this screen from the back
    // stack.
    Intent intent = getPaymentIntent();
    intent.setClass(this, SuccessPaymentActivity.class);
    intent.putExtra("prepaid_full_chd", prepaidCardPanResponse);
    startActivity(intent);
    finish();
  }

  @Override
  public void showState(ButtonState state) {
    // Posted through the pay button so the state change runs on the UI thread.
    binding.proceed.post(() -> updateState(state));
  }

  @Override
  public void onSelectedTypeChanged(PaymentType paymentType) {
    UiThreadHelper.runOnUiThread(this, () -> showPaymentType(paymentType));
  }

  private void showPaymentType(PaymentType type) {
    binding.itemPaymentType.getRoot().setVisibility(View.VISIBLE);
    presenter.onPaymentTypeSelected(type);
  }

  @Override
  public LinearLayout getPaymentContainer() {
    return binding.content;
  }

  @Override
  public void proceedToPayment(boolean fromFavorite, boolean fromHistory, ServicePaymentCheck data, String commission) {
    // Extras are written before startPayment so the payment flow can read them from the payment
    // intent.
    getPaymentIntent().putExtra("PARAM_COMMISSION", commission);
    getPaymentIntent().putExtra("FROM_HISTORY", fromHistory);
    getPaymentIntent().putExtra("FROM_FAVORITE", fromFavorite);

    startPayment(new ServicePaymentCheckStrategy(this, this, data));
  }

  @Override
  public void clickPayButton() {
    // Simulates a tap, so whatever listener setupPayButton last attached runs.
    binding.proceed.performClick();
  }

  @Override
  public void showCommission(String amountCommission) {
    UiThreadHelper.runOnUiThread(this, () -> showCommissionAmount(amountCommission));
  }

  @Override
  public void showPaymentView(boolean isShowPaymentView) {
    runOnUiThread(() -> showPaymentView2(isShowPaymentView));
  }

  private void showInfoDialog(View view) {
    InfoDialogFragment dialog = new InfoDialogFragment();
    dialog.show(getSupportFragmentManager(), "info_dialog");
  }

  @Override
  public void attachContactPicker(TextFieldComponent inputView) {

  }

  @Override
  public ViewGroup getContainer() {
    // Header, debt and field views all go into the same content layout.
    return binding.content;
  }

  @Override
  public ViewGroup getHeaderContainer() {
    return binding.content;
  }

  @Override
  public ViewGroup getDebtContainer() {
    return binding.content;
  }

  @Override
  public void refreshDetails() {
    binding.content.requestLayout();
  }

  @Override
  protected PaymentType getPaymentType() {
    return presenter.getPaymentType();
  }

  @Override
  protected ProfileKeeper getProfileKeeper() {
    return profileKeeper;
  }

  @Override
  protected ViewGroup getRootView() {
    return binding.getRoot();
  }

  @Override
  public BigDecimal getTotalAmount() {
    return presenter.getTotalAmount();
  }

  @Override
  protected boolean isFieldContainError() {
    return presenter.containsFieldError();
  }

  @Override
  protected boolean isFromFavorite() {
    return presenter.isFromFavorite();
  }

  /**
   * Order matters: the binding must exist before the presenter, whose CommissionDisplay holds
   * binding views, and injection must come before it so profileKeeper is not null. init then reads
   * the intent flags.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityPrepaidBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());

    ToolbarHelper.initToolbar(this);
    ToolbarHelper.setLightStatusBar(this);

    fenvarioApp = (FenvarioApp) getApplication();
    fenvarioApp.getAppComponent().inject(this);

    presenter = new PrepaidPresenter(profileKeeper,
        this,
        this,
        new PaymentTypeService(this, new PaymentAction(this, this),
            this,
            getString(R.string.pay)),
        this,
        new CommissionDisplay(
            binding.proceed,
            binding.commission,
            getString(R.string.pay_amount),
            getString(R.string.commission_amount)
        ));

    presenter.init(getIntent());

    setupInfoClick();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every menu item, including the toolbar's up button, acts as back.
    onBackPressed();
    return true;
  }

  private void selectPaymentType(PaymentType paymentType) {
    presenter.selectPaymentType(paymentType);
  }


  @Override
  protected void onPause() {
    super.onPause();
    // Dismisses the payment type holder while the screen is not in front; onResume refreshes the
    // saved cards.
    presenter.releasePaymentType();
  }

  /**
   * Handles the two response types the payment flow can return. Each leads to a request for the
   * card data by operation id, and any other type or a null is ignored. A PaymentResponse with no
   * operation also stops here.
   */
  @Override
  public void onPaymentSuccess(Object responseData) {
    if (Objects.nonNull(responseData)) {
      if (responseData instanceof PaymentResponse) {
        PaymentResponse paymentResponse = (PaymentResponse) responseData;
        if (Objects.nonNull(paymentResponse.getOperation())) {
          presenter.requestPrepaidCard(paymentResponse.getOperation().getId());
        }
      }
      if (responseData instanceof NativeCreateOperationResponse) {
        NativeCreateOperationResponse nativeResponse = (NativeCreateOperationResponse) responseData;
        presenter.requestPrepaidCard(nativeResponse.getPaymentOperation());
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.resumePayment();
  }

  @Override
  public void trackQrOpen(String title) {
    AnalyticsLogger.sendEvent2("open_service_from_qr", new Bundle(), fenvarioApp);
    Bundle bundle = new Bundle();
    bundle.putString("to_service", getIntent().getStringExtra("to_service"));
    AnalyticsLogger.sendEvent2("main_qr_use", bundle, fenvarioApp);
  }

  @Override
  public void showError(List<RequestError> errors) {
    // Posts each error separately. Each one lands on the input field it names, or falls back to a
    // long toast.
    for (RequestError error : errors) {
      runOnUiThread(() -> showRequestError(error));
    }
  }

  @Override
  public void onChangeFailed(String cause) {
    // Reached from presenter.init when no intent is present; the cause text is not shown, and the
    // screen is closed.
    Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
    onBackPressed();
  }

  private void showRequestError(RequestError error) {
    TextFieldComponent fieldComponent = presenter.findField(error.getField());
    if (Objects.nonNull(fieldComponent)) {
      fieldComponent.setError(error.getMessage());
    } else {
      Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  private void showToast(String s) {
    Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
  }

  private void updateState(ButtonState state) {
    // Progress states only switch the loading spinner. Any other state toggles enabled, so only
    // NOT_ACTIVE disables the button.
    if (state == ButtonState.IN_PROGRESS || state == ButtonState.FINISHED) {
      binding.proceed.setLoading(state == ButtonState.IN_PROGRESS);
    } else {
      binding.proceed.setEnabled(state != ButtonState.NOT_ACTIVE);
    }
  }

  @Override
  public void onPaymentTypeSelected(PaymentType paymentType) {
    // Hops to the UI thread before the presenter stores the choice, since it may trigger a click
    // on the pay button.
    UiThreadHelper.runOnUiThread(this,
        () -> selectPaymentType(paymentType)
    );
  }

  @Override
  public void bindPaymentCheck(ConstructCheckRequestCallback onTaxClick, TaxInfoItem amount, String title,
      String commission) {

  }

  /**
   * Shows the identification dialog with the limit message and logs the same message as an
   * analytics event.
   */
  public void onIdentLimitReached() {
    String message = getString(R.string.ident_limit_restriction_info);
    showNoIdentDialog(message, "alert_limit");
    sendAnalyticEventAlertIdentSpawn(message);
  }

  @Override
  public void showPaymentCheck(ServicePaymentCheck data) {
    proceedPayment(data);
  }

  private void setupInfoClick() {
    binding.instruction.getRoot().setOnClickListener(this::showInfoDialog);
  }

  /**
   * The pay button, payment type row and commission row are shown or hidden together, so they
   * never diverge.
   */
  private void setupPayButton(boolean show, View.OnClickListener payClickListener) {
    binding.proceed.setOnClickListener(payClickListener);
    binding.proceed.setVisibility(show ? View.VISIBLE : View.GONE);
    binding.itemPaymentType.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    binding.commissionLayout.setVisibility(!show ? View.GONE : View.VISIBLE);
  }
}
