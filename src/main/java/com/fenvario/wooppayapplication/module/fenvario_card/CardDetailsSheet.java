/*
 * Shows the cached card's expiry, masked number and owner name in a bottom sheet, reading the card
 * from the process-wide holder once the view exists. If no card is cached or its CVV is empty, it
 * shows a short toast and closes itself instead of rendering anything. The switch starts checked
 * only when the card status equals "1". Its change listener is attached after that initial value
 * is set.
 */
package com.fenvario.wooppayapplication.module.fenvario_card;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.FenvarioCard;

import app.ui.binding.BottomSheetFenvarioCardBinding;

public class CardDetailsSheet extends BottomSheetDialogFragment {

    private BottomSheetFenvarioCardBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated from the fragment's context with no parent, and its root becomes
        // the sheet's content view.
        binding = BottomSheetFenvarioCardBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FenvarioCard card = FenvarioCardHolder.getInstance().getCard();
        // TextUtils.isEmpty treats both null and "" as empty, so a card without a CVV is never
        // rendered here.
        if (card == null || TextUtils.isEmpty(card.getCvv())) {
            Toast.makeText(getContext(), R.string.change_failed, Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        binding.cardExpiry.getLabel2().setVisibility(View.VISIBLE);
        binding.cardExpiry.getLabel2().setText(card.getExpire());

        binding.cardNumber.getLabel2().setVisibility(View.VISIBLE);
        binding.cardNumber.getLabel2().setText(card.getMask());

        binding.cardOwner.getLabel2().setVisibility(View.VISIBLE);
        binding.cardOwner.getLabel2().setText(card.getName());

        // Setting the checked state before attaching the listener keeps this initial value from
        // reaching the handler.
        binding.blockCard.setChecked("1".equals(card.getStatus()));

        binding.blockCard.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckedChange(buttonView, isChecked));
    }

    private static void handleCheckedChange(CompoundButton buttonView, boolean isChecked) {
    }
}
