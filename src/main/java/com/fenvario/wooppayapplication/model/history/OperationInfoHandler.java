/*
 * Fills the operation-details bottom sheet from one PaymentHistory. setOperationInfo is the only
 * public entry: it calls private setters that each own one group of views in
 * NewBottomSheetHistoryBinding (account, amount, cashback, commission, MCC, header), then writes
 * the id, status and date itself. The setters touch separate views and read only the
 * PaymentHistory, so no step depends on another's output. Text comes from the phone, money,
 * category and date helpers, and from resources resolved through the passed Context.
 */
package com.fenvario.wooppayapplication.model.history;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.OperationStatusInfo;
import com.fenvario.wooppayapplication.model.PaymentHistory;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.PhoneFormatter;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.PaymentHistoryUtils;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

import app.ui.binding.NewBottomSheetHistoryBinding;

public class OperationInfoHandler {

    /**
     * The account is shown in its normalized phone form. The whole row is hidden when the raw
     * account, or the value the formatter returns, is null.
     */
    private static void setAccount(PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding) {
        String subject = paymentHistory.getAccount();
        if(subject != null) {
            subject = PhoneFormatter.normalizePhone(subject);
        }

        if (subject == null) {
            binding.accountLayout.setVisibility(View.GONE);
        }
        else {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.account.setText(subject);
        }
    }

    private static void setAmount(PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding, Context context) {
        // Shows the amount without commission, because the commission gets its own row in
        // setCommission.
        String amount = MoneyFormatter.format(paymentHistory.getAmountWithoutCommission(), context);
        binding.summary.setText(amount);
    }

    /**
     * Type 750 never shows the cashback row. For any other type, the row appears whenever cashback
     * differs from exactly 0.0, negative values included. Example: type 300 with cashback 150.0
     * puts the formatted 150.0 into the cashback_sum template and makes the row visible.
     */
    private static void setCashback(final PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding, Context context) {
        boolean isCashbackOperation = false;
        if (paymentHistory.getType() == 750)
            isCashbackOperation = false;
        else
            isCashbackOperation = (paymentHistory.getCashback() != 0.0 );

        if (!isCashbackOperation) {
            binding.cashbackLayout.setVisibility(View.GONE);
        }
        else {
            binding.cashback.setText(String.format(
                    context.getString(R.string.cashback_sum),
                    MoneyFormatter.format(paymentHistory.getCashback(), context)));
            binding.cashbackLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void setCommission(final PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding, Context context) {

        // Type 700 hides the commission row; every other type shows the upper commission value,
        // even when it is zero.
        if (paymentHistory.getType() == 700) {
            binding.commissionLayout.setVisibility(View.GONE);
        }
        else {
            binding.commissionLayout.setVisibility(View.VISIBLE);
            binding.commission.setText(MoneyFormatter.format(paymentHistory.getCommissionUpper(), context));
        }
    }

    /**
     * Sets the three header parts in turn: title line, category subtitle and start icon.
     */
    private static void setHeader(PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding, Context context) {
        final int operationType = paymentHistory.getType();
        String description = paymentHistory.getDescription();

        boolean isSpecialType = PaymentHistoryUtils.isSpecialType(operationType);
        boolean isIncoming = PaymentHistoryUtils.isIncoming(paymentHistory.getDirection());
        boolean isDescriptionEmpty = !PaymentHistoryUtils.hasDescription(description);
        boolean cashback = paymentHistory.getType() == 750;

        // The description becomes the title only when the type is not special, the direction is
        // not incoming, a description exists and the type is not 750. Otherwise type 206 gets a
        // fixed incoming or outgoing transfer label, and other types use the server title.
        // Example: type 300, outgoing, with a description, shows the description as the title.
        if (isSpecialType || isIncoming || isDescriptionEmpty || cashback) {
            if (operationType == 206) {
                binding.header.getLabel1()
                        .setText(
                                context.getText(isIncoming ?
                                        R.string.address_transfer_incoming :
                                        R.string.address_transfer_outgoing));
            }
            else {
                binding.header.setLabel1Text(paymentHistory.getTitle());
            }
        }
        else {
            binding.header.setLabel1Text(description);
        }



        // The subtitle appears only for a service with a non-empty category list; in every other
        // case it is cleared as well as hidden.
        if ((paymentHistory.getService() != null) && (paymentHistory.getService().getCategories() != null) && (paymentHistory.getService().getCategories().size() > 0)) {
            String subtitle = CategoryNameCache.formatCategories(paymentHistory.getService().getCategories());
            binding.header.setLabel2Text(subtitle);
            binding.header.getLabel2().setVisibility(View.VISIBLE);
        } else {
            binding.header.setLabel2Text("");
            binding.header.getLabel2().setVisibility(View.GONE);
        }

        // Type 206 uses the fixed incoming or outgoing drawable instead of the service picture,
        // but only when the service has a picture URL. Without a service or a URL, every type, 206
        // included, gets the placeholder icon.
        if ((paymentHistory.getService() != null) && (paymentHistory.getService().getPictureUrl() != null) && (!paymentHistory.getService().getPictureUrl().isEmpty())) {
            if (operationType == 206) {
                binding.header.getIconStart().setImageDrawable(
                        ResourcesCompat.getDrawable(
                                context.getResources(),
                                isIncoming ?
                                        R.drawable.ic_address_transfer_incoming :
                                        R.drawable.ic_address_transfer_outgoing, null));
            } else {
                ServiceIcons.loadServiceIcon(paymentHistory.getService().getName(),
                        paymentHistory.getService().getPictureUrl(),
                        context,
                        binding.header.getIconStart());
            }
        } else {
            binding.header.getIconStart().setImageDrawable( ContextCompat.getDrawable(context, R.drawable.ic_operation_service_holder));
        }
    }

    private static void setMcc(PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding) {

        // The row shows only when billing info has an mcc key, and the value is printed through
        // String.valueOf whatever object type it holds.
        if ((paymentHistory.getBillingInfo() != null) && (paymentHistory.getBillingInfo().containsKey("mcc"))) {
                binding.mcc.setText(String.valueOf(paymentHistory.getBillingInfo().get("mcc")));
                binding.mccLayout.setVisibility(View.VISIBLE);
        } else {
            binding.mccLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes views directly and synchronously, so it must run on the thread that owns the
     * binding's views, which on Android is the main thread.
     */
    public static void setOperationInfo (PaymentHistory paymentHistory, NewBottomSheetHistoryBinding binding, Context context) {
        setAccount(paymentHistory, binding);
        setAmount(paymentHistory, binding, context);
        setCashback(paymentHistory, binding, context);
        setCommission(paymentHistory, binding, context);
        setMcc(paymentHistory, binding);

        setHeader(paymentHistory, binding, context);

        binding.operationId.setText(String.valueOf(paymentHistory.getId()));

        // Waiting is checked before success, and it disables the status layout. Any other status
        // leaves the status text, image and enabled state as the binding already had them.
        if (OperationStatusInfo.isOperationWaiting(paymentHistory.getStatus())) {
            binding.operationStatus.setText(R.string.waiting);
            binding.operationStatusImage.setImageResource(R.drawable.ic_return_white);
            binding.operationStatusLayout.setEnabled(false);
        }
        else
        if (OperationStatusInfo.isOperationSuccess(paymentHistory.getStatus())) {
            binding.operationStatus.setText(R.string.success);
            binding.operationStatusLayout.setEnabled(true);
            binding.operationStatusImage.setImageResource(R.drawable.ic_operation_success_white);
        }

        // Reformats the completion timestamp from the server's date-time pattern into day, month,
        // year and time for display.
        binding.operationDate.setText(DatePickerUtils
                .convertDateFormat(
                        paymentHistory.getDonnedAt(),
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd.MM.yyyy / HH:mm"));
    }
}
