/*
 * Shows one payment-history operation in a reusable bottom sheet. The constructor inflates the
 * layout once and wires every button. bind() copies an operation's fields into the views and
 * decides which rows and buttons are visible, and show() opens that same dialog. Button handlers
 * read the operation stored by the latest bind() and hand it to OperationSheetCallback, which the
 * owning screen implements.
 */
package com.fenvario.wooppayapplication.module.history.operation_sheet;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.OperationStatusInfo;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.prepaid.PrepaidCardPanRequest;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.PaymentHistoryUtils;

import app.ui.binding.NewBottomSheetHistoryBinding;

/**
 * Bottom sheet with the details of one history operation and its actions: receipt, repeat, add to
 * favourites and, for prepaid cards, the card number. bind() fills it before each show().
 */
public class OperationSheetDialog {
    private final Activity activity;
    private final OperationSheetCallback callback;
    private final BottomSheetDialog dialog;
    private final NewBottomSheetHistoryBinding binding;
    /**
     * Set by bind() and read by the click listeners only when tapped, so every action works on the
     * most recently bound operation.
     */
    private PaymentHistory paymentHistory;

    public OperationSheetDialog(Activity activity, OperationSheetCallback callback, ProfileKeeper profileKeeper) {
        this.activity = activity;
        this.callback = callback;
        binding = NewBottomSheetHistoryBinding.inflate(activity.getLayoutInflater());
        dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.getRoot());
        // Opened whole, as the app's other sheets are: collapsed, a tall one (a prepaid card's) hid its buttons below the edge.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.bottomSheetClose.setOnClickListener(v -> dialog.dismiss());
        // Each action button dismisses the sheet first and then calls back with the bound
        // operation.
        binding.buttonReceipt.setOnClickListener(v -> {
            dialog.dismiss();
            callback.showReceipt(paymentHistory);
        });
        binding.buttonRepeat.setOnClickListener(v -> {
            dialog.dismiss();
            Service service = paymentHistory.getService();
            // Passes the service's name, or null when the operation carries no service.
            callback.repeatPayment(paymentHistory, service != null ? service.getName() : null);
        });
        binding.buttonFavorite.setOnClickListener(v -> {
            dialog.dismiss();
            callback.addToFavorite(paymentHistory);
        });
        // Unlike the other buttons, this one keeps the sheet open; each tap builds a new
        // PrepaidCardPanRequest for the bound operation's id.
        binding.prepaidShowPan.setOnClickListener(v ->
                new PrepaidCardPanRequest(callback, activity).requestPrepaidCard(paymentHistory.getId()));
    }

    public void bind(PaymentHistory item) {
        paymentHistory = item;
        Service service = item.getService();
        boolean incoming = PaymentHistoryUtils.isIncoming(item.getDirection());
        String description = item.getDescription();
        // Special types, incoming operations and operations without a usable description show
        // their title; only an outgoing regular operation with a description shows that
        // description instead.
        binding.header.setLabel1Text(PaymentHistoryUtils.isSpecialType(item.getType()) || incoming
                || !PaymentHistoryUtils.hasDescription(description) ? item.getTitle() : description);
        // The same views are reused for every bind, so each branch sets visibility explicitly; the
        // category line is hidden when the service is missing or has no categories.
        if (service != null && service.getCategories() != null && !service.getCategories().isEmpty()) {
            binding.header.setLabel2Text(CategoryNameCache.formatCategories(service.getCategories()));
            binding.header.getLabel2().setVisibility(View.VISIBLE);
        } else {
            binding.header.getLabel2().setVisibility(View.GONE);
        }
        if (service != null && service.getPictureUrl() != null) {
            ServiceIcons.loadServiceIcon(service.getName(), service.getPictureUrl(), activity, binding.header.getIconStart());
        } else {
            // Resetting to the placeholder keeps an icon loaded for an earlier operation from
            // staying on screen.
            binding.header.getIconStart().setImageResource(R.drawable.ic_operation_service_holder);
        }

        binding.summary.setText(MoneyFormatter.format(item.getAmount(), activity));
        binding.commission.setText(MoneyFormatter.format(item.getCommissionUpper(), activity));
        // The commission row is hidden only for type 700; its text is still set above.
        binding.commissionLayout.setVisibility(item.getType() == 700 ? View.GONE : View.VISIBLE);
        // OperationStatusInfo decides from status, type and amount whether the cashback row shows;
        // the amount text is filled either way.
        boolean cashback = OperationStatusInfo.isCashbackAvailable(item.getStatus(), item.getType(), item.getCashback());
        binding.cashbackLayout.setVisibility(cashback ? View.VISIBLE : View.GONE);
        binding.cashback.setText(MoneyFormatter.format(item.getCashback(), activity));
        binding.accountLayout.setVisibility(item.getAccount() == null ? View.GONE : View.VISIBLE);
        binding.account.setText(item.getAccount());
        // The MCC row appears only when the billing info map has an mcc key; its value is shown
        // through String.valueOf.
        boolean mcc = item.getBillingInfo() != null && item.getBillingInfo().containsKey("mcc");
        binding.mccLayout.setVisibility(mcc ? View.VISIBLE : View.GONE);
        if (mcc)
            binding.mcc.setText(String.valueOf(item.getBillingInfo().get("mcc")));
        binding.operationId.setText(String.valueOf(item.getId()));
        // The yyyy-MM-dd'T'HH:mm:ss time is reformatted to day.month.year / hour:minute.
        if (item.getDonnedAt() != null)
            binding.operationDate.setText(DatePickerUtils.convertDateFormat(item.getDonnedAt(),
                    "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy / HH:mm"));

        // Receipt and favourites are offered for finished payments only; repeat for outgoing ones.
        boolean success = OperationStatusInfo.isOperationSuccess(item.getStatus());
        binding.buttonReceipt.setVisibility(success ? View.VISIBLE : View.GONE);
        // Favourites need all three: a successful status, a service and an outgoing direction;
        // repeat needs only the last two, whatever the status.
        binding.buttonFavorite.setVisibility(success && service != null && !incoming ? View.VISIBLE : View.GONE);
        binding.buttonRepeat.setVisibility(service != null && !incoming ? View.VISIBLE : View.GONE);
        // The prepaid card block depends on a case-sensitive substring match of prepaid in the
        // service name.
        boolean prepaid = service != null && service.getName() != null && service.getName().contains("prepaid");
        binding.prepaidLinerLayout.setVisibility(prepaid ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }
}
