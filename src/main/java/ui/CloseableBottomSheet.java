/*
 * Bottom sheet dialog showing the coupon info layout; its close button cancels the dialog.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.BottomSheetCouponInfoBinding;

public class CloseableBottomSheet extends BottomSheetDialogFragment {
    private BottomSheetCouponInfoBinding binding;

    private void onCancelClicked(View view) {
        // The dialog can be absent, so cancel is called only when getDialog returns one.
        if (getDialog() != null) getDialog().cancel();
    }

    private void bindClicks() {
        binding.close.setOnClickListener(this::onCancelClicked);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without the container and keeps the binding for bindClicks, which runs in
        // onViewCreated after this view exists.
        binding = BottomSheetCouponInfoBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClicks();
    }
}
