/*
 * Bottom sheet with four document-type radio buttons, each tagged with a DocType, and a separate
 * underage control. Tapping a radio button stores its DocType, clears both radio groups, checks
 * the tapped button, and passes its visible text and type to the DocTypeListener before closing.
 * The underage control calls onConfirm and closes. selectDocType replays a tap in code through
 * performClick, and the sheet always opens fully expanded.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.identification.DocType;

import java.util.Arrays;

import app.ui.binding.BottomSheetDocumentTypeBinding;

public class DocTypeDialog extends BottomSheetDialog {
    private final BottomSheetDocumentTypeBinding binding;
    private final DocTypeListener listener;
    /**
     * The last DocType picked; only onRadioSelected sets it.
     */
    private DocType selectedDocType;

    public DocTypeDialog(Activity activity, DocTypeListener docTypeListener) {
        super(activity);

        binding = BottomSheetDocumentTypeBinding.inflate(activity.getLayoutInflater());
        listener = docTypeListener;

        setContentView(binding.getRoot());

        // Runs on every show and forces the expanded state, so the full list is visible without
        // dragging.
        setOnShowListener(dialog -> expandBottomSheet(dialog));

        bindRadioButtons();
        binding.underage.setOnClickListener(view -> onConfirmClicked(docTypeListener, view));

        // onRadioSelected reads these tags back; a button left untagged would report a null
        // DocType.
        binding.question1Response1.setTag(DocType.ID_CARD);
        binding.question1Response2.setTag(DocType.PASSPORT);
        binding.question1Response3.setTag(DocType.RESIDENT_CARD);
        binding.question1Response4.setTag(DocType.FOREIGNER);
    }

    private void bindRadioButtons() {
        Arrays.stream(
                new MaterialRadioButton[]{
                        binding.question1Response1,
                        binding.question1Response2,
                        binding.question1Response3,
                        binding.question1Response4
                }
        ).forEach(this::bindRadioClick);
    }

    private void bindRadioClick(MaterialRadioButton button) {
        button.setOnClickListener(view -> onRadioSelected(view));
    }

    private static void expandBottomSheet(DialogInterface dialog) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog)
                .findViewById(R.id.design_bottom_sheet);
        // If the standard sheet container is not found, the sheet keeps its default state.
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onConfirmClicked(DocTypeListener docTypeListener, View view) {
        docTypeListener.onConfirm();
        dismiss();
    }

    private void onRadioSelected(View view) {
        String title = ((MaterialRadioButton) view).getText().toString();
        this.selectedDocType = (DocType) view.getTag();
        // Both groups are cleared before the tapped button is checked, so a check does not stay in
        // one group when a button from the other group is tapped.
        binding.residentGroup.clearCheck();
        binding.foreignerGroup.clearCheck();
        ((MaterialRadioButton) view).setChecked(true);
        // The name passed on is the button's displayed text, so it follows whatever the layout
        // shows.
        listener.onDocTypeSelected(title, selectedDocType);
        dismiss();
    }

    void selectDocType(DocType docType) {
        // performClick goes through onRadioSelected, so the listener fires and the dialog closes
        // even when this is called from code. Any other value, such as EGOV, matches no case and
        // does nothing.
        switch (docType) {
            case ID_CARD:
                binding.question1Response1.performClick();
                break;
            case PASSPORT:
                binding.question1Response2.performClick();
                break;
            case RESIDENT_CARD:
                binding.question1Response3.performClick();
                break;
            case FOREIGNER:
                binding.question1Response4.performClick();
                break;
        }
    }

    interface DocTypeListener {
        void onDocTypeSelected(String displayName, DocType docType);

        void onConfirm();
    }
}
