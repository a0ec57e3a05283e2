/*
 * Runs the mobile top-up screen, where the user enters a phone number (typed or picked from
 * contacts) and an amount, then pays. Text watchers feed the normalized phone and the debounced
 * amount into MobilePaymentPresenter. The presenter calls back through the view interfaces to show
 * operator details, commission, payment type or errors. The Pay button, the keyboard Done action
 * and showWalletPayment all go through isFieldContainError before presenter.submitPayment. A
 * confirmed check is handed to the inherited startPayment with a ServicePaymentCheckStrategy.
 * Callbacks may come from other threads, so UI work is posted with runOnUiThread or
 * UiThreadHelper.runSafely.
 */
package com.fenvario.wooppayapplication.module.mobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.binding.ActivityMobileBinding;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.state.view.AmountInputBinder;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import javax.inject.Inject;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.payment.detail.PaymentInstructionDialog;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.processing.strategy.ServicePaymentCheckStrategy;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.util.MapUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.service.AnalyticsTracker;
import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;
import app.payment.PaymentCheckCallback;
import com.fenvario.wooppayapplication.module.login.AccountFormatter;
import com.fenvario.wooppayapplication.module.login.PhoneInputView;
import com.fenvario.wooppayapplication.module.login.AccountTextWatcher;

public class MobileActivity extends PaymentActivity implements MobileOperatorView,
        SingleCategoryCallback, PaymentCheckCallback, PhoneInputView,
        PaymentTypeCallback, PaymentTypeServiceView, MobilePaymentPresenter.PaymentView {

    private static final String TAG = "MobileActivity";

    /**
     * Filled during onCreate. It stores the selected service and category for the screens opened
     * from here.
     */
    @Inject ProfileKeeper profileKeeper;

    private EditText phoneField;
    private EditText amountField;
    private ActivityMobileBinding binding;
    /**
     * Created once in onCreate. It receives phone, amount and operator input and answers through
     * this activity's view callbacks.
     */
    private MobilePaymentPresenter paymentPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMobileBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        
        // Injection must finish before showServiceInfo or onLoadCategory touch profileKeeper.
        FenvarioApp app = (FenvarioApp) getApplication();
        app.getAppComponent().inject(this);

        phoneField = binding.phoneLayout.getTextInputEditText();
        amountField = binding.amountLayout.getTextInputEditText();

        // The keys "account" and "amount" are the same field names that showError routes server
        // errors by.
        paymentPresenter = new MobilePaymentPresenter(
                this,
                this,
                new PaymentTypeService(this, new PaymentAction(this, this), this, getString(R.string.pay)),
                MapUtils.mapOf(
                        new AbstractMap.SimpleEntry<>("account", phoneField),
                        new AbstractMap.SimpleEntry<>("amount", amountField)
                ),
                binding.proceed
        );
        // The screen starts with no payment type chosen. onPause and onResume later reset and
        // restore that choice.
        paymentPresenter.clearPaymentType();

        // The prefix is set before setupListeners runs, so neither phone watcher reacts to this
        // initial text.
        phoneField.setText("+7 ");

        CategoryPresenter categoryPresenter = new CategoryPresenter(this, null, this);
        // The "another operator" button asks the category presenter for the foreign_operators
        // category. The result arrives in onLoadCategory.
        binding.anotherOperator.setOnClickListener(view -> openForeignOperators(categoryPresenter, view));

        binding.proceed.setOnClickListener(view -> onPayClicked(view));

        setupAmountDebounce();

        // The header starts in its placeholder state, and the commission tap is bound to no
        // service until an operator is found.
        resetOperator();
        setupListeners();
    }

    /**
     * Shows the placeholder state: generic icon and label, an end icon that only shows a toast,
     * and the "another operator" button hidden.
     */
    private void setupOperatorHeader() {
        ImageView icon = binding.mobileService.getIconStart();

        icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile_placeholder));

        binding.mobileService.setLabel1Text(getString(R.string.mobile_view));

        binding.mobileService.getIconEnd().setOnClickListener(view -> onIconClicked(view));
        binding.anotherOperator.setVisibility(View.GONE);
    }

    private void showPhoneError(String error) {
        binding.phoneLayout.setError(error);
    }

    private void showAmountError2(String error) {
        binding.amountLayout.setError(error);
    }

    private void showCommissionInfo(Service service, View view) {
        // A null service means no operator has been detected yet. This is the state that
        // resetOperator leaves the commission tap in.
        if (service == null) {
            Toast.makeText(this, R.string.commission_info_after_operator_define, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (service.getCommissionInfo() == null) {
            Toast.makeText(this, "No Commission Info!", Toast.LENGTH_SHORT).show();
            return;
        }
        CommissionDialogUtils.showCommissionInfo(this, service.getCommissionInfo());
    }

    private void showFormattedAmount(String formatted) {
        binding.commission.setText(MoneyFormatter.format(formatted, this));
    }

    private void showPaymentType(PaymentType paymentType) {
        // The row is made visible first, then the presenter is told about the new type.
        binding.itemPaymentType.getRoot().setVisibility(View.VISIBLE);
        paymentPresenter.onPaymentTypeChanged(paymentType);
    }

    private void selectPaymentType(PaymentType paymentType) {
        paymentPresenter.selectPaymentType(paymentType);
    }

    private void showPhoneFieldError(RequestError error) {
        binding.phoneLayout.setError(error.getMessage());
    }

    private void showAmountFieldError(RequestError error) {
        binding.amountLayout.setError(error.getMessage());
    }

    private void showFieldToast(RequestError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void showGeneralToast(RequestError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }


    private void showInfoDialog(PaymentInstructionDialog details, View view) {
        // Skipped while the dialog is already attached, so repeated taps do not show it twice.
        if (!details.isAdded()) details.show(getSupportFragmentManager(), "info_dialog");
    }

    /**
     * Stores the service, records it for analytics, rebinds the commission tap to it, then loads
     * its picture and title into the header. The end icon switches from the placeholder toast to
     * opening the instruction dialog.
     */
    private void showServiceInfo(Service service, PaymentInstructionDialog details) {
        profileKeeper.setService(service);
        AnalyticsTracker.recordService(profileKeeper,service.getName());
        bindServiceInfo(service);
        Picasso.get().load(service.getPictureUrl()).into(binding.mobileService.getIconStart());
        binding.mobileService.setLabel1Text(service.getTitle());
        binding.mobileService.getIconEnd().setVisibility(View.VISIBLE);
        binding.mobileService.getIconEnd().setOnClickListener(view -> showInfoDialog(details, view));
    }


    /**
     * The header reset is posted to the UI thread, and it runs at once when already there. The
     * commission tap goes back to the "define operator first" toast.
     */
    private void resetOperator() {
        runOnUiThread(this::setupOperatorHeader);
        bindServiceInfo(null);
    }

    private void submitPayment() {
        // Submission is skipped whenever validation reports a problem. The amount comes from the
        // amount layout and the phone is the raw field text, prefix included.
        if (!isFieldContainError()) {
            paymentPresenter.submitPayment(
                    binding.amountLayout.getAmount(),
                    phoneField.getText().toString());
        }
    }

    /**
     * Setting a new listener replaces the old one, so the commission tap always reflects the last
     * service passed here.
     */
    private void bindServiceInfo(Service service) {
        binding.commissionInfo.setOnClickListener(view -> showCommissionInfo(service, view));
    }

    @Override
    public void onOperatorUnknown() {
        runOnUiThread(this::showUnknownOperatorMessage);
    }

    @Override
    public void showAccountError(String message) {
        runOnUiThread(() -> showPhoneError(message));
    }

    @Override
    public void renderServices(List<Service> services) {
        // The service list is not read. The decision rests only on the phone the presenter holds:
        // empty resets the header, otherwise the presenter picks the service for that phone.
        String phone = paymentPresenter.getPhone();
        if (phone == null || phone.isEmpty()) {
            resetOperator();
        } else {
            paymentPresenter.selectService(phone);
        }
    }

    @Override
    public void onSelectedTypeChanged(PaymentType paymentType) {
        UiThreadHelper.runSafely(this, () -> showPaymentType(paymentType));
    }

    @Override
    public void showDetails(Service service, PaymentInstructionDialog details) {
        runOnUiThread(() -> showServiceInfo(service, details));
    }

    @Override
    public void showPaymentConfirm(ServicePaymentCheck paymentCheck, String commission) {
        // The commission must be on the payment intent before startPayment builds the payment flow
        // from it.
        getPaymentIntent().putExtra("PARAM_COMMISSION", commission);
        startPayment(new ServicePaymentCheckStrategy(this, this, paymentCheck));
    }

    @Override
    public void onOperatorDetected(String operator) {
        paymentPresenter.onOperatorSelected(operator);
        // The amount already typed is fed in again, so the presenter re-evaluates it for the newly
        // detected operator.
        paymentPresenter.onAmountInput(binding.amountLayout.getAmount());
    }

    @Override
    public void showPaymentCheck(ServicePaymentCheck paymentCheck) {
        proceedPayment(paymentCheck);
    }

    @Override
    public void showWalletPayment() {
        // Wallet payment takes the same validated path as the Pay button.
        submitPayment();
    }

    @Override
    public void showAmount(String amount) {
        UiThreadHelper.runSafely(this, () -> showFormattedAmount(amount));
    }

    @Override
    public void onErrors(List<RequestError> errors) {
        runOnUiThread(() -> showErrorsOnAmount(errors));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners(){
        phoneField.addTextChangedListener(new AccountTextWatcher(this, this));
        phoneField.setOnTouchListener((v, event) -> onPhoneTouch(v, event));
        phoneField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Full masked number entered: look up the operator
                if (getPhoneField().getText().length() >= 15) {
                    getBinding().anotherOperator.setVisibility(View.GONE);
                    getAmountField().requestFocus();
                    getPaymentPresenter().onPhoneChanged(AccountFormatter.normalizePhone(getPhoneField().getText().toString()));
                } else {
                    // Any text shorter than the threshold returns the header to its placeholder
                    // state, so an operator from an earlier number is not left on screen.
                    resetOperatorFromField();
                }
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                super.onTextChanged(sequence, start, before, count);
                // Each keystroke clears the phone error shown from a previous lookup or
                // validation.
                getBinding().phoneLayout.clearError();
            }
        });
        AmountInputBinder.bind(amountField, this::onAmountStateChanged);

        phoneField.setOnEditorActionListener((view, actionId, event) -> onPhoneEditorAction(view, actionId, event));
        amountField.setOnEditorActionListener((view, actionId, event) -> onAmountEditorAction(view, actionId, event));
    }

    private void setupAmountDebounce() {
        // textChanges emits the current text on subscribe, and skip(1) drops that first emission.
        // The debounce then lets a value through only after 800 ms without typing. For example,
        // "1", "15" and "150" typed quickly produce a single "150".
        RxTextView.textChanges(amountField)
                .skip(1)
                .debounce(800, TimeUnit.MILLISECONDS)
                .subscribe(s -> onPhoneDebounced(s));
    }

    // A tap on the end drawable opens the contact picker
    private boolean onPhoneTouch(View v, MotionEvent event) {
        // getCompoundDrawables index 2 is the right-hand drawable. Only a finger lift within that
        // drawable's width from the field's right edge counts.
        if (event.getAction() == MotionEvent.ACTION_UP &&
                event.getRawX() >= phoneField.getRight() - phoneField
                        .getCompoundDrawables()[2].getBounds().width()) {
            // Request code 12322 is the same value onActivityResult checks for.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 12322);
            // Returning true consumes the touch, so the tap on the icon does not also move the
            // cursor.
            return true;
        }
        return false;
    }

    private void onAmountStateChanged(String summary) {
        paymentPresenter.setAmountText(summary);
    }

    private boolean onPhoneEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            amountField.requestFocus();
        }
        // Returns false, so the normal editor-action handling still runs after the focus change.
        return false;
    }

    private boolean onAmountEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding.proceed.isEnabled()) {
                submitPayment();
            }
            // Done is always consumed, even when the Pay button is disabled and nothing is
            // submitted.
            return true;
        }
        return false;
    }

    private void onPhoneDebounced(CharSequence sequence) {
        // Empty text, as after clearing the field, sends nothing to the presenter.
        if (sequence != null && !sequence.toString().isEmpty()) {
            paymentPresenter.onAmountInput(AmountUtils.normalizeAmount(sequence.toString()));
        }
    }

    private void showErrorsOnAmount(List<RequestError> errors) {
        // Only the first error's message is shown. A null or empty list passes null to setError.
        String error = null;
        if (errors != null && errors.size() > 0) {
            error = errors.get(0).getMessage();
        }
        binding.phoneLayout.setError(error);
        binding.phoneLayout.requestFocus();
    }


    @Override
    protected PaymentType getPaymentType() {
        return paymentPresenter.getPaymentType();
    }

    @Override
    protected boolean isFromFavorite() {
        // This screen is never opened from a favorite.
        return false;
    }

    @Override
    protected ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    @Override
    protected ViewGroup getRootView() {
        return findViewById(R.id.frame_view);
    }

    @Override
    public void onLoadCategory(CategoryResponse categoryResponse) {
        // A category without children leads straight to its service list. Otherwise its children
        // are stored as subcategories and the subcategory list opens.
        if (categoryResponse.getChildren() == null || categoryResponse.getChildren().isEmpty()) {
            profileKeeper.setCategory(categoryResponse);
            Intent intent = new Intent(this, ServiceActivity.class);
            startActivity(intent);
        } else {
            profileKeeper.setCategory(categoryResponse);
            profileKeeper.setSubCategories(categoryResponse.getChildren());
            Intent intent = new Intent(this, SubCategoryActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadSubCategory(SubCategory subCategory) {
        profileKeeper.setSelectedCategory(subCategory);
        Intent intent = new Intent(this, ServiceActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, not only the toolbar home button, acts as back.
        super.onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with restoreSelection in onResume.
        paymentPresenter.resetPaymentType();
    }

    @Override
    public void onPaymentSuccess(Object payment) {
        super.onPaymentSuccess(payment);
        // The screen closes once a payment succeeds.
        finish();
    }

    @Override
    public BigDecimal getTotalAmount() {
        // The amount typed in the layout is added to the amount the presenter holds.
        return binding.amountLayout.getBigDecimalAmount().add(paymentPresenter.getAmount());
    }

    /**
     * True means submission must stop. The checks run in order: an existing phone error (which
     * also focuses the phone field), then missing text, then a null presenter amount, then
     * presenter validation.
     */
    @Override
    protected boolean isFieldContainError() {
        if (binding.phoneLayout.hasError()) {
            binding.phoneLayout.requestFocus();
            return true;
        }

        if (phoneField.getText() == null || amountField.getText() == null) {
            return true;
        }
        if (paymentPresenter.getAmount() == null) {
            return true;
        }
        // The presenter's result is returned as is, so true from validateInput blocks submission.
        return paymentPresenter.validateInput(phoneField.getText().toString(), amountField.getText().toString());
    }

    @Override
    public void showAmountError(String message) {
        runOnUiThread(() -> showAmountError2(message));
    }

    @Override
    public void showErrors(List<RequestError> errors) {
        // The error list is not read. Any error here shows the unknown-operator state.
        runOnUiThread(this::showUnknownOperatorError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the contact picker started in onPhoneTouch is handled.
        if (resultCode == RESULT_OK && requestCode == 12322) {
            String phoneNumber = AccountFormatter.normalizePhone(AccountFormatter.readContactPhone(this, data)).trim();
            // Replace the local leading 8 with the country code 7
            if (phoneNumber.length() == 11 && phoneNumber.startsWith("8")) {
                // For example, "81234567890" becomes "71234567890". Numbers of any other length,
                // or not starting with 8, are kept unchanged.
                phoneNumber = "7" + phoneNumber.substring(1);
            }
            // Setting the text fires the phone watchers, so a number long enough starts the
            // operator lookup.
            phoneField.setText(phoneNumber);
        }
    }

    @Override
    public void removeError() {
        binding.phoneLayout.clearError();
    }

    @Override
    public void setFilter(InputFilter[] filters) {
        phoneField.setFilters(filters);
    }

    @Override
    public void setSelection(int selectionStart) {
        phoneField.setSelection(selectionStart);
    }

    @Override
    public void showError(List<RequestError> errors) {
        // Errors are routed by field. "account" goes to the phone layout and "amount" to the
        // amount layout. Any other named field becomes a toast, and so does an error with no
        // field. Errors without a message are dropped unless they name account or amount.
        for (RequestError error : errors) {
            if (error.getField() != null && !error.getField().isEmpty()) {
                switch (error.getField()) {
                    case "account":
                        // Each error is posted separately, so when several errors name the same
                        // field, the last one's message stays on the layout.
                        runOnUiThread(() -> showPhoneFieldError(error));
                        break;
                    case "amount":
                        runOnUiThread(() -> showAmountFieldError(error));
                        break;
                    default:
                        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                            runOnUiThread(() -> showFieldToast(error));
                        }
                        break;
                }
            } else if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                runOnUiThread(() -> showGeneralToast(error));
            }
        }
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        UiThreadHelper.runSafely(this, () -> selectPaymentType(paymentType));
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // This runs after onCreate has attached the listeners, so restoring the texts fires the
        // phone and amount watchers.
        super.onRestoreInstanceState(savedInstanceState);
        binding.phoneLayout.getTextInputEditText().setText(savedInstanceState.getString("phoneNumber"));
        binding.amountLayout.getTextInputEditText().setText(savedInstanceState.getString("amount"));
        // getBoolean returns false when the key is absent, so the payment type is restored unless
        // the flag was saved as true.
        if (!savedInstanceState.getBoolean("isWebView3DS")) {
            paymentPresenter.selectPaymentType((PaymentType) savedInstanceState.getSerializable("paymentType"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paymentPresenter.restoreSelection();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onRestoreInstanceState.
        outState.putString("phoneNumber", binding.phoneLayout.getAmount());
        outState.putString("amount", binding.amountLayout.getAmount());
        outState.putSerializable("paymentType", paymentPresenter.getPaymentType());
    }

    private static void openForeignOperators(CategoryPresenter presenter, View v) {
        // The tapped view is not used, and only the category name matters.
        presenter.loadCategoryByName("foreign_operators");
    }

    private void onPayClicked(View view) {
        submitPayment();
    }

    private void showUnknownOperatorError() {
        // Resets the header, marks the phone field with the unknown-operator error, focuses it,
        // and offers the "another operator" button.
        resetOperator();
        binding.phoneLayout.setError(getString(R.string.error_unknown_operator));
        binding.phoneLayout.requestFocus();
        binding.anotherOperator.setVisibility(View.VISIBLE);
    }

    private void showUnknownOperatorMessage() {
        // Does the same as showUnknownOperatorError, for the onOperatorUnknown path.
        resetOperator();
        binding.phoneLayout.setError(getString(R.string.error_unknown_operator));
        binding.phoneLayout.requestFocus();
        binding.anotherOperator.setVisibility(View.VISIBLE);
    }

    private void showPaymentInfoToast() {
        Toast.makeText(this, R.string.payment_info_after_operator_define, Toast.LENGTH_SHORT).show();
    }

    private void onIconClicked(View v) {
        UiThreadHelper.runSafely(this, this::showPaymentInfoToast);
    }

    private void resetOperatorFromField() {
        resetOperator();
    }

    /**
     * These package-private accessors are used by the anonymous phone watcher in setupListeners.
     */
    MobilePaymentPresenter getPaymentPresenter() {
        return paymentPresenter;
    }

    EditText getPhoneField() {
        return phoneField;
    }

    EditText getAmountField() {
        return amountField;
    }

    ActivityMobileBinding getBinding() {
        return binding;
    }
}
