/*
 * Lists payment history in a RecyclerView as date header rows, payment rows and an optional
 * trailing loading row. Pages are appended with addItems: the raw payments go to history, while
 * HistorySectionBuilder turns them into the displayed entries, where a null entry stands for the
 * loading row. Each entry's view type picks its holder. Binding a payment row fills its title,
 * icon, subtitle, amount and cashback from the PaymentHistory and sets a click that opens the
 * operation sheet through the listener. Binding also counts outgoing rows, and at the fifth it
 * stores a preference flag allowing an app review prompt.
 */
package com.fenvario.wooppayapplication.module.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.AppConstants;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.OperationStatusInfo;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.BillingUtils;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.PaymentHistoryUtils;
import com.fenvario.wooppayapplication.util.PhoneFormatter;

import app.ui.binding.HistoryDateSectionBinding;
import app.ui.binding.PaymentHistoryItemBinding;
import app.history.HistoryDateHeader;
import app.history.HistoryItem;
import app.history.HistoryPaymentItem;
import app.history.HistorySectionBuilder;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter {
    private static final String LOG_TAG = "PaymentHistoryAdapter";
    private final Context context;
    private final OperationSheetListener listener;
    /**
     * Raw payments in arrival order, used by getItems and findById; it holds no headers and no
     * placeholder.
     */
    private final List<PaymentHistory> history;
    /**
     * Rows as displayed: headers, payments and at most one null loading placeholder, because
     * addItems removes the old one before adding a new one.
     */
    private final List<HistoryItem> entries;
    /**
     * Counter of bound outgoing rows for this adapter, capped at 5 and not reset by clearItems.
     */
    private int outgoingCount = 0;

    /**
     * View type for the null placeholder; onCreateViewHolder also gives the progress holder to any
     * type other than the header and payment types.
     */
    private static final int PROGRESS_TYPE = 2;

    public PaymentHistoryAdapter(Context c, OperationSheetListener l) {
        context = c;
        listener = l;
        history = new ArrayList<>();
        entries = new ArrayList<>();
    }

    /**
     * The old placeholder is removed first so a loading row never sits between pages, and a new
     * one is added only when more pages exist. List.remove(Object) drops only the first null,
     * which suffices since at most one is present.
     */
    public void addItems(List<PaymentHistory> paymentHistory, boolean isThereMoreItems) {
        entries.remove(null);
        history.addAll(paymentHistory);
        HistorySectionBuilder.buildSections(paymentHistory, entries);
        if (isThereMoreItems) {
            addLoadingItem();
        }
    }

    /**
     * Also drops the loading placeholder, since it lives in entries.
     */
    public void clearItems() {
        history.clear();
        entries.clear();
    }

    /**
     * The position is an entries index, not a history index, so it must point at a payment row; a
     * header fails the cast and the null placeholder fails the call.
     */
    public PaymentHistory getHistoryAt(int position) {
        return ((HistoryPaymentItem) entries.get(position)).getPayment();
    }

    public List<PaymentHistory> getItems() {
        return history;
    }

    /**
     * Linear search by id over all loaded payments; it returns null when nothing matches or
     * nothing is loaded.
     */
    public PaymentHistory findById(long id) {
        if (history == null || history.size() < 1) return null;
        for (PaymentHistory element : history) {
            if (element.getId() == id) {
                return element;
            }
        }
        return null;
    }

    private void addLoadingItem() {
        entries.add(null);
    }

    public void removeLoadingItem() {
        // The loading placeholder is a null entry in the displayed list
        entries.remove(null);
    }

    @Override
    public int getItemCount() {
        return entries != null ? entries.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are the loading placeholder and report PROGRESS_TYPE.
        return entries.get(position) != null ? entries.get(position).getViewType() : PROGRESS_TYPE;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HistoryItem.TYPE_DATE) {
            return createHeaderHolder(parent);
        } else if (viewType == HistoryItem.TYPE_PAYMENT) {
            return createItemHolder(parent);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history_progress, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    /**
     * Counts bind calls rather than distinct payments, so binding the same outgoing row again adds
     * again. The flag is written once, when the count reaches 5, and after that every call returns
     * at once.
     */
    private void countOutgoing(boolean isOutgoing) {
        if (outgoingCount >= 5) return;

        if (isOutgoing) {
            outgoingCount += 1;

            if (outgoingCount == 5) {
                PreferenceStore prefManager = new PreferenceStore(context);
                prefManager.putBoolean(AppConstants.USER_CAN_REVIEW_APP_KEY, true);
            }
        }
    }

    private HeaderViewHolder createHeaderHolder(ViewGroup parent) {
        HistoryDateSectionBinding binding = HistoryDateSectionBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new HeaderViewHolder(binding);
    }

    private PaymentViewHolder createItemHolder(ViewGroup parent) {
        PaymentHistoryItemBinding binding = PaymentHistoryItemBinding.inflateWithParent(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new PaymentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HistoryItem.TYPE_PAYMENT) {
            PaymentViewHolder itemHolder = (PaymentViewHolder) holder;
            // The entry is looked up by the holder's binding adapter position rather than by the
            // position argument.
            HistoryPaymentItem entry = (HistoryPaymentItem) entries.get(itemHolder.getBindingAdapterPosition());
            PaymentHistoryItemBinding binding = itemHolder.getBinding();
            final PaymentHistory item = entry.getPayment();

            // Counted on each bind of a payment row, before its views are filled.
            countOutgoing(OperationStatusInfo.isOperationOutgoing(item.getDirection()));

            bindTitle(binding, item);
            bindIcon(binding, item);
            bindSubtitle(binding, item);
            bindAmount(binding, getAmount(item), item.getDirection(), item.getStatus());

            // Otherwise cashback is hidden explicitly, because a recycled view may still show it
            // from an earlier row.
            if (OperationStatusInfo.isCashbackAvailable(item.getStatus(), item.getType(), item.getCashback())) {
                bindCashback(binding, item.getCashback());
            } else {
                binding.cashback.setVisibility(View.GONE);
            }

            /*
                Raise on click -> show operation sheet
             */
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        } else if (getItemViewType(position) == HistoryItem.TYPE_DATE) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            HistoryDateHeader entry = (HistoryDateHeader) entries.get(position);
            HeaderViewHolder.getBinding(headerHolder).date.setText(entry.getDate());
        }
    }

    /**
     * An incoming payment whose field values hold an amount of 1500.0 shows 1500.0 whatever
     * getAmount returns. Outgoing payments, and incoming ones without that key or with a null
     * value, use getAmount. The stored value must be a Double for the cast.
     */
    private double getAmount(PaymentHistory paymentHistory) {
        if (OperationStatusInfo.isOperationIncoming(paymentHistory.getDirection())) {
            // Incoming operations take the amount from the field values when it is present
            if (paymentHistory.getFieldValues() != null && paymentHistory.getFieldValues().containsKey("amount")) {
                Double amount = (Double) paymentHistory.getFieldValues().get("amount");
                if (amount != null) return amount;
            }
        }
        return paymentHistory.getAmount();
    }

    private int getDefaultIconRes() {
        return R.drawable.ic_operation_service_holder;
    }

    private void onItemClick(PaymentHistory paymentHistory, View view) {
        listener.showOperationSheet(paymentHistory);
    }

    private void bindSubtitle(PaymentHistoryItemBinding binding, PaymentHistory item) {
        // Incoming address transfers show the sender name from the billing info, and fall back to
        // the normalized sender phone when the name is empty.
        if (item.getService() != null && BillingUtils.isAddressTransfer(item.getService().getName())
                && OperationStatusInfo.isOperationIncoming(item.getDirection())) {
            binding.label2.setVisibility(View.VISIBLE);
            String billFio = BillingUtils.getSenderFio(item.getBillingInfo());
            if (billFio.isEmpty()) {
                binding.label2.setText(PhoneFormatter.normalizePhone(item.getSubjectFrom()));
            } else {
                binding.label2.setText(billFio);
            }
        } else {
            // Other rows prefer the account formatted as a phone, then the title of the service's
            // first category, and hide the label when neither exists; each branch sets visibility
            // because holders are reused.
            String account = item.getAccount();
            if (account != null && !account.isEmpty()) {
                binding.label2.setVisibility(View.VISIBLE);
                binding.label2.setText(PhoneFormatter.normalizePhone(account));
            } else if (item.getService() != null && item.getService().getCategories() != null && !item.getService().getCategories().isEmpty()) {
                binding.label2.setVisibility(View.VISIBLE);
                binding.label2.setText(item.getService().getCategories().get(0).getTitle());
            } else {
                binding.label2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The direction picks a format string wrapping the formatted amount and a base color. The
     * status is checked afterwards, so the waiting or failed color overrides the direction color.
     * When the direction is neither incoming nor outgoing, the text is the plain formatted amount.
     */
    private void bindAmount(PaymentHistoryItemBinding binding, double amount, String operationDirection, int status) {
        String prefix = "";
        String amt = MoneyFormatter.format(amount, context);
        if (OperationStatusInfo.isOperationIncoming(operationDirection)) {
            prefix = context.getString(R.string.incoming_sum);
            amt = String.format(prefix, amt);
            binding.amount.setTextColor(context.getResources().getColor(R.color.incoming_operation));
        } else if (OperationStatusInfo.isOperationOutgoing(operationDirection)) {
            prefix = context.getString(R.string.outgoing_sum);
            amt = String.format(prefix, amt);
            binding.amount.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (OperationStatusInfo.isOperationWaiting(status)) {
            binding.amount.setTextColor(context.getResources().getColor(R.color.waiting_operation));
        } else if (OperationStatusInfo.isOperationFailed(status)) {
            binding.amount.setTextColor(context.getResources().getColor(R.color.color_text_error));
        }
        binding.amount.setText(amt);
    }

    private void bindImage(PaymentHistoryItemBinding binding, PaymentHistory item) {
        bindIcon(binding, item);
    }

    private void bindImageAlt(PaymentHistoryItemBinding binding, PaymentHistory item) {
        bindIcon(binding, item);
    }

    /**
     * Type 206 with a picture URL uses a bundled incoming or outgoing drawable chosen by
     * direction. Other types with a URL load the service icon by name and URL. Without a service
     * or a URL, the placeholder from getDefaultIconRes is shown.
     */
    private void bindIcon(PaymentHistoryItemBinding binding, PaymentHistory item) {
        if (item.getService() != null) {
            if (item.getService().getPictureUrl() != null) {
                if (item.getType() == 206) {
                    int imageId = OperationStatusInfo.isOperationIncoming(item.getDirection()) ?
                            R.drawable.ic_address_transfer_incoming : R.drawable.ic_address_transfer_outgoing;
                    Drawable d = ResourcesCompat.getDrawable(context.getResources(), imageId, null);
                    binding.icon.setImageDrawable(d);
                } else {
                    ServiceIcons.loadServiceIcon(
                            item.getService().getName(),
                            item.getService().getPictureUrl(), context, binding.icon);
                }
            } else {
                Drawable d = ResourcesCompat.getDrawable(context.getResources(), getDefaultIconRes(), null);
                binding.icon.setImageDrawable(d);
            }
        } else {
            Drawable d = ResourcesCompat.getDrawable(context.getResources(), getDefaultIconRes(), null);
            binding.icon.setImageDrawable(d);
        }
    }

    private void bindTitle(PaymentHistoryItemBinding binding, PaymentHistory item) {
        // The description becomes the title unless the type is special, the payment is incoming,
        // the description is missing, or the type is 750. In those cases type 206 gets the
        // address-transfer text for its direction, and every other type gets getTitle.
        String title = item.getDescription();

        boolean isTransactionDescription = item.getType() == 750;
        if (PaymentHistoryUtils.isSpecialType(item.getType())
                || PaymentHistoryUtils.isIncoming(item.getDirection())
                || !PaymentHistoryUtils.hasDescription(title) ||
                isTransactionDescription) {
            if (item.getType() == 206) {
                CharSequence titleText;

                if (OperationStatusInfo.isOperationIncoming(item.getDirection())) {
                    titleText = context.getText(R.string.address_transfer_incoming);
                } else {
                    titleText = context.getText(R.string.address_transfer_outgoing);
                }
                binding.label1.setText(titleText);
            } else {
                binding.label1.setText(item.getTitle());
            }
        } else {
            binding.label1.setText(title);
        }
    }

    private void bindCashback(PaymentHistoryItemBinding binding, double amount) {
        binding.cashback.setVisibility(View.VISIBLE);

        // The cashback format string receives the amount already formatted by MoneyFormatter.
        String message = context.getString(R.string.cashback_sum);
        binding.cashback.setText(String.format(message, MoneyFormatter.format(amount, context)));
    }

    /**
     * Holder for the loading row; it only keeps a reference to the progress bar view.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /*
        PaymentViewHolder displays information on the elements of the table
     */
    static class PaymentViewHolder extends RecyclerView.ViewHolder {
        private final PaymentHistoryItemBinding binding;

        PaymentViewHolder(PaymentHistoryItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public PaymentHistoryItemBinding getBinding() {
            return binding;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private HistoryDateSectionBinding binding;

        public HeaderViewHolder(HistoryDateSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that onBindViewHolder uses to reach the header binding for setting the
         * date text.
         */
        static HistoryDateSectionBinding getBinding(HeaderViewHolder holder) {
            return holder.binding;
        }
    }
}
