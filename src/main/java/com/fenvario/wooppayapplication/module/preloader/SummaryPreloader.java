/*
 * Loads the server summary and turns it into local settings. onSuccess passes a Summary to
 * saveSummary, which writes flags and ids to the FENVARIO_APP_PREF preferences and stores the max
 * payment amount. It also compares the category last-modified value with the row kept in the
 * database. Deprecation and category changes are reported through SummaryCallback before the task
 * is marked FINISHED and onSuccess fires, and PreloaderPresenter relies on that order.
 * clearLastModified empties the stored row, so the next summary always counts as a category
 * change.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fenvario.wooppayapplication.common.AppConstants;
import com.fenvario.wooppayapplication.model.MaxPaymentAmount;
import com.fenvario.wooppayapplication.model.Summary;
import com.fenvario.wooppayapplication.model.SummaryLastModified;
import com.fenvario.wooppayapplication.model.dao.SummaryLastModifiedDao;
import com.fenvario.wooppayapplication.model.repository.MaxPaymentAmountRepository;

public class SummaryPreloader extends BasePreloadTask {

    private final SummaryLastModifiedDao summaryLastModifiedDao;

    public SummaryPreloader(Context context, SummaryCallback listener) {
        super(context, listener);

        summaryLastModifiedDao = database.summaryLastModified();
    }

    public void fetchSummary() {
        // Passes itself as the callback, so the parsed response arrives in onSuccess.
        httpCallService.getDefaultVersion(null, "/summary", this, Summary.class);
    }

    @Override
    public void onSuccess(Object data) {
        // Anything but a Summary, including null, goes to the inherited onError path instead of
        // being saved.
        if (data instanceof Summary) {
            saveSummary((Summary) data);
        } else {
            onError(null);
        }
    }

    private void saveSummary(Summary summary) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("FENVARIO_APP_PREF", Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putBoolean(AppConstants.NEED_APP_REVIEW_KEY, summary.getUrl().isNeedAppReview())
                .apply();

        if (summary.getId() != null) {
            // These ids build the category URL in CategoryTreePreloader.loadCategories.
            sharedPreferences.edit().putInt("general_root_id", summary.getId().getGeneralRootId()).apply();
            sharedPreferences.edit().putInt("transfer_root_id", summary.getId().getTransferRootId()).apply();
        }

        String maxPaymentAmount = "";
        if (summary.getData() != null) {
            if (summary.getData().containsKey("parimatch_promo")) {
                // Boolean.parseBoolean is true only for the text true in any case, so "TRUE" gives
                // true while "1" or "yes" gives false.
                sharedPreferences.edit().putBoolean("parimatch_promo", Boolean.parseBoolean(String.valueOf(summary.getData().get("parimatch_promo")))).apply();
            }

            if (summary.getData().containsKey("unidentified_max_payment_amount")) {
                maxPaymentAmount = String.valueOf(summary.getData().get("unidentified_max_payment_amount"));
                // The value must be a whole-number string such as 5000, otherwise Integer.parseInt
                // throws NumberFormatException; an empty string skips the insert.
                if (!TextUtils.isEmpty(maxPaymentAmount))
                    new MaxPaymentAmountRepository(getContext()).insert(new MaxPaymentAmount(0, Integer.parseInt(maxPaymentAmount)));
            }

            // is_egov_enabled, bk_coin and bk_coupon fall back to false when the key is missing,
            // while parimatch_promo, replenishment_services and snatch_state keep their last saved
            // value.
            if (summary.getData().containsKey("is_egov_enabled")) {
                sharedPreferences.edit().putBoolean("is_egov_enabled", Boolean.parseBoolean(String.valueOf(summary.getData().get("is_egov_enabled")))).apply();
            } else {
                sharedPreferences.edit().putBoolean("is_egov_enabled", false).apply();
            }
            if (summary.getData().containsKey("bk_coin")) {
                sharedPreferences.edit().putBoolean("bk_coin", Boolean.parseBoolean(String.valueOf(summary.getData().get("bk_coin")))).apply();
            } else {
                sharedPreferences.edit().putBoolean("bk_coin", false).apply();
            }

            if (summary.getData().containsKey("bk_coupon")) {
                sharedPreferences.edit().putBoolean("bk_coupon", Boolean.parseBoolean(String.valueOf(summary.getData().get("bk_coupon")))).apply();
            } else {
                sharedPreferences.edit().putBoolean("bk_coupon", false).apply();
            }

            String service_list = "";
            if (summary.getData().containsKey("history_service_swap")) {
                service_list = String.valueOf(summary.getData().get("history_service_swap"));
            }
            // Always rewritten when data is present, so a missing key clears an older list to an
            // empty string.
            sharedPreferences.edit().putString("history_service_swap", service_list).apply();
            if (summary.getData().containsKey("replenishment_services")) {
                sharedPreferences.edit().putString("replenishment_services", String.valueOf(summary.getData().get("replenishment_services"))).apply();
            }


            if (summary.getData().containsKey("snatch_state")) {
                sharedPreferences.edit().putString("snatch_state", String.valueOf(summary.getData().get("snatch_state"))).apply();
            }
        }

        // Runs before state is set and onSuccess fires, so the presenter already has
        // updateRequired and the summary when it checks for the finish.
        if (summary.getUpdateAppInfo() != null && summary.getUpdateAppInfo().getIsDeprecated()) {
            ((SummaryCallback) listener).onAppDeprecated(summary);
        }

        if (summary.getSummaryLastModified() != null) {

            // Reads summary.getId() with the same null check used above.
            if (summary.getId() != null)
                sharedPreferences.edit().putString("withdrawal_service_id", summary.getId().getWithdrawalServiceId()).apply();

            // Only the row with id 1 is read; a missing row gives a null local value.
            SummaryLastModified summaryLastModified = summaryLastModifiedDao.selectById(1L);

            String localSummaryModified = summaryLastModified != null ? summaryLastModified.getServiceCategory() : null;
            String serverSummaryModified = summary.getSummaryLastModified().getServiceCategory();

            // The check is case-insensitive: local abc against server ABC counts as unchanged, but
            // a null local value or a null server value counts as changed.
            if (localSummaryModified == null || !localSummaryModified.equalsIgnoreCase(serverSummaryModified)) {
                ((SummaryCallback) listener).onCategoryChanged();

                summaryLastModifiedDao.update(summary.getSummaryLastModified());
            }
        }

        // state must be FINISHED before onSuccess, because the presenter's check reads it from
        // inside that callback.
        state = PreloadState.FINISHED;
        listener.onSuccess();
    }

    public void clearLastModified() {
        summaryLastModifiedDao.deleteAll();
    }

    public interface SummaryCallback extends PreloadListener {
        void onAppDeprecated(Summary summary);
        void onCategoryChanged();
    }
}
