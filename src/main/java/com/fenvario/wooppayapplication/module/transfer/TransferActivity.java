/*
 * Screen for sending a transfer to a phone number, with the activity acting as the view of a
 * TransferPresenter that validates the fields, loads the service and decides how payment starts.
 * onCreate inflates the binding and gets profileKeeper injected before it builds the presenter and
 * calls initialize. Text from the phone and amount fields reaches the presenter through listeners.
 * A submit runs isFieldContainError and an internet check, then presenter.submitPayment, which
 * calls back launchPayment to build a TransferCheckStrategy for the inherited startPayment.
 * Payment-type events from the PaymentTypeCallback and PaymentTypeServiceView roles are forwarded
 * to the presenter, and phone, amount and type survive recreation through the instance state.
 */
package com.fenvario.wooppayapplication.module.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.state.view.AmountInputBinder;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.Transfer;
import com.fenvario.wooppayapplication.model.TransferCreateResponse;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.processing.strategy.TransferCheckStrategy;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.InternetChecker;
import com.fenvario.wooppayapplication.util.MapUtils;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.List;

import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;

import app.ui.binding.TransferActivityBinding;

import javax.inject.Inject;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;
import com.fenvario.wooppayapplication.module.login.PhoneInputView;
import com.fenvario.wooppayapplication.module.login.AccountTextWatcher;

public class TransferActivity extends PaymentActivity implements PhoneInputView, PaymentTypeCallback, PaymentTypeServiceView,
        TransferCreateView, TransferPresenter.TransferView {

    private static final String TAG = "TransferActivity";

    /**
     * Assigned by injection in onCreate before the presenter is built, because the presenter and
     * launchPayment both read it.
     */
    @Inject
    ProfileKeeper profileKeeper;
    private TransferActivityBinding binding;
    private TransferPresenter presenter;

    /**
     * Attaches the phone formatting watcher, the contact-picker icon handler and both keyboard
     * actions; onCreate calls this after presenter.initialize, so text filled during initialize
     * does not pass through these listeners.
     */
    private void bindListeners() {
        binding.phoneLayout.getTextInputEditText()
                .addTextChangedListener(new AccountTextWatcher(this, this));

        binding.phoneLayout.setOnTrailingIconClickListener(this::onTrailingIconClicked);
        binding.phoneLayout.getTextInputEditText()
                .setOnEditorActionListener(this::onAccountEditorAction);

        binding.inputAmount.getTextInputEditText()
                .setOnEditorActionListener(this::onAmountEditorAction);
    }

    /**
     * Only icon mode 2 opens the contacts picker; request code 12322 is what onActivityResult
     * matches to read the chosen phone.
     */
    private void onTrailingIconClicked(int mode) {
        if (mode == 2)
            startActivityForResult(
                    new Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    ),
                    12322
            );
    }

    /**
     * On Next from the phone field, focus moves to the amount field; false is returned in every
     * case, so the action is not marked handled.
     */
    private boolean onAccountEditorAction(TextView view, int action, KeyEvent event) {
        if (action == EditorInfo.IME_ACTION_NEXT) {
            binding.inputAmount.getTextInputEditText().requestFocus();
            return false;
        } else
            return false;
    }

    /**
     * Done on the amount keyboard submits only while the proceed button is enabled, yet returning
     * true consumes the key either way.
     */
    private boolean onAmountEditorAction(TextView view, int action, KeyEvent event) {

        if (action == EditorInfo.IME_ACTION_DONE) {
            if (binding.proceed.isEnabled())
                submitTransfer();

            return true;
        } else
            return false;
    }

    private void onConfirmClicked(View view) {
        submitTransfer();
    }

    /**
     * Reads commission info from the service stored in profileKeeper, which the presenter sets
     * once the service loads; when none is present a toast appears instead of the dialog.
     */
    private void onCommissionClicked(View view) {
        if (profileKeeper.getService().getCommissionInfo() == null) {
            Toast.makeText(this, "No Commission Info!", Toast.LENGTH_SHORT).show();
            return;
        }

        CommissionDialogUtils.showCommissionInfo(this, profileKeeper.getService().getCommissionInfo());
    }

    private void onAmountChanged(String value) {
        presenter.updateAmount(value);
    }

    private void showAddresslessWarning() {
        binding.phoneLayout.setError(getString(R.string.addresslessWarning));
    }

    private void showStatusDialog() {
        new ClientStatusBottomSheetHolder()
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * isFieldContainError runs first and shows field errors as a side effect; the internet check
     * runs only if the fields pass, and submitPayment only if both pass.
     */
    private void submitTransfer() {
        if (!isFieldContainError() && InternetChecker.checkInternet(this))
            presenter.submitPayment(binding.inputAmount.getAmount());
    }

    /**
     * A changed type only refreshes the display and the amount state, while onPaymentTypeSelected
     * also stores the choice and may submit.
     */
    @Override
    public void onSelectedTypeChanged(PaymentType type) {
        presenter.onPaymentTypeSelected(type);
    }

    @Override
    public void showFieldError(String message) {
        binding.inputAmount.setError(message);
    }

    /**
     * The phone goes through AccountFormatter before display while the amount is set as given, for
     * example the default fill of "+7" and "0".
     */
    @Override
    public void fillFields(String phone, String amount) {
        AccountFormatter formatter = new AccountFormatter(this);
        binding.phoneLayout.getTextInputEditText().setText(formatter.format(phone));
        binding.inputAmount.getTextInputEditText().setText(amount);
    }

    /**
     * The presenter calls this when a new-card payment type is chosen; it submits the current
     * amount without running isFieldContainError.
     */
    @Override
    public void onSubmit() {
        presenter.submitPayment(binding.inputAmount.getAmount());
    }

    /**
     * A response whose service name is "addressless_transfer" stops here and shows the warning on
     * the phone field on the UI thread; any other name sets the info payment type to 2 and
     * continues payment with the response.
     */
    @Override
    public void onTransferCreated(TransferCreateResponse createResponse) {
        if (createResponse.getServiceName().equals("addressless_transfer"))
            runOnUiThread(this::showAddresslessWarning);
        else {
            setInfoPaymentType(2);
            proceedPayment(createResponse);
        }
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
        return findViewById(R.id.frame_view);
    }

    @Override
    public BigDecimal getTotalAmount() {
        return binding.inputAmount.getBigDecimalAmount();
    }

    @Override
    public void showAccountError(String message) {
        binding.phoneLayout.setError(message);
    }

    /**
     * Returns true when there is an error. The check short-circuits: when the phone fails, the
     * amount is not validated, so only the phone error is shown.
     */
    @Override
    protected boolean isFieldContainError() {
        return !presenter.validatePhone(binding.phoneLayout.getTextInputEditText().getText().toString())
                || !presenter.validateAmount(binding.inputAmount.getAmount());
    }

    @Override
    protected boolean isFromFavorite() {
        return presenter.isFromFavorite();
    }

    @Override
    public void showUnsupportedServiceError() {
        showErrorDialog(getString(R.string.service_unsupported_message));
    }

    private void showErrorDialog(String message) {
        // The service cannot be paid here, so the dialog's only button closes this screen.
        IconButtonDialogFragment dialog = IconButtonDialogFragment.newInstance(
                message, null, 0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), this::finish),
                null,
                IconButtonDialogFragment.DialogType.ERROR
        );
        // Not cancelable, so the okay button, which finishes the activity, is the only way to
        // close it.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    /**
     * Handles only the contacts pick started with request code 12322 and RESULT_OK; the extracted
     * phone has its mask removed and is trimmed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 12322
                && resultCode == RESULT_OK) {

            String pickedNumber = AccountFormatter.removeMask(
                    AccountFormatter.extractPhone(this, data)).trim();

            // A local number starting with 8 is stored with the country code 7
            if ((pickedNumber.length() == 11) && pickedNumber.startsWith("8"))
                pickedNumber = "7" + pickedNumber.substring(1);

            // Example: a cleaned pick of "87011234567" (11 characters, leading 8) becomes
            // "77011234567", while "7011234567" is set unchanged.
            binding.phoneLayout.getTextInputEditText().setText(pickedNumber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding and the injection come before the presenter, which needs
        // profileKeeper and the field views, and initialize runs before the listeners are bound,
        // so its prefill does not trigger them.
        super.onCreate(savedInstanceState);
        binding = TransferActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ((FenvarioApp) getApplication()).getAppComponent().inject(this);

        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // The activity serves as both the Activity and the TransferView; the favorite and history
        // flags come from intent extras and default to false.
        presenter = new TransferPresenter(
                this,
                new PaymentTypeService(this, new PaymentAction(this, this), this, getString(R.string.make_transfer)),
                getIntent().getBooleanExtra("FROM_FAVORITE", false),
                getIntent().getBooleanExtra("FROM_HISTORY", false),
                profileKeeper,
                this
        );

        // The keys "account" and "amount" name the phone and amount fields for the presenter's
        // FormFieldMap, which its state view watches together with the proceed button.
        presenter.initialize(
                getIntent(),
                binding.proceed,
                MapUtils.mapOf(
                        new AbstractMap.SimpleEntry<>("account", binding.phoneLayout.getTextInputEditText()),
                        new AbstractMap.SimpleEntry<>("amount", binding.inputAmount.getTextInputEditText())
                )
        );

        bindListeners();
        binding.proceed.setOnClickListener(this::onConfirmClicked);
        binding.commissionInfo.setOnClickListener(this::onCommissionClicked);
        AmountInputBinder.bind(binding.inputAmount.getTextInputEditText(), this::onAmountChanged);

        binding.phoneLayout.setTrailingIconState(TextFieldComponent.STATE_FIRST_ICON);
        binding.phoneLayout.setDrawableColor(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as back, and the item still goes to the superclass
        // afterwards.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Releasing the presenter dismisses the payment-type holder while the screen is paused;
     * onResume then refreshes the cards.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.release();
    }

    /**
     * After the base class handles a successful payment, the transfer screen closes.
     */
    @Override
    public void onPaymentSuccess(Object response) {
        super.onPaymentSuccess(response);
        finish();
    }

    /**
     * Restored text is written back into both fields, where their text listeners can react to it.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        binding.phoneLayout.getTextInputEditText().setText(
                savedInstanceState.getString("phoneNumber")
        );

        binding.phoneLayout.getTextInputLayout().setHelperText(getResources().getString(R.string.phone_number));


        binding.inputAmount.getTextInputEditText().setText(
                savedInstanceState.getString("amount")
        );

        boolean isWebView3DS = savedInstanceState.getBoolean("isWebView3DS");

        // The saved type is reapplied only when the isWebView3DS flag is false or absent;
        // reapplying a new-card type also submits the payment at once through onSubmit.
        if (!isWebView3DS)
            presenter.changePaymentType(
                    (PaymentType) savedInstanceState.getSerializable("paymentType")
            );
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    /**
     * Saves the phone text from phoneLayout.getAmount(), the amount text and the selected payment
     * type under the keys onRestoreInstanceState reads.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("phoneNumber", binding.phoneLayout.getAmount());
        outState.putString("amount", binding.inputAmount.getAmount());
        outState.putSerializable("paymentType", presenter.getPaymentType());
    }

    /**
     * These PhoneInputView methods act only on the phone field; AccountTextWatcher is given this
     * activity as its view.
     */
    @Override
    public void removeError() {
        binding.phoneLayout.clearError();
    }

    @Override
    public void setFilter(InputFilter[] value) {
        binding.phoneLayout.getTextInputEditText().setFilters(value);
    }

    @Override
    public void setSelection(int value) {
        binding.phoneLayout.getTextInputEditText().setSelection(value);
    }

    /**
     * A null list shows nothing. Within the list, code 1196 opens the client status sheet on the
     * UI thread, and any other error puts its message on the amount field, one after another.
     */
    @Override
    public void showError(List<RequestError> errors) {

        if (errors != null)
            for (RequestError error : errors)
                if (error.getErrorCode() == 1196)
                    UiThreadHelper.runOnUiThread(this, this::showStatusDialog);
                else
                    binding.inputAmount.setError(error.getMessage());
    }

    @Override
    public void onPaymentTypeSelected(PaymentType type) {
        presenter.changePaymentType(type);
    }

    /**
     * Called back by the presenter's submitPayment. The commission extra is fixed to "0" and both
     * origin flags are passed on.
     */
    @Override
    public void launchPayment(boolean fromFavorite, boolean fromHistory, String amount) {
        getPaymentIntent().putExtra("PARAM_COMMISSION", "0");
        getPaymentIntent().putExtra("FROM_FAVORITE", fromFavorite);
        getPaymentIntent().putExtra("FROM_HISTORY", fromHistory);

        // The transfer carries the amount, the unmasked phone and, for favorites only, the
        // favorite's title, so a favorite must be held in profileKeeper when fromFavorite is true.
        TransferCheckStrategy checkStrategy = new TransferCheckStrategy(
                this,
                new Transfer(
                        amount,
                        AccountFormatter.removeMask(binding.phoneLayout.getTextInputEditText().getText().toString()),
                        fromFavorite ? profileKeeper.getFavorite().getTitle() : null
                ),
                this
        );

        startPayment(checkStrategy);
    }
}
