/*
 * Shows the prepaid instruction content as a bottom sheet dialog. onCreateView inflates the
 * layout, and onViewCreated wires the close and proceed buttons, both of which only cancel the
 * dialog. onStart stretches the sheet container to full height and then, after layout, sets the
 * peek height to the measured content height so all of it shows at once. The sheet's container
 * background is also made transparent.
 */
package com.fenvario.wooppayapplication.module.prepaid;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenvario.wooppayapplication.R;

import app.ui.binding.BottomSheetPrepaidInstructionBinding;

import java.util.Objects;

public class InfoDialogFragment extends BottomSheetDialogFragment {

  /**
   * Set in onCreateView; the click setup in onViewCreated depends on it, so that order must hold.
   */
  private BottomSheetPrepaidInstructionBinding binding;

  private void dismissDialog() {
    if (getDialog() != null) {
      // cancel goes through the dialog's cancel path, which also dismisses it.
      getDialog().cancel();
    }
  }

  /**
   * Expects the content's parent to carry CoordinatorLayout parameters, or the cast throws. With
   * no behavior attached, nothing changes.
   */
  private static void expandBottomSheet(View contentView, View sheet) {
    View parentView = (View) contentView.getParent();
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parentView.getLayoutParams();
    BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
    if (behavior != null) {
      // A peek height equal to the content height opens the collapsed sheet with all of its
      // content visible. For example, 600 px of content gives a 600 px peek.
      behavior.setPeekHeight(contentView.getMeasuredHeight());
      View bottomSheet = (View) sheet.getParent();
      bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }
  }

  private void onCloseClick(View view) {
    dismissDialog();
  }

  private void onOkClick(View view) {
    dismissDialog();
  }

  private void setupClickListeners() {
    binding.bottomSheetClose.setOnClickListener(this::onCloseClick);
    binding.proceed.setOnClickListener(this::onOkClick);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated with no parent container, so layout parameters come from the dialog's own sheet
    // rather than from container.
    binding = BottomSheetPrepaidInstructionBinding.inflate(LayoutInflater.from(getContext()));
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (Objects.nonNull(dialog)) {
      View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
      // design_bottom_sheet is the sheet container from the Material library. It is made full
      // height before the content is measured.
      bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      View contentView = getView();
      if (contentView != null) {
        // measured height is only known after layout
        contentView.post(() -> {
          expandBottomSheet(contentView, bottomSheet);
        });
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupClickListeners();
  }
}
