/*
 * Shows why a card declined a payment. onCreate injects, inflates, and wires the buttons and
 * support row. It then hands the error code extra to ErrorCardPaymentByCardPresenter, which calls
 * back showError with resource ids. showError prefers the server's message extra over the resource
 * text and chooses whether the retry button shows.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.spp.SppHelper;

import javax.inject.Inject;

import app.ui.binding.ErrorCardPaymentBinding;

/**
 * Explains why the card declined a payment: the error code from the processing picks the title,
 * message and icon; "try again" goes back to the payment, "to main" back to the main screen.
 */
public class ErrorCardPaymentByCardActivity extends BaseActivity
        implements ErrorCardPaymentByCardPresenter.ErrorCardPaymentView {

    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_ERROR_MESSAGE = "error_message";

    @Inject
    ProfileKeeper profileKeeper;

    private ErrorCardPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FenvarioApp) getApplication()).getAppComponent().injectErrorCardPaymentActivity(this);
        binding = ErrorCardPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Finishing returns to the paying screen underneath, where the user can try again.
        binding.tryOneMoreTime.setOnClickListener(v -> finish());
        binding.goToMain.setOnClickListener(v -> {
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MainActivity and drops the
            // screens above it.
            startActivity(new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        new SppHelper(binding.support, this);

        String errorCode = getIntent().getStringExtra(EXTRA_ERROR_CODE);
        // A missing code is treated as "1", so the presenter always gets a code.
        new ErrorCardPaymentByCardPresenter(this).checkErrorCode(errorCode != null ? errorCode : "1");
    }

    @Override
    public void showError(int titleError, int messageError, int iconError, boolean useOnlyOK, boolean retryButton) {
        binding.titleError.setText(titleError);
        String message = getIntent().getStringExtra(EXTRA_ERROR_MESSAGE);
        // An empty message counts as missing, the same as null, so the resource text is shown.
        if (TextUtils.isEmpty(message)) {
            binding.messageError.setText(messageError);
        } else {
            binding.messageError.setText(message);
        }
        binding.imageError.setImageResource(iconError);
        // The button hides only when retryButton is false and useOnlyOK is true; every other
        // combination shows it.
        binding.tryOneMoreTime.setVisibility(retryButton || !useOnlyOK ? View.VISIBLE : View.GONE);
    }
}
