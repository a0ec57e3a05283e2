/*
 * Shows a prepaid card's details in a full-width dialog. newInstance stores the server response in
 * the fragment arguments. onViewCreated reads it back and hands the card views to CardDataBinder.
 * onStart then sizes the window; it runs after onViewCreated, so the dialog field is already set
 * when onStart reads it.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.PrepaidDataCardBinding;
import app.ui.binding.PrepaidShowPanDialogBinding;

import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;

public class PrepaidCardDialogFragment extends DialogFragment {

    private static final String ARG_PREPAID_CARD_RESPONSE = "prepaid_card_response";
    private PrepaidShowPanDialogBinding binding;
    private Dialog dialog;


    /**
     * The response travels as a Serializable argument, so the fragment manager can restore it when
     * the fragment is recreated; a constructor parameter would not survive that.
     */
    public static PrepaidCardDialogFragment newInstance(PrepaidCardPanResponse cardPanResponse) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PREPAID_CARD_RESPONSE, cardPanResponse);
        PrepaidCardDialogFragment fragment = new PrepaidCardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because the dialog window supplies the container.
        binding = PrepaidShowPanDialogBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog to screen width and lets its height follow the content; the window
        // only exists by this point, which is why the call sits here and not in onCreateView.
        if (dialog != null && dialog.getWindow() != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancelling the dialog is the way this button closes it.
        binding.positiveButton.setOnClickListener(it -> {
            if (getDialog() != null)
                getDialog().cancel();
        });
        Bundle bundle = getArguments();
        // Without a response argument the card views stay as the layout defines them.
        if (bundle != null && bundle.getSerializable(ARG_PREPAID_CARD_RESPONSE) != null) {
            CardDataBinder cardDataBinder = new CardDataBinder(getActivity());
            PrepaidCardPanResponse cardPanResponse = (PrepaidCardPanResponse) bundle.getSerializable(ARG_PREPAID_CARD_RESPONSE);
            PrepaidDataCardBinding card = binding.prepaidDataCard;
            cardDataBinder.bindCardDetails(cardPanResponse, card.prepaidPan, card.prepaidPanCopy, card.prepaidExpiryDate, card.prepaidPanExpiryDateCopy, card.prepaidCvv, card.prepaidCvvShow);
        }
        dialog = getDialog();
        // A transparent window background leaves only the layout's own drawing visible around the
        // card.
        if (dialog != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

}
