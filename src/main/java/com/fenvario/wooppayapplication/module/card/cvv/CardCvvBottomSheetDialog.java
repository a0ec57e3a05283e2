/*
 * Shows a bottom sheet that asks for a card's CVV before paying and hands the entered code to a
 * CardCvvCallback. showForCard binds the card and the pay button label on the UI thread and picks
 * a three- or four-digit limit from the card mask. The proceed button and the keyboard Done action
 * both run the checks in submitCvv. submitCvv either shows an inline error and keeps the sheet
 * open, or passes the code on and dismisses it.
 */
package com.fenvario.wooppayapplication.module.card.cvv;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.BottomSheetCardCvvBinding;
import javax.inject.Inject;

public class CardCvvBottomSheetDialog extends BottomSheetDialog {
    private final BottomSheetCardCvvBinding binding;
    private final Activity activity;
    private final CardCvvCallback callback;

    /**
     * Set by the generated members injector, not by the constructor.
     */
    @Inject
    ProfileKeeper profileKeeper;

    public CardCvvBottomSheetDialog(Activity activity, CardCvvCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        this.binding = BottomSheetCardCvvBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.proceed.setOnClickListener(this::onPayClick);
        binding.bottomSheetClose.setOnClickListener(v -> cancel());

        binding.inputCvv.getTextInputEditText().setOnEditorActionListener(this::onEditorAction);
    }

    private void onPayClick(View v) {
        submitCvv();
    }

    /**
     * Only the Done action is consumed; returning false for other actions leaves them to the
     * editor's default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitCvv();
            return true;
        }
        return false;
    }

    private void showChangeFailed() {
        Toast.makeText(activity, R.string.change_failed, Toast.LENGTH_LONG).show();
    }

    private void bindCardAndAmount(Card card, String amount) {
        // Masks that start with 34 or 37 get a four-digit CVV limit and all others get three;
        // getCardMask must return non-null here.
        boolean isAmex = card.getCardMask().startsWith("34") || card.getCardMask().startsWith("37");
        setCvvLength(isAmex);

        binding.card.setCardData(card);
        // A null or empty amount shows the plain pay label. Otherwise the formatted amount is
        // inserted into the pay_amount format string.
        if (TextUtils.isEmpty(amount)) {
            binding.proceed.setText(activity.getString(R.string.pay));
        } else {
            binding.proceed.setText(String.format(activity.getString(R.string.pay_amount), MoneyFormatter.format(amount, getContext())));
        }
    }

    private void submitCvv() {
        String cvv = binding.inputCvv.getRawText();
        if (cvv == null || cvv.isEmpty()) {
            if (activity != null) {
                binding.inputCvv.setError(activity.getString(R.string.field_can_not_be_empty));
            }
            return;
        }

        // With a three-digit limit this rejects one or two digits. With a four-digit limit, a
        // three-digit entry still passes.
        if (cvv.length() < 3) {
            if (activity != null) {
                binding.inputCvv.setError(activity.getString(R.string.field_cvv_must_be_3_digits));
            }
            return;
        }

        // With no callback the code is not used and a failure toast is shown instead; the sheet is
        // dismissed in both cases.
        if (callback != null) {
            callback.payByCard(cvv);
        } else if (activity != null) {
            activity.runOnUiThread(this::showChangeFailed);
        }
        dismiss();
    }

    private void setCvvLength(boolean isAmex) {
        if (isAmex) {
            // The field is cleared only when the limit actually changes, so binding the same kind
            // of card again keeps what the user typed.
            if (binding.inputCvv.getMaxLength() != 4) {
                binding.inputCvv.setMaxLength(4);
                binding.inputCvv.getTextInputEditText().setText("");
            }
        } else {
            if (binding.inputCvv.getMaxLength() != 3) {
                binding.inputCvv.setMaxLength(3);
                binding.inputCvv.getTextInputEditText().setText("");
            }
        }
    }

    public void showForCard(Card card, String amount) {
        UiThreadHelper.run(activity, () -> bindCardAndAmount(card, amount));
    }
}
