/*
 * Bottom sheet that asks whether a document photo should come from the gallery or the camera. It
 * opens fully expanded. Each button calls the matching PhotoSourceListener method and then
 * dismisses the sheet.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;

import app.ui.binding.BottomSheetAddFileSelectorBinding;

public class PhotoSourceDialog extends BottomSheetDialog {
    public PhotoSourceDialog(Activity activity, PhotoSourceListener photoSourceListener) {
        super(activity);

        BottomSheetAddFileSelectorBinding binding =
                BottomSheetAddFileSelectorBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs on every show and forces the expanded state, so both buttons are visible without
        // dragging.
        setOnShowListener(dialog -> expandBottomSheet(dialog));

        binding.buttonFromGallery.setOnClickListener(view -> onGalleryClicked(photoSourceListener, view));
        binding.buttonTakePhoto.setOnClickListener(view -> onCameraClicked(photoSourceListener, view));
    }

    private static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                .findViewById(R.id.design_bottom_sheet);
        // If the standard sheet container is not found, the sheet keeps its default state.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onGalleryClicked(PhotoSourceListener photoSourceListener, View view) {
        // The listener is called before dismiss, so it runs while the sheet is still showing.
        photoSourceListener.onGalleryChosen();
        dismiss();
    }

    private void onCameraClicked(PhotoSourceListener photoSourceListener, View view) {
        photoSourceListener.onCameraChosen();
        dismiss();
    }

    interface PhotoSourceListener {
        void onGalleryChosen();

        void onCameraChosen();
    }
}
