/*
 * Shows the card entry form in a bottom sheet dialog and serves as the view for a
 * CardFieldsService that checks the fields. The service reports validity through setFormValid,
 * which enables or disables the proceed button on the UI thread. Tapping proceed checks the form
 * again, hides the keyboard, passes the built PaymentAuth to the listener, and dismisses the
 * dialog. The close button cancels the dialog instead. The sheet expands fully each time it is
 * shown.
 */
package ui.cardpayment;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.card.field.CardFieldsService;
import com.fenvario.wooppayapplication.module.card.field.CardFieldsView;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

import app.ui.binding.BottomSheetAttachCardBinding;

public class CardPaymentSheet implements CardFieldsView {

    private final Activity activity;
    private BottomSheetAttachCardBinding binding;
    private BottomSheetDialog dialog;

    private final CardFieldsService presenter;
    private final CardHolderProceedListener listener;
    private String proceedButtonLabel;

    public CardPaymentSheet(BottomSheetDialog dialog, Activity activity, boolean isAttachCard, CardHolderProceedListener cardFieldsHolderClickListener,
                            String proceedButtonName) {
        // The binding is inflated first because the service created below receives it.
        binding = BottomSheetAttachCardBinding.inflate(activity.getLayoutInflater());
        this.dialog = dialog;
        this.activity = activity;

        this.listener = cardFieldsHolderClickListener;
        presenter = new CardFieldsService(activity, isAttachCard, this, binding);

        dialog.setOnShowListener(CardPaymentSheet::expandBottomSheet);
        // When attaching a card the button keeps its layout text. Otherwise it shows the given
        // name, or the pay string when that name is null or empty.
        if(!isAttachCard) activity.runOnUiThread(() -> setProceedText(proceedButtonName));

        dialog.setContentView(binding.getRoot());
        bindProceedClick();
        // this.dialog is read at click time, so a dialog later swapped in through setDialog is the
        // one cancelled.
        binding.bottomSheetClose.setOnClickListener(v -> this.dialog.cancel());
    }


    public CardPaymentSheet(BottomSheetDialog dialog, Activity activity, boolean isAttachCard, CardHolderProceedListener cardFieldsHolderClickListener) {
        this(dialog, activity, isAttachCard, cardFieldsHolderClickListener, null);
    }

    private void bindProceedClick() {
        binding.proceed.setOnClickListener(this::onProceedClicked);
    }

    private void onProceedClicked(View view) {
        // Validity is checked again on click instead of relying on the button's enabled state. An
        // invalid form leaves the sheet open and makes no callback.
        boolean isFormValid = presenter.isFormValid();
        if (!isFormValid) {
            return;
        }
        KeyboardUtils.hideKeyboard(activity);
        listener.onCardHolderProceedClick(presenter.buildPaymentAuth());
        // Dismissal comes after the callback, so the listener runs while the sheet is still
        // showing.
        dialog.dismiss();
    }

    private static void expandBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // If the dialog has no view with this id, nothing is expanded.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void setProceedText(String proceedButtonText) {
        if (proceedButtonText != null && !proceedButtonText.isEmpty()) {
            binding.proceed.setText(proceedButtonText);
        } else {
            binding.proceed.setText(R.string.pay);
        }
    }

    private void enableProceed(boolean enabled) {
        binding.proceed.setEnabled(enabled);
    }

    @Override
    public void setFormValid(boolean isEnabled) {
        activity.runOnUiThread(() -> enableProceed(isEnabled));
    }

    public CardFieldsService getPresenter() {
        return presenter;
    }

    public BottomSheetDialog getDialog() {
        return dialog;
    }

    public View getView(){
        return binding.getRoot();
    }

    /**
     * Only changes which dialog later clicks dismiss or cancel. The content view and show listener
     * stay on the dialog passed to the constructor.
     */
    public void setDialog(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
