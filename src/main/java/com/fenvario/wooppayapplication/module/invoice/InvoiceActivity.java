/*
 * Shows one invoice for payment and passes user actions to InvoicePresenter, which loads the
 * invoice, works out the commission and runs the payment. onCreate reads the invoice id and hash
 * that createIntent put into the Intent, builds the presenter with them and starts a load, and
 * onResume starts another load. The presenter reports back through the InvoiceView,
 * PaymentTypeServiceView and ContentInfoListener methods. Those methods move their view work onto
 * the main thread with runOnUiThread or View.post, so they may be called from any thread. The last
 * commission reported is kept here and handed to SuccessInvoicePaymentActivity in showSummary.
 */
package com.fenvario.wooppayapplication.module.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.detail.ContentInfoFragment;
import com.fenvario.wooppayapplication.module.payment.detail.ServiceInfoHelper;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeCallback;
import com.fenvario.wooppayapplication.module.payment.type.PaymentTypeServiceView;
import com.fenvario.wooppayapplication.util.CommissionDialogUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import app.ui.binding.InvoiceBinding;

import java.math.BigDecimal;

public class InvoiceActivity extends BaseActivity implements
        InvoicePresenter.InvoiceView, PaymentTypeCallback, PaymentTypeServiceView, ContentInfoFragment.ContentInfoListener {

    private static final String EXTRA_ID = "ID";
    private static final String EXTRA_KEY = "KEY";
    public static final String EXTRA_FROM_INVOICE = "FROM_INVOICE";

    private InvoiceBinding binding;
    private InvoicePresenter presenter;
    /**
     * Holds the last value from showCommissionInfo and stays zero if none arrived. showSummary
     * sends it as a string, so the success screen adds zero when no commission was reported.
     */
    private BigDecimal commission = BigDecimal.ZERO;

    /**
     * Puts the id and hash under the same keys that onCreate reads back.
     */
    public static Intent createIntent(Context context, Long invoiceId, String invoiceHash) {
        Intent intent = new Intent(context, InvoiceActivity.class);
        intent.putExtra(EXTRA_ID, invoiceId);
        intent.putExtra(EXTRA_KEY, invoiceHash);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InvoiceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);

        // The id falls back to 0 when the Intent has no id extra.
        final long invoiceId = getIntent().getLongExtra(InvoiceActivity.EXTRA_ID, 0);
        final String invoiceHash = getIntent().getStringExtra(InvoiceActivity.EXTRA_KEY);
        // The presenter must exist before the click handlers below and before load, because each
        // of them calls into it.
        presenter = new InvoicePresenter(this, this, invoiceId, invoiceHash);

        // The amount field is read-only because its value only arrives from the presenter through
        // showAmount.
        binding.inputAmount.setReadonly();

        binding.commissionInfo.setOnClickListener(this::onSubmitClicked);

        // Android calls onResume right after onCreate, so on a first start the presenter's load
        // runs once here and again in onResume.
        presenter.load(this);

        binding.proceed.setOnClickListener(this::onPayClicked);


    }

    /**
     * Hides the loading overlay and stops the spinner animation that showLoading started.
     */
    private void hideLoader() {
        binding.loaderLayout.setVisibility(View.GONE);
        binding.spinner.cancelAnimation();
    }

    private void onSubmitClicked(View view) {
        presenter.updateCommission();
    }

    private void onPayClicked(View view) {
        presenter.pay(this);
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so pressing OK, which finishes
     * this activity, is the only way out.
     */
    private void showErrorDialog(String message) {
        DialogFragment dialog = IconButtonDialogFragment.newInstance(
                getString(R.string.change_failed), message, 0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), this::finish),
                null,
                IconButtonDialogFragment.DialogType.ERROR
        );
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    /**
     * Serves as the OK action of showChangeFailedDialog, so that dialog only closes and the
     * invoice screen stays open.
     */
    private static void doNothing() {

    }

    private void showChangeFailedDialog() {
        DialogFragment dialog = IconButtonDialogFragment.newInstance(
                getString(R.string.change_failed), null, 0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.okay), InvoiceActivity::doNothing),
                null,
                IconButtonDialogFragment.DialogType.ERROR
        );
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }


    @Override
    public void onError(String error) {
        runOnUiThread(() -> showErrorDialog(error));
    }

    private void showCommission(Amount commissionInfo) {
        commission = commissionInfo.getValue();
        // The field keeps the exact BigDecimal, but only the display passes through doubleValue to
        // MoneyFormatter.
        binding.commission.setText(String.format(getString(R.string.commission_amount), MoneyFormatter.format(commissionInfo.getValue().doubleValue(), this)));
    }



    @Override
    public void onDismiss() {
        // The back stack is popped only if an entry exists and state is not yet saved, because
        // popBackStack after onSaveInstanceState throws IllegalStateException.
        if (!getSupportFragmentManager().isStateSaved() && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void setAmountField(BigDecimal amount) {

        // BigDecimal.toString keeps the scale, so an amount of 1500.50 shows as "1500.50" and not
        // as "1500.5".
        binding.inputAmount.getTextInputEditText().setText(amount.toString());


    }

    private void showPayAmount(BigDecimal total) {
        binding.proceed.setText(String.format(getString(R.string.pay_amount), MoneyFormatter.format(total.doubleValue(), this)));
    }

    private void showInfoDialog(String name, String instruction) {
        ServiceInfoHelper.showServiceInfo(this, binding.instruction.getRoot(), name, null, instruction);
    }

    private void setPayButtonEnabled(boolean enabled) {
        binding.proceed.setEnabled(enabled);
    }

    @Override
    public void showCommissionInfo(Amount commissionInfo) {
        runOnUiThread(() -> showCommission(commissionInfo));
    }

    @Override
    public void showAmount(BigDecimal totalAmount) {
        runOnUiThread(() -> setAmountField(totalAmount));
    }

    @Override
    public void showService(Service service) {
        runOnUiThread(() -> showService2(service));
    }

    private void showService2(Service service) {
        binding.serviceName.setText(service.getTitle());

        // A null or empty picture URL shows the bundled placeholder icon. Otherwise Picasso loads
        // the image into the logo view in the background.
        if (TextUtils.isEmpty(service.getPictureUrl())) {
            binding.paymentServiceLogo.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_service_icon_holder, null));
        } else {
            Picasso.get()
                    .load(service.getPictureUrl())
                    .into(binding.paymentServiceLogo);
        }

        // The header takes the title of the first category only. With no categories it keeps
        // whatever text it already had.
        if (service.getCategories() != null && service.getCategories().size() != 0) {
            Category category = service.getCategories().get(0);
            binding.header1.setText(category.getTitle());
        }
    }

    @Override
    public void showHistoryMode() {
        // The new task replaces every activity in the current one. The fragment_view extra asks
        // MainActivity to open on its history action.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("fragment_view", R.id.action_history));
    }

    @Override
    public void showSummary(String summary, String amount, String backUrl) {
        // Both amount and commission travel as strings, and the success screen parses them back
        // into BigDecimal to build the total. finish() removes this screen so back cannot return
        // to a paid invoice.
        startActivity(new Intent(this, SuccessInvoicePaymentActivity.class)
                .putExtra(SuccessInvoicePaymentActivity.EXTRA_HEADER, summary).putExtra(SuccessInvoicePaymentActivity.EXTRA_BACK_URL, backUrl).putExtra("amount", amount).putExtra("commission", commission.toString()));
        finish();
    }

    @Override
    public void showLoadError() {
        // When the activity is finishing or destroyed, no dialog is shown because there is no
        // screen left to show it on.
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> showChangeFailedDialog());
        }
    }

    @Override
    public void showProgress() {

    }

    private void showCommissionInfo(String info) {
        CommissionDialogUtils.showCommissionInfo(this, info);
    }

    @Override
    public void hideProgress() {
        // Posting to the loader view runs hideLoader on the main thread after any pending layout
        // work on that view.
        binding.loaderLayout.post(this::hideLoader);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the toolbar's up arrow, acts as a back press.
        onBackPressed();

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void showCommission(String info) {
        runOnUiThread(() -> showCommissionInfo(info));
    }

    @Override
    public void showInstruction(String name, String instruction) {
        runOnUiThread(() -> showInfoDialog(name, instruction));
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        presenter.onPaymentTypeSelected(paymentType);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        runOnUiThread(() -> setPayButtonEnabled(enabled));
    }

    @Override
    public void showTotal(BigDecimal total) {
        runOnUiThread(() -> showPayAmount(total));
    }

    @Override
    public void onFirstShow() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check only guards the call; after a normal onCreate the presenter is always
        // set.
        if (presenter != null) {
            presenter.load(this);
        }
    }

    @Override
    public void onSelectedTypeChanged(PaymentType type) {
        // Both payment-type callbacks send the chosen type to the same presenter method, whichever
        // view raised them.
        presenter.onPaymentTypeSelected(type);
    }

    private void showCommissionView() {
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvoiceDetails() {
        // The invoice content stays hidden until the presenter calls this method, which makes it
        // visible on the main thread.
        binding.content.post(this::showCommissionView);
    }

    /**
     * The message is the dialog title here. The first button opens history in a new task, and the
     * second closes this screen.
     */
    private void showErrorWithHistoryDialog(String message) {
        DialogFragment dialog = IconButtonDialogFragment.newInstance(
                message,
                null,
                R.drawable.ic_dialog_warning,
                new IconButtonDialogFragment.DialogButton(getString(R.string.to_history), this::showHistoryMode),
                new IconButtonDialogFragment.DialogButton(getString(R.string.support_dialog_cancel), this::finish),
                IconButtonDialogFragment.DialogType.ERROR
        );
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
    }

    @Override
    public void showSpawnError(String message) {
        runOnUiThread(() -> showErrorWithHistoryDialog(message));
    }

    @Override
    public void onUnderstand() {
        if (!getSupportFragmentManager().isStateSaved() && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void showLoading() {
        binding.loaderLayout.setVisibility(View.VISIBLE);
        binding.spinner.playAnimation();
    }

    @Override
    public void showPaymentStarted() {
        // Shows the loader overlay that hideProgress later hides, both posted to the same view so
        // they run in call order.
        binding.loaderLayout.post(this::showLoading);
    }

    @Override
    public void hideCommission() {
        runOnUiThread(this::showCommissionUnavailable);
    }

    private void showCommissionUnavailable() {
        // A short toast tells the user that no commission information is available.
        Toast.makeText(this, "Информация по комиссии отсутствует", Toast.LENGTH_SHORT).show();
    }
}
