/*
 * Shows a receipt in a dialog with download, share and close actions, and leaves the actual
 * download and share work to a ReceiptDialogListener. The caller creates it with newInstance and
 * stores the data with setReceipt; onViewCreated then binds that data. onCreateView registers the
 * permission launcher, whose answer reaches the listener through onPermissionResult. Both action
 * buttons tell the listener whether storage access is already available, and a later grant arrives
 * as onPermissionGranted.
 */
package com.fenvario.wooppayapplication.module.receipt;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.Ident;
import com.fenvario.wooppayapplication.model.OperationStatusInfo;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.ReceiptHistory;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.ScreenUtils;

import app.ui.binding.BottomSheetDialogReceiptBinding;

/**
 * Dialog with receipt data
 * */

public class ReceiptDialogFragment extends DialogFragment {

    /**
     * Set in onViewCreated, which runs before onStart, so onStart can size the dialog's window.
     */
    private Dialog dialog;
    /**
     * Registered in onCreateView, before the fragment is started, as registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<String> permissionLauncher;

    /**
     * Assigned only by newInstance; the click handlers skip it when it is null.
     */
    private ReceiptDialogListener listener;
    private ReceiptHistory receiptHistory;
    private PaymentHistory paymentHistory;
    /**
     * Card hash taken from the stored payment history in setReceipt. When it is null, the card row
     * is hidden and the matching ident row is kept.
     */
    private String cardHash;

    private BottomSheetDialogReceiptBinding binding;

    /**
     * Callbacks for the dialog's actions. Each boolean tells whether storage access was already
     * available at the moment of the click.
     */
    interface ReceiptDialogListener {
        void onShare(boolean isAlreadyGranted);
        void onPermissionGranted();
        void onDownload(boolean isAlreadyGranted);
    }

    /**
     * Returns false when there is no context, and true on API 33 (TIRAMISU) and above without any
     * prompt. Below that it launches the WRITE_EXTERNAL_STORAGE request and returns false, so the
     * click callback receives false and the outcome arrives later through onPermissionResult.
     */
    private boolean hasStoragePermission() {
        if (getContext() == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return false;
        }
    }

    /**
     * A grant is forwarded to listener.onPermissionGranted; a denial only shows a toast.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            listener.onPermissionGranted();
        } else {
            Toast.makeText(getContext(), R.string.request_permission_download_receipt, Toast.LENGTH_LONG).show();
        }
    }

    private void onShareClick(View view) {
        if (listener != null)
            listener.onShare(hasStoragePermission());
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener is kept in a plain field, not in the fragment's arguments, so a fragment
     * recreated by the system has no listener.
     */
    public static ReceiptDialogFragment newInstance(ReceiptDialogListener listener) {
        ReceiptDialogFragment dialogFragment = new ReceiptDialogFragment();
        dialogFragment.listener = listener;
        return dialogFragment;
    }

    private void bindDate(ReceiptHistory response, PaymentHistory history) {
        // Status 14 uses the receipt's time and any other status uses the history's creation time.
        // The output shows the time before the date, unlike the activity's layout.
        String status = history.getStatus() == 14 ?
                response.getTime() : history.getCreatedAt();

        String dateFormated = DatePickerUtils.convertDateFormat(
                status,
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm \u00b7 dd.MM.yyyy"
        );
        binding.date.setText(dateFormated);
    }

    private void bindIdentRows(ReceiptHistory response, String hashedCardNumber) {
        // Clears the rows from any earlier bind so they are not added twice.
        binding.array.removeAllViews();
        if (response.getIdent() != null && response.getIdent().size() != 0) {
            // The shared params have zero width and weight 1, so each row splits equally between
            // label and value.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            for (Ident item : response.getIdent()) {
                // the card number is already shown in its own row
                if (hashedCardNumber!=null && !hashedCardNumber.isEmpty() &&
                        "Номер карты".equalsIgnoreCase(item.getTitle())) {
                    continue;
                }
                TextView labelView = new TextView(getContext());
                labelView.setId(View.generateViewId());
                labelView.setLayoutParams(params);
                labelView.setTextColor(getResources().getColor(R.color.color_text_label));
                labelView.setText(item.getTitle());
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.label_text_size));
                // setTextAppearance is applied last, so any size or color the style defines
                // replaces the values set just above.
                labelView.setTextAppearance(getContext(), R.style.text_font_style);

                TextView valueLabel = new TextView(getContext());
                valueLabel.setId(View.generateViewId());
                valueLabel.setLayoutParams(params);
                // Values are selectable so the user can copy them.
                valueLabel.setTextIsSelectable(true);
                valueLabel.setTextColor(getResources().getColor(R.color.color_text_body));
                valueLabel.setText(item.getValue());
                valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.label_text_size));
                valueLabel.setTextAppearance(getContext(), R.style.text_font_style);

                LinearLayout layout = new LinearLayout(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, ScreenUtils.dpToPx(8), 0, 0);
                layout.setLayoutParams(layoutParams);
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.addView(labelView);
                layout.addView(valueLabel);

                binding.array.addView(layout);
            }
        }
    }

    private void bindHeader(PaymentHistory history) {
        // Type 206 is treated as an address transfer: its icon and title depend on whether the
        // direction is incoming.
        boolean isAddressTransfer = history.getType() == 206;
        // Load icons
        if (history.getService() != null && history.getService().getPictureUrl() != null) {
            // An address transfer gets a fixed incoming or outgoing icon even when a picture URL
            // exists; other services load their icon through ServiceIcons.
            if (isAddressTransfer) {
                binding.service.getIconStart().setImageDrawable(
                        ContextCompat.getDrawable(
                                getContext(),
                                OperationStatusInfo.isOperationIncoming(history.getDirection()) ?
                                        R.drawable.ic_address_transfer_incoming :
                                        R.drawable.ic_address_transfer_outgoing
                        )
                );
            } else {
                ServiceIcons.loadServiceIcon(history.getService().getName(),
                        history.getService().getPictureUrl(), getContext(), binding.service.getIconStart());
            }
        } else {
            // Without a service or a picture URL, the generic placeholder is shown whatever the
            // type.
            binding.service.getIconStart().setImageDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_operation_service_holder)
            );
        }

        // bind service name
        if (isAddressTransfer) {
            binding.service.getLabel1().setText(getString(OperationStatusInfo.isOperationIncoming(history.getDirection()) ?
                    R.string.address_transfer_incoming : R.string.address_transfer_outgoing));
        } else {
            binding.service.getLabel1().setText(history.getTitle());
        }
        // bind service name and category
        binding.serviceName.setText(history.getTitle());
        if (history.getService() != null &&
                history.getService().getCategories() != null &&
                history.getService().getCategories().size() > 0) {
            binding.service.setLabel2Text(CategoryNameCache.formatCategories(history.getService().getCategories()));
            binding.service.getLabel2().setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so no categories from a previous bind remain.
            binding.service.setLabel2Text("");
            binding.service.getLabel2().setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before the view is created, otherwise onViewCreated dismisses the dialog.
     * cardHash is read from the stored payment history in profileKeeper, not from history, and is
     * reset to null when absent.
     */
    public void setReceipt(ReceiptHistory response, PaymentHistory history, ProfileKeeper profileKeeper) {
        receiptHistory = response;
        paymentHistory = history;
        if (profileKeeper.getPaymentHistory() != null &&
                profileKeeper.getPaymentHistory().getCardHash() != null) {
            cardHash = profileKeeper.getPaymentHistory().getCardHash();
        } else {
            cardHash = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ){
        binding = BottomSheetDialogReceiptBinding.inflate(LayoutInflater.from(getContext()));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sets the window to full width and content height. dialog is non-null here only after
        // onViewCreated has assigned it.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog the system recreates had no setReceipt call, so there is nothing to show.
        if (receiptHistory == null) {
            dismiss();
            return;
        }
        binding.receiptDownload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownload(hasStoragePermission());
            }
        });
        binding.receiptShare.setOnClickListener(this::onShareClick);
        binding.close.setOnClickListener(this::onCloseClick);
        bindHeader(paymentHistory);
        bindDate(receiptHistory, paymentHistory);
        // The receipt id is inserted into the receipt_number format string.
        binding.receiptNumber.setText(String.format(getString(R.string.receipt_number), receiptHistory.getId()));
        binding.walletNumber.setText(receiptHistory.getLogin());
        binding.recipient.setText(receiptHistory.getMerchant_title());
        binding.recipientBin.setText(receiptHistory.getMerchant_bin());
        // Amounts go through MoneyFormatter instead of being shown as raw numbers.
        binding.commission.setText(MoneyFormatter.format(receiptHistory.getCommission(), getContext()));
        binding.receiptAmount.setText(MoneyFormatter.format(receiptHistory.getAdmit(), getContext()));

        // Unlike the issuer and agent rows, the card row is explicitly set to visible or gone on
        // every bind.
        if (cardHash != null) {
            binding.cardLayout.setVisibility(View.VISIBLE);
            binding.cardNumber.setText(cardHash);
        } else {
            binding.cardLayout.setVisibility(View.GONE);
        }

        bindIdentRows(receiptHistory, cardHash);

        binding.amount.setText(MoneyFormatter.format(receiptHistory.getAmount(), getContext()));

        if (receiptHistory.getEmitent() != null) {
            binding.issuer.setText(receiptHistory.getEmitent());
        } else {
            binding.issuerLayout.setVisibility(View.GONE);
        }

        if (receiptHistory.getAgent() != null) {
            binding.agent.setText(receiptHistory.getAgent());
        } else {
            binding.agentLayout.setVisibility(View.GONE);
        }

        dialog = getDialog();
        if (dialog != null) {
            // A transparent window background means only the layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
