/*
 * Shows the payment types in a bottom sheet that the constructor builds once, and reports the one
 * the user taps. The adapter gets this object as its callback, so a tap goes through
 * onPaymentTypeSelected, which closes the sheet and then passes the type to the outer callback.
 * setPaymentTypes and show post their work to the UI thread, so callers may use them from other
 * threads; dismiss does not.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.PaymentType;

import java.util.List;

import app.ui.binding.BottomSheetPaymentTypeBinding;

/**
 * Bottom sheet listing the payment types; picking one closes it and reports the choice.
 */
public class PaymentAction implements PaymentTypeDialog, PaymentTypeCallback {

    private final Activity activity;
    private final PaymentTypeCallback callback;
    private final BottomSheetDialog dialog;
    private final PaymentTypeAdapter adapter;

    public PaymentAction(Activity activity, PaymentTypeCallback callback) {
        this.activity = activity;
        this.callback = callback;
        BottomSheetPaymentTypeBinding binding = BottomSheetPaymentTypeBinding.inflate(activity.getLayoutInflater());
        dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(binding.getRoot());
        adapter = new PaymentTypeAdapter(activity, this);
        binding.cardRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.cardRecyclerView.setAdapter(adapter);
        binding.bottomSheetClose.setOnClickListener(v -> dismiss());
        binding.additionalView.setVisibility(View.GONE);
    }

    @Override
    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        activity.runOnUiThread(() -> {
            // The whole list is swapped and redrawn, with no per-item change computed.
            adapter.setItems(paymentTypes);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void show() {
        activity.runOnUiThread(dialog::show);
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPaymentTypeSelected(PaymentType paymentType) {
        // Dismissing first means the sheet is already closed when the outer callback runs.
        dismiss();
        callback.onPaymentTypeSelected(paymentType);
    }
}
