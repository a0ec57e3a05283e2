/*
 * Shows a dialog fragment that asks for a card's CVV, displays the bank name, bank icon and last
 * four card digits from its arguments, and passes the code to a CardCvvCallback on confirm.
 * newInstance packs the card into the argument bundle and onCreateView reads it back, so the card
 * data survives fragment recreation, while the callback set through setCallback does not. Invalid
 * input triggers a short vibration and a shaking, red-styled field with a message, and any edit
 * resets that style. When the dialog exists it is made non-cancelable, so it closes through the
 * layout's back control or a successful confirm.
 */
package com.fenvario.wooppayapplication.module.card.cvv;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.ShakeAnimationUtils;

import app.ui.binding.DialogCardCvvBinding;

public class CardCvvDialogFragment extends DialogFragment {

    public static final String TAG = "CardCvvDialogF";
    public static final String ARG_BANK_NAME = "BANK_NAME";
    public static final String ARG_BANK_ICON = "BANK_ICON";
    public static final String ARG_CARD_NUMBER = "CARD_NUMBER";

    /**
     * Looked up on the first error and reused afterwards.
     */
    private Vibrator vibrator;
    /**
     * Cached from getDialog in onCreateView so that onStart can size the window.
     */
    private Dialog dialog;
    private CardCvvCallback callback;

    private DialogCardCvvBinding binding;

    /**
     * Kept empty so the framework can recreate the fragment; card data arrives only through the
     * arguments bundle.
     */
    public CardCvvDialogFragment() {

    }

    public void setCallback(CardCvvCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCardCvvBinding.inflate(LayoutInflater.from(inflater.getContext()));
        // Clears the error styling as soon as the text starts to change, before the new character
        // appears.
        binding.cvvField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.onTextChanged(s, start, count, after);
                binding.cvvError.setVisibility(View.INVISIBLE);
                binding.cvvLayout.setBackgroundResource(R.drawable.bg_light_blue);
                binding.cvvField.setTextColor(getResources().getColor(R.color.black));
                binding.cvvField.clearAnimation();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            String bankName = bundle.getString(ARG_BANK_NAME);
            if (bankName != null && !bankName.isEmpty()) {
                binding.bankName.setText(bankName);
                binding.bankName.setVisibility(View.VISIBLE);
            } else {
                // A missing or empty bank name hides the label entirely instead of leaving blank
                // space.
                binding.bankName.setVisibility(View.GONE);
            }

            String bankIcon = bundle.getString(ARG_BANK_ICON);
            if (bankIcon != null && !bankIcon.isEmpty()) {
                // Loads asynchronously and shows the card placeholder until the image arrives;
                // with no icon URL the layout's default image stays.
                Picasso.get().load(bankIcon).placeholder(R.drawable.ic_card_blue).into(binding.bankIcon);
            }

            String cardNumber = bundle.getString(ARG_CARD_NUMBER);
            if (cardNumber != null && !cardNumber.isEmpty()) {
                // Keeps only the last four characters after a mask prefix, so a mask ending in
                // 1234 is shown as the prefix followed by 1234. The value needs at least four
                // characters.
                cardNumber = "\u2022\u2022\u2022 " + cardNumber.substring(cardNumber.length() - 4);
                binding.cardNumber.setText(cardNumber);
            }
        }

        binding.proceed.setOnClickListener(this::onConfirmClick);
        binding.back.setOnClickListener(this::onCancelClick);

        dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            binding.cvvField.requestFocus();
            KeyboardUtils.showKeyboard(getActivity(), binding.cvvField);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Blocks cancelling by back press or outside touch.
            dialog.setCancelable(false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the fragment does not hold the destroyed view hierarchy between
        // onDestroyView and the next onCreateView.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the dialog window to full width with wrapped height each time the fragment
        // starts.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Runs the same checks as the bottom sheet, first empty and then shorter than three
     * characters; no upper length is checked here.
     */
    private void onConfirmClick(View v) {
        String cvv = binding.cvvField.getText().toString();
        if (cvv == null || cvv.isEmpty()) {
            vibrateAndShowError(R.string.field_can_not_be_empty);
            return;
        }

        if (cvv.length() < 3) {
            vibrateAndShowError(R.string.field_cvv_must_be_3_digits);
            return;
        }

        // With no callback, for instance after recreation, a failure toast is shown, and the
        // dialog is dismissed either way.
        if (callback != null) {
            callback.payByCard(cvv);
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(this::showChangeFailed);
        }
        dismiss();
    }

    private void showChangeFailed() {
        Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_LONG).show();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Reverses the styling that the text watcher resets: error background, shake animation, error
     * text colour and a visible message.
     */
    private void showError(int messageId) {
        binding.cvvLayout.setBackgroundResource(R.drawable.bg_light_blue_error);
        binding.cvvField.setAnimation(ShakeAnimationUtils.createShakeAnimation());
        binding.cvvField.animate();
        binding.cvvField.setTextColor(getResources().getColor(R.color.error_text_color));
        binding.cvvError.setText(messageId);
        binding.cvvError.setVisibility(View.VISIBLE);
    }

    /**
     * The Vibrator service is fetched once and cached; each error vibrates for 50 milliseconds,
     * and a device without the service just skips the vibration.
     */
    private void vibrateAndShowError(final int messageId) {
        if (vibrator != null) {
            vibrator.vibrate(50);
        } else if (getActivity() != null) {
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(50);
            }
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> showError(messageId));
        }
    }

    /**
     * The arguments bundle is always non-null. A null card or a card without a bank leaves keys
     * out, and onCreateView then hides the bank name and keeps the layout defaults for icon and
     * number.
     */
    public static CardCvvDialogFragment newInstance(Card card) {
        Bundle args = new Bundle();

        if (card != null) {
            if (card.getBank() != null) {
                args.putString(ARG_BANK_NAME, card.getBank().getName());
                args.putString(ARG_BANK_ICON, card.getBank().getIconUrl());
            }
            args.putString(ARG_CARD_NUMBER, card.getCardMask());
        }

        CardCvvDialogFragment fragment = new CardCvvDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
