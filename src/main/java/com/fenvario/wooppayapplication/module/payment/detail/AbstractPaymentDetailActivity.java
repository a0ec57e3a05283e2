/*
 * Base screen for paying a service, where a subclass supplies the layout through createBinding and
 * a presenter drives the rest. onCreate builds the binding, applies locale and toolbar setup, and
 * injects ProfileKeeper before handing it to a new PaymentDetailPresenter, then starts it from the
 * launch intent. The presenter calls back with header text, payment type changes, pay button
 * state, errors, tax data and checks, and most of those callbacks re-post their work to the UI
 * thread. A pay click asks the presenter to check the payment, and a ready check reaches
 * startPaymentFlow, which fills the shared payment intent and starts the check strategy. The
 * static createIntent chooses which activity to open for a service name.
 */
package com.fenvario.wooppayapplication.module.payment.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.Chip;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.dialog.ActionDialogFragment;
import com.fenvario.wooppayapplication.common.parse_image.ImageLoadCallback;
import com.fenvario.wooppayapplication.component.TaxInfoItem;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.CategoryUiHolder;
import com.fenvario.wooppayapplication.model.PaymentScreenDesignData;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.ServicePaymentCheck;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.processing.strategy.ServicePaymentCheckStrategy;
import com.fenvario.wooppayapplication.module.payment.type.PaymentAction;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeService;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidActivity;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.math.BigDecimal;
import java.util.List;

import app.fields.state.ButtonState;
import app.payment.PaymentCheckCallback;
import com.fenvario.wooppayapplication.module.login.AccountFormatter;
import app.fields.callback.ConstructCheckRequestCallback;
import app.fields.callback.ServiceDetailView;

public abstract class AbstractPaymentDetailActivity extends PaymentActivity
        implements PaymentDetailPresenter.PaymentDetailView, PaymentTypeServiceView,
        PaymentTypeCallback, ServiceDetailView, ImageLoadCallback,
        PaymentCheckCallback, PaymentErrorListener,
        ContentInfoFragment.ContentInfoListener {
    private static final String TAG = "PaymentDetailActivity";
    /**
     * Created once by the subclass in onCreate. Every later view access goes through it, so
     * nothing may touch it before onCreate.
     */
    private PaymentDetailLayout binding;


    public static final String EXTRA_FROM_QR = "FROM_QR";

    public static final String EXTRA_COMMISSION = "PARAM_COMMISSION";



    /**
     * Filled by injectPaymentDetailActivity in onCreate and null until then; the presenter gets
     * this same instance.
     */
    @javax.inject.Inject
    ProfileKeeper profileKeeper;

    /**
     * Built lazily by getPaymentContainer and then reused for the life of the activity.
     */
    private LinearLayout paymentContainer;

    protected PaymentDetailPresenter presenter;

    private FenvarioApp app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside the call so applyLocale, setupScreen and the presenter
        // setup below can all use it.
        setContentView((binding = createBinding()).getView());
        applyLocale();
        setupScreen();
        app = (FenvarioApp) getApplication();
        // Injection has to come before the presenter is built, because profileKeeper is passed to
        // it.
        app.getAppComponent().injectPaymentDetailActivity(this);
        // This activity serves as the presenter's view and as several of its callbacks.
        // CommissionDisplay gets the proceed button and commission views along with the pay and
        // commission label strings.
        presenter = new PaymentDetailPresenter(profileKeeper, this,
                new PaymentTypeService(this, new PaymentAction(this, this),
                        this, getString(R.string.pay)), this, this, new CommissionDisplay(binding.getProceedButton(),
                binding.getCommission(),
                getString(R.string.pay_amount),
                getString(R.string.commission_amount)));
        // Runs last, once the presenter and all views exist.
        presenter.initFromIntent(getIntent());
    }


    @Override
    public void onPaymentErrors(List<RequestError> errors) {
        runOnUiThread(() -> showErrors(errors));
    }

    @Override
    public BigDecimal getEnteredAmount() {
        // The amount is read from the proceed button's text, normalised and then scaled. Empty
        // text gives null, and getTotalAmount returns this same value.
        String amount = binding.getProceedButton().getText();
        if (!TextUtils.isEmpty(amount))
            return AmountUtils.toScaledBigDecimal(AmountUtils.normalizeAmount(amount));
        return null;
    }

    /**
     * One flag shows or hides the pay button, payment type selector and commission row together.
     * The click listener is replaced on every call, so the last caller (check, retry or submit)
     * decides what a click does.
     */
    protected void setPayVisible(boolean visible, View.OnClickListener listener) {
        binding.getProceedButton().setOnClickListener(listener);
        binding.getProceedButton().setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.getPaymentType().getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.getCommissionLayout().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void applyLocale() {
        ToolbarHelper.applyLocale(this);
    }

    private void showErrors(final List<RequestError> errors) {
        for (RequestError error : errors) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the first error is shown; a null or empty list shows nothing.
     */
    private void showFirstError(final List<RequestError> errors) {
        if (errors != null && errors.size() > 0) {
            Toast.makeText(this, errors.get(0).getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void showTaxInstruction(String name, String instruction) {
        ServiceInfoHelper.showServiceInfo(this, findViewById(R.id.instruction_tax),
                name, getString(R.string.check_before_payment), instruction);
    }

    /**
     * Acts only when the tax instruction view is visible and a service is loaded. It hides that
     * view and shows the service's instruction in the instruction dialog instead.
     */
    private void hideTaxInstruction() {
        View instructionView = findViewById(R.id.instruction_tax);
        Service service = profileKeeper.getService();
        if (instructionView.getVisibility() == View.VISIBLE && service != null) {
            instructionView.setVisibility(View.GONE);
            showInstructionDialog(service.getTitle(), service.getInstruction());
        }
    }

    /**
     * The first call creates a full-width vertical container and posts adding it to the root
     * unless the activity is finishing. Later calls return the same container and empty it on the
     * UI thread.
     */
    @Override
    public LinearLayout getPaymentContainer() {
        if (paymentContainer == null) {
            paymentContainer = new LinearLayout(this);
            paymentContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            paymentContainer.setOrientation(LinearLayout.VERTICAL);

            if (!isFinishing()) {
                runOnUiThread(this::addContainerView);
            }
        } else {
            runOnUiThread(this::clearContainer);
        }

        return paymentContainer;
    }

    private void addContainerView() {
        binding.getRoot().addView(paymentContainer);
    }

    private void clearContainer() {
        paymentContainer.removeAllViews();
    }

    @Override
    public void showTaxInfoEmpty() {
        runOnUiThread(this::showTaxInfoEmptyDialog);
    }

    /**
     * The dialog cannot be cancelled, so the user must press its button to dismiss it.
     */
    private void showTaxInfoEmptyDialog() {
        DialogFragment fragment =
                ActionDialogFragment.newInstance(R.layout.dialog_fragment_neutral_button,
                        getString(R.string.tax_info_empty));
        fragment.setCancelable(false);
        fragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Adds a contacts icon to the field; tapping it opens the phone picker whose result fills the
     * "account" field.
     */
    @Override
    public void attachContactPicker(final TextFieldComponent inputView) {
        inputView.setFirstTrailingIcon(ContextCompat.getDrawable(this, R.drawable.ic_contacts));
        inputView.setOnTrailingIconClickListener(this::pickContact);
    }

    @Override
    public void showServerErrors(List<RequestError> errors) {
        runOnUiThread(() -> showFirstError(errors));
    }

    /**
     * Writes the extras onto the shared payment intent from PaymentActivity before the check
     * strategy starts the payment process.
     */
    @Override
    public void startPaymentFlow(String gameAmount, boolean isFromFav, boolean isFromHistory,
                                 ServicePaymentCheck check, String commission) {
        getPaymentIntent().putExtra("game_amount_str", gameAmount);
        getPaymentIntent().putExtra(EXTRA_COMMISSION, commission);
        getPaymentIntent().putExtra("FROM_HISTORY", isFromHistory);
        getPaymentIntent().putExtra("FROM_FAVORITE", isFromFav);
        //payment process start
        startPayment(new ServicePaymentCheckStrategy(this, this, check));
    }

    @Override
    public BigDecimal getTotalAmount() {
        return getEnteredAmount();
    }

    /**
     * Request code used to recognise the contact picker's result in onActivityResult.
     */
    private static final int PICK_CONTACT = 12322;

    /**
     * Opens the system picker limited to phone numbers.
     */
    private void pickContact(final int icon) {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful result from the contact picker request.
        if (resultCode == RESULT_OK && requestCode == PICK_CONTACT) {
            String number = AccountFormatter.format(AccountFormatter.readPhone(this, data)).trim();
            // An 11-character number that starts with 8 gets its first digit swapped for 7, e.g.
            // "87011234567" becomes "77011234567". Other numbers are kept as formatted.
            if (number.length() == 11 && number.startsWith("8")) {
                number = "7" + number.substring(1);
            }
            presenter.getTextField("account").getTextInputEditText().setText(number);
        }
    }

    @Override
    protected ViewGroup getRootView() {
        return (ViewGroup) findViewById(R.id.frame_view);
    }

    @Override
    public void onImageLoaded() {

    }

    protected void setupScreen() {
        ToolbarHelper.setupScreen(this);
    }


    @Override
    protected boolean isFromFavorite() {
        return presenter.isFromFavorite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.reloadPaymentTypes();
    }

    /**
     * Back navigation action (click on hamburger icon)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back. Every item, home or not, is reported as handled.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.resetPaymentType();
    }

    @Override
    public void onPaymentStateChanged(final ButtonState state) {
        // Posted through the button so the update runs on the UI thread whichever thread the
        // presenter calls from.
        binding.getProceedButton().post(() -> updatePayButton(state));
    }

    private void updatePayButton(ButtonState state) {
        // IN_PROGRESS turns the spinner on and FINISHED turns it off, leaving enabled as it is.
        // Any other state only enables the button, except NOT_ACTIVE, which disables it.
        if (state == ButtonState.IN_PROGRESS || state == ButtonState.FINISHED) {
            binding.getProceedButton().setLoading(state == ButtonState.IN_PROGRESS);
        } else {
            binding.getProceedButton().setEnabled(state != ButtonState.NOT_ACTIVE);
        }
    }

    @Override
    public void onSelectedTypeChanged(final PaymentType paymentType) {
        UiThreadHelper.run(this, () -> selectPaymentType(paymentType));

    }

    private void selectPaymentType(PaymentType paymentType) {

        presenter.onPaymentTypeChanged(paymentType);
    }

    @Override
    public void onHeaderChanged(final String header) {
        UiThreadHelper.run(this, () -> setHeaderText(header));
    }

    private void setHeaderText(final String header) {
        binding.getHeaderTitle().setText(header);
    }

    /**
     * Pops only when the back stack has an entry and state is not yet saved; popping after state
     * is saved makes FragmentManager throw.
     */
    @Override
    public void onDismiss() {
        if (!getSupportFragmentManager().isStateSaved() && getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onUnderstand() {
        if (!getSupportFragmentManager().isStateSaved() && getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPaymentViewToggled(final boolean isShowPaymentView) {
        runOnUiThread(() -> showPaymentView(isShowPaymentView));
    }

    /**
     * Also resets the pay click to run a payment check and sets the header from the cached
     * category name.
     */
    private void showPaymentView(final boolean isShowPaymentView) {
        binding.getCommissionInfo().setOnClickListener(this::onCommissionInfoClick);
        setPayVisible(isShowPaymentView, this::onCancelClick);
        binding.getHeaderTitle().setText(CategoryNameCache.getTitle(profileKeeper));
    }

    private void onCommissionInfoClick(View v) {
        // Shows a short toast when the service has no commission info; otherwise opens the
        // commission dialog.
        if (profileKeeper.getService().getCommissionInfo() == null) {
            Toast.makeText(this, "No Commission Info!", Toast.LENGTH_SHORT).show();
        } else
            CommissionDialogUtils.showCommissionInfo(this,
                    profileKeeper.getService().getCommissionInfo());
    }

    private void onCancelClick(View ignore) {
        KeyboardUtils.hideKeyboard(this);
        presenter.checkPayment();
    }

    @Override
    public void showInstructionDialog(final String title, final String content) {
        UiThreadHelper.run(this, () -> showInstruction(title, content));
    }

    private void showInstruction(String title, String content) {
        ServiceInfoHelper.showServiceInfo(this,
                findViewById(R.id.instruction), title,
                getString(R.string.check_before_payment), content);
    }

    @Override
    public void onFirstShow() {
    }

    /**
     * Each error is posted on its own. showFieldError puts it on the form field named by the
     * error, or shows a toast when no field has that name.
     */
    @Override
    public void showError(final List<RequestError> errors) {
        for (RequestError error : errors) {
            runOnUiThread(() -> showFieldError(error));
        }
    }

    private void showFieldError(RequestError error) {
        TextFieldComponent field = presenter.getTextField(error.getField());
        if (field != null) {
            field.setError(error.getMessage());
        } else {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean useLightComponents() {
        return false;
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
    public void onChangeFailed(final String message) {
        Toast.makeText(this, R.string.change_failed, Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Simulates a tap, so it runs whichever listener setPayVisible installed most recently.
     */
    @Override
    public void showCardPayment() {
        binding.getProceedButton().performClick();
    }

    @Override
    public void showButtonReady() {
    }

    @Override
    public void onNetworkFailed() {
        runOnUiThread(this::showNetworkError);
    }

    private void showNetworkError() {
        Toast.makeText(this, R.string.network_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSubmit() {
        // Shows the pay button again with a listener that re-runs the payment check.
        runOnUiThread(this::showPayRetry);
    }

    private void showPayRetry() {
        setPayVisible(true, this::onErrorRetryClick);
    }

    private void onErrorRetryClick(View ignore) {
        KeyboardUtils.hideKeyboard(this);
        presenter.checkPayment();
    }

    @Override
    public void onRequestError() {
        runOnUiThread(this::showRequestError);
    }

    @Override
    public void onPaymentSuccess(final Object response) {
        // The coupon flag and coupon processing happen before super.onPaymentSuccess, and the
        // activity finishes afterwards.
        if (presenter.isCouponEnabled()) {
            getPaymentIntent().putExtra("coupon_promo", true);
            presenter.processCoupons(getPaymentIntent());
        }
        super.onPaymentSuccess(response);
        finish();
    }

    @Override
    public void onPaymentTypeSelected(final PaymentType paymentType) {
        UiThreadHelper.run(this, () -> applyPaymentType(paymentType));
    }

    private void applyPaymentType(PaymentType paymentType) {
        presenter.selectPaymentType(paymentType);
    }

    @Override
    public void bindPaymentCheck(final ConstructCheckRequestCallback checkHolder, final TaxInfoItem tax,
                           final String result, final String price) {
        runOnUiThread(() -> prepareTaxPayment(checkHolder, result, tax, price));
    }


    private void prepareTaxPayment(final ConstructCheckRequestCallback checkHolder, final String result,
                                   final TaxInfoItem tax, final String price) {
        // The pay button now submits this tax check. The total comes from the tax field's unmasked
        // text, and the commission from price with everything except digits and dots removed, e.g.
        // "150.00 fee" gives 150.00.
        setPayVisible(true, v -> submitPayment(checkHolder, result, v));
        BigDecimal totalAmount = new BigDecimal(String.valueOf(tax.getUnmaskedText()));
        BigDecimal commission = new BigDecimal(price.replaceAll("[^\\d.]", ""));
        presenter.updateCommission(commission, totalAmount);
    }

    private void submitPayment(final ConstructCheckRequestCallback checkHolder, final String result,
                               final View v) {
        KeyboardUtils.hideKeyboard(this);
        // The check comes from the holder at click time, not when the button was set up.
        ServicePaymentCheck check = checkHolder.getCheck();
        // Nothing is submitted while the form has an input error; see isFieldContainError.
        if (!isFieldContainError()) {
            // an empty amount is passed on as the raw string
            check.getFields().put("amount", !TextUtils.isEmpty(result) ?
                    (Object) Double.valueOf(Double.parseDouble(result)) : result);
            presenter.onPaymentCheckReady(check);
        }
    }

    @Override
    public void showIdentLimit() {
        // The same text goes to the dialog (tagged "alert_limit") and to the analytics event.
        String info = getString(R.string.ident_limit_restriction_info);
        showNoIdentDialog(info, "alert_limit");
        sendAnalyticEventAlertIdentSpawn(info);
    }

    @Override
    public void showPaymentCheck(ServicePaymentCheck check) {
        // An "addressless_transfer" check is not paid here. The warning is set on the "target"
        // field, or shown as a toast when that field is absent.
        if (check.getServiceName().equals("addressless_transfer")) {
            runOnUiThread(this::showAddresslessWarning);
        } else {
            proceedPayment(check);
        }
    }

    @Override
    public void onTaxInstructionReceived(String name, String instruction) {
        UiThreadHelper.run(this, () -> showTaxInstruction(name, instruction));
    }

    @Override
    public void trackQrOpened(final String service) {
        // Two events are logged; the second carries the "to_service" extra from the launch intent.
        AnalyticsLogger.logEvent("open_service_from_qr", new Bundle(), app);
        Bundle args = new Bundle();
        args.putString("to_service", getIntent().getStringExtra("to_service"));
        AnalyticsLogger.logEvent("main_qr_use", args, app);
    }

    private void showRequestFailure() {
        Toast.makeText(this, R.string.request_error, Toast.LENGTH_LONG).show();
    }

    private void showRequestError() {
        Toast.makeText(this, R.string.request_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestFailed() {
        runOnUiThread(this::showRequestFailure);
    }

    @Override
    public void applyChipColors() {
        // ColorStateList uses the first row whose states match. An enabled chip takes row one, a
        // disabled pressed chip row two, and any other disabled chip row three.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                getResources().getColor(R.color.button_primary_enabled_background, null),
                getResources().getColor(R.color.button_primary_pressed_background, null),
                getResources().getColor(R.color.button_primary_enabled_background, null)
        };

        int[] colorsText = new int[]{
                getResources().getColor(R.color.white, null),
                getResources().getColor(R.color.white_80, null),
                getResources().getColor(R.color.white_80, null)
        };

        ColorStateList chipStateForDefaultState = new ColorStateList(states, colors);
        ColorStateList chipStateForDefaultStateText = new ColorStateList(states, colorsText);


        // Posted to the root view so tinting runs on the UI thread after views already queued
        // there have been added.
        getRootView().post(() -> tintFastInputChips(chipStateForDefaultState, chipStateForDefaultStateText));

    }

    /**
     * Searches only the first child of the binding root. For each direct child tagged "fast_input"
     * that is a ViewGroup, it takes that child's first child as a ViewGroup and tints every Chip
     * directly inside it.
     */
    private void tintFastInputChips(ColorStateList tind,
                                    ColorStateList stateListText) {
        ViewGroup rootLayout = binding.getRoot();

        if (rootLayout.getChildCount() > 0) {
            View elementBySearch = rootLayout.getChildAt(0);
            if (elementBySearch instanceof ViewGroup) {

                ViewGroup group = (ViewGroup) elementBySearch;

                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i).getTag() != null && group.getChildAt(i).getTag().equals("fast_input")) {
                        if (group.getChildAt(i) instanceof ViewGroup) {
                            for (int j = 0; j < ((ViewGroup) ((ViewGroup) group.getChildAt(i)).getChildAt(0)).getChildCount(); j++) {
                                if (((ViewGroup) ((ViewGroup) group.getChildAt(i)).getChildAt(0)).getChildAt(j) instanceof Chip) {
                                    ((Chip) ((ViewGroup) ((ViewGroup) group.getChildAt(i)).getChildAt(0)).getChildAt(j)).setChipBackgroundColor(tind);
                                    ((Chip) ((ViewGroup) ((ViewGroup) group.getChildAt(i)).getChildAt(0)).getChildAt(j)).setTextColor(stateListText);
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    private void showAddresslessWarning() {
        TextFieldComponent addressless = presenter.getTextField("target");
        if (addressless != null) {
            addressless.setError(getString(R.string.addresslessWarning));
        } else {
            Toast.makeText(this, getString(R.string.addresslessWarning), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onServiceLoaded() {
        UiThreadHelper.run(this, this::hideTaxInstruction);
    }

    @Override
    protected boolean isFieldContainError() {
        // An input error recorded by the form blocks submission.
        return presenter.hasFieldError();
    }


    /**
     * Called once at the start of onCreate; its result backs every view access in this class.
     */
    abstract PaymentDetailLayout createBinding();


    /**
     * "prepaid_create", in any letter case, opens PrepaidActivity. Any other name opens
     * PaymentDetailActivity, unless the cached category UI data holds a service with exactly that
     * name. In that case it opens CustomUIPaymentDetailActivity with the category and service
     * stored in CategoryUiHolder. Every category is scanned, so when several match, the last one
     * wins.
     */
    public static Intent createIntent(Context context, String serviceToPay, boolean fromHistory, boolean fromFavorite) {
        // held in an array so the lambda below can switch to the custom UI activity
        Intent[] intent = new Intent[1];
        if (serviceToPay.equalsIgnoreCase("prepaid_create")) {
            intent[0] = new Intent(context, PrepaidActivity.class);
        } else {
            intent[0] = new Intent(context, PaymentDetailActivity.class);

            if (CategoryUiHolder.getInstance().getUiData() != null) {
                CategoryUiHolder.getInstance().getUiData().forEach(data ->
                        findCustomService(serviceToPay, intent, context, data));
            }

        }
        // These extras are added to whichever activity was chosen.
        intent[0].putExtra("service_name", serviceToPay);
        intent[0].putExtra("FROM_HISTORY", fromHistory);
        intent[0].putExtra("FROM_FAVORITE", fromFavorite);
        return intent[0];
    }



    private static boolean matchesServiceName(
            final String serviceName,
            final PaymentScreenDesignData.CategoryData.ServiceData service
    ) {
        // The match is exact and case-sensitive, unlike the "prepaid_create" check.
        return serviceName.equals(service.getName());
    }

    private static void selectCustomService(
            final PaymentScreenDesignData.CategoryData data,
            final Intent[] intent,
            final Context context,
            final PaymentScreenDesignData.CategoryData.ServiceData service
    ) {
        // The chosen category and service are stored globally so the custom UI activity can read
        // them after launch.
        CategoryUiHolder
                .getInstance()
                .setSelectedCategory(data);

        CategoryUiHolder
                .getInstance()
                .setSelectedService(service);

        intent[0] = new Intent(context, CustomUIPaymentDetailActivity.class);
    }

    private static void findCustomService(
            final String serviceToPay,
            final Intent[] intent,
            final Context context,
            final PaymentScreenDesignData.CategoryData data
    ) {
        // Within one category only the first service with a matching name is used.
        data.getServices().stream()
                .filter(service -> matchesServiceName(serviceToPay, service))
                .findFirst()
                .ifPresent(
                        service -> selectCustomService(
                                data,
                                intent,
                                context,
                                service
                        )
                );
    }
}
