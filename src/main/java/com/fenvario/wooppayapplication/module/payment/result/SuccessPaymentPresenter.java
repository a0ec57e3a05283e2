/*
 * Shows the success screen after a payment, replenishment, transfer or invoice payment. The
 * constructor only reads Intent extras, including the "data" JSON parsed into a map that later
 * steps read and may extend. initialize() must run next, because it sets app and injects
 * profileKeeper, which later steps read. It fills the view according to payment type, then picks
 * one follow-up: a coin promo check over HTTP, a world-transfer survey, or a feedback dialog. The
 * promo response comes back through onSuccess or onError, and saveState/restoreState carry an open
 * coin promo dialog across recreation.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.PromoCheckResponse;
import com.fenvario.wooppayapplication.model.ReplenishData;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.category.Category;
import com.fenvario.wooppayapplication.model.service.Service;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoritePresenter;
import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddCallback;
import com.fenvario.wooppayapplication.module.feedback.FeedbackManager;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CategoryNameCache;
import com.fenvario.wooppayapplication.util.PhoneFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.balance.BalancePresenter;
import javax.inject.Inject;

public class SuccessPaymentPresenter extends AbstractPresenter implements PaymentResultContract.ViewInitializer {
    private final PaymentResultContract.SuccessPaymentView view;
    private final Intent intent;
    private final boolean fromHistory;
    private final boolean fromFavorite;
    private final int paymentType;
    private final Map<String, Object> data;
    private final String gameAmount;
    private final String coupons;
    private final boolean couponPromo;
    private final String commission;
    private final String operationId;
    /**
     * Bundle keys under which saveState records whether the coin promo dialog was visible and
     * which operation id it belongs to.
     */
    private final String dialogCoinPromoShowingKey = "dialogCoinPromoShowingInstanceState";
    private final String operationIdKey = "operationIdInstanceState";

    private final PreferenceStore sharedPrefManager;

    private FenvarioApp app;

    @Inject
    ProfileKeeper profileKeeper;

    private boolean showSurvey;

    public SuccessPaymentPresenter(Context context, PaymentResultContract.SuccessPaymentView view, Intent intent, PreferenceStore sharedPrefManager) {
        super(context);
        this.view = view;
        this.intent = intent;
        fromHistory = intent.getBooleanExtra("FROM_HISTORY", false);
        fromFavorite = intent.getBooleanExtra("FROM_FAVORITE", false);
        paymentType = intent.getIntExtra("payment_type", -1);
        gameAmount = intent.getStringExtra("game_amount_str");
        commission = intent.getStringExtra("PARAM_COMMISSION");
        // Gson fills this raw HashMap with LinkedTreeMap for nested JSON objects and Double for
        // JSON numbers; getAmountValue depends on that when it casts and sums.
        data = new Gson().fromJson(intent.getStringExtra("data"), HashMap.class);
        coupons = intent.getStringExtra("coupons");
        couponPromo = intent.getBooleanExtra("coupon_promo", false);
        this.sharedPrefManager = sharedPrefManager;
        operationId = intent.getStringExtra("operation_id");
    }

    /**
     * Reads profileKeeper, so it works only after initialize has injected it.
     */
    private boolean isPrepaidCreate() {
        return profileKeeper.getService() != null && profileKeeper.getService().getName().equalsIgnoreCase("prepaid_create");
    }

    private void showFeedback(FeedbackManager.FeedbackType type) {
        FeedbackManager feedbackManager = new FeedbackManager(sharedPrefManager, type);
        int feedbackTitle = type == FeedbackManager.FeedbackType.PAYMENT ? R.string.feedback_payment_title : R.string.feedback_replenishment_title;
        // FeedbackManager alone decides whether the dialog appears; the callback reports whether
        // the form was completed.
        if (feedbackManager.shouldShowFeedback()) {
            view.showFeedbackDialog(feedbackFormComplete -> {
                onFeedbackResult(feedbackManager, feedbackFormComplete);
            }, feedbackTitle, R.string.feedback_payment_desc);
        }
    }

    /**
     * Service type 8 always uses "target"; otherwise "account" wins over "iin", and null is
     * returned when neither key exists.
     */
    private String getRecipientIdentifier() {
        Service service = profileKeeper.getService();
        if (service != null && service.getType() == 8) {
            return String.valueOf(data.get("target"));
        } else if (data.containsKey("account")) {
            return String.valueOf(data.get("account"));
        } else if (data.containsKey("iin")) {
            return String.valueOf(data.get("iin"));
        } else {
            return null;
        }
    }

    /**
     * Returns "0" when there is no "amount" key. A plain value is returned as its text, and
     * because Gson yields numbers as Double, a numeric 1500 becomes "1500.0".
     */
    private String getAmountValue() {
        String value = "0";
        if (data.containsKey("amount")) {
            Service service = profileKeeper.getService();
            if (service == null || service.getType() == 8) {
                value = data.get("amount").toString();
            } else {
                // An amount split over several fields arrives as a map; sum its values
                if (data.get("amount") instanceof Map) {
                    // Example: {"principal":"100.5","fee":"20"} sums to 120.5 and is returned as
                    // "120.50"; this early return skips the plain-text path.
                    BigDecimal sum = new BigDecimal(0);
                    for (Map.Entry<String, Object> e : ((LinkedTreeMap<String, Object>) data.get("amount")).entrySet()) {
                        sum = sum.add(new BigDecimal(String.valueOf(e.getValue())));
                    }
                    return sum.setScale(2, RoundingMode.HALF_UP).toString();
                } else {
                    value = data.get("amount").toString();
                }
            }
        }
        return value;
    }

    private boolean isPromoService() {
        return profileKeeper != null && profileKeeper.getService() != null && profileKeeper.getService().isPromo();
    }

    /**
     * A completed form records a send; anything else records a skip and logs the
     * "received_feedback" event with result "left".
     */
    private void onFeedbackResult(FeedbackManager feedbackManager, boolean feedbackFormComplete) {
        if (feedbackFormComplete) {
            feedbackManager.recordSent();
        } else {
            feedbackManager.recordSkip();
            trackFeedbackLeft();
        }
    }

    /**
     * Logs whether the user may join the coin promo, along with the service name and account
     * login, each falling back to "empty".
     */
    private void trackCoinCohort(boolean matchesCriteria) {
        Bundle cohortArguments = new Bundle();
        cohortArguments.putString("service_name", profileKeeper != null && profileKeeper.getService() != null ? profileKeeper.getService().getName() : "empty");
        cohortArguments.putBoolean("matches_criteria", matchesCriteria);
        cohortArguments.putString("phone", profileKeeper.getAccount() != null && profileKeeper.getAccount().getLogin() != null ? profileKeeper.getAccount().getLogin() : "empty");
        AnalyticsLogger.sendEvent2("coin_cohort", cohortArguments, app);
    }

    private void trackFeedbackLeft() {
        Bundle feedbackLeftArguments = new Bundle();
        feedbackLeftArguments.putString("result", "left");
        AnalyticsLogger.sendEvent2("received_feedback", feedbackLeftArguments, app);
    }

    /**
     * Skipped on a recreated screen so the check is not repeated; restoreState re-shows the dialog
     * instead. Each request gets a fresh random id, and the response arrives in onSuccess or
     * onError because this presenter is passed as the callback.
     */
    private void checkPromo(String operationId) {
        if (view.getSavedState() == null)
            httpCallService.getDefaultVersion(UUID.randomUUID().toString(), String.format(Locale.getDefault(), "/coin?operation_id=%s", operationId), this, PromoCheckResponse.class);
    }

    private void showServiceInfo() {
        if (profileKeeper.getService() != null) {
            Service service = profileKeeper.getService();
            view.showServiceInfo(service.getTitle(), service.getPictureUrl());
        }
    }

    /**
     * The favorite button appears only when the payment is not already a favorite and the screen
     * was not opened from favorites. With no service, the view still receives a null presenter.
     * The context must be an Activity because of the cast.
     */
    private void showFavoriteDialog(Context context, FavoriteAddCallback favoriteAddCallback) {
        if (profileKeeper.getFavorite() == null && !fromFavorite) {
            AddFavoritePresenter favoritePresenter = null;
            if (profileKeeper != null && profileKeeper.getService() != null)
                favoritePresenter = new AddFavoritePresenter((Activity) context, data, profileKeeper.getService(), favoriteAddCallback, app, "success_payment");
            view.showFavoriteButton(favoritePresenter);
        }
    }

    private void showPrepaidCard() {
        // The view receives null when the Intent carries no "prepaid_full_chd" extra.
        PrepaidCardPanResponse prepaidCardPanResponse = null;
        if (intent.getSerializableExtra("prepaid_full_chd") != null)
            prepaidCardPanResponse = (PrepaidCardPanResponse) intent.getSerializableExtra("prepaid_full_chd");

        view.showPrepaidCard(prepaidCardPanResponse);
    }

    /**
     * True only when showSurvey is set and a category of the current service has a parent id that
     * CategoryNameCache maps to "international_transfers"; initialize loads showSurvey just before
     * calling this.
     */
    public boolean isInternationalTransfer() {
        if (showSurvey) {
            if (profileKeeper != null && profileKeeper.getService() != null && profileKeeper.getService().getCategories() != null)
                for (Category category : profileKeeper.getService().getCategories()) {
                    Map<Long, String> categoryNames = CategoryNameCache.categoryNames;
                    if (categoryNames != null && categoryNames.get(category.getParentId()) != null) {
                        if (CategoryNameCache.categoryNames.get(category.getParentId()).equals("international_transfers"))
                            return true;
                    }
                }
        }
        return false;
    }

    public void restoreState(Bundle savedInstanceState) {
        // getBoolean returns false for a missing key, which is the case when saveState had no
        // dialog fragment, so nothing is shown.
        if (savedInstanceState.getBoolean(dialogCoinPromoShowingKey)) {
            view.showCoinPromoDialog(savedInstanceState.getString(operationIdKey));
        }
    }

    public void saveState(Bundle outState, IconButtonDialogFragment iconButtonDialogFragment) {
        // Nothing is saved without a dialog fragment; otherwise its current visibility and this
        // payment's operation id are stored.
        if (iconButtonDialogFragment != null) {
            outState.putBoolean(dialogCoinPromoShowingKey, iconButtonDialogFragment.isVisible());
            outState.putString(operationIdKey, operationId);
        }
    }

    @Override
    public void initialize(Context context, FavoriteAddCallback favoriteAddCallback) {
        // Must come first, because app and the injected profileKeeper are used by the steps below.
        app = (FenvarioApp) context.getApplicationContext();
        app.getAppComponent().injectPaymentResultView(this);

        // Clears the balance held by profileKeeper.
        profileKeeper.setBalance(null);


        if (couponPromo) {
            // Shows "0" when the coupons extra is null or empty.
            String couponsText = coupons != null && !coupons.isEmpty() ? coupons : "0";
            view.showCoupons(couponsText);

        }

        if (profileKeeper.getService() != null && profileKeeper.getService().getName().equals("withdrawal_to_watm")) {
            // Stores the saved phone without its first character as "account", so
            // getRecipientIdentifier reports it for this service unless the service type is 8.
            data.put("account", sharedPrefManager.getString("PHONE").substring(1));
        }

        // payment_type 1 is withdrawal to card, 0 is replenishment, 2 is transfer to a user and 3
        // is invoice payment. Any other value, including the default -1, is treated as a service
        // payment. Only type 2 and the default branch offer the favorite button.
        if (paymentType == 1) {
            view.showCategoryText(context.getString(R.string.payment_operation), context.getString(R.string.withdrawal_to_card));
            view.showHomeButton();
            view.setTitleText(context.getString(R.string.back_to_payments));
        } else if (paymentType == 0) {
            view.showCategoryText(context.getString(R.string.payment_operation), context.getString(R.string.title_activity_replenishment));
            view.showHomeButton();
            view.setTitleText(context.getString(R.string.go_to_main));
        } else if (paymentType == 2) {
            view.showCategoryText(context.getString(R.string.transfers), context.getString(R.string.to_wp_user));
            view.showHomeButton();
            view.setTitleText(context.getString(R.string.back_to_transfers));
            showFavoriteDialog(context, favoriteAddCallback);
        } else if (paymentType == 3) {
            view.showCategoryText(context.getString(R.string.payment_operation), context.getString(R.string.invoice_payment));
            view.showHomeButton();
            view.setTitleText(context.getString(R.string.back_to_payments));
        } else { //paying
            view.showCategoryText(context.getString(R.string.payment_operation), CategoryNameCache.getCategoryName(profileKeeper));
            view.showHomeButton();
            view.setTitleText(context.getString(R.string.back_to_payments));
            showServiceInfo();
            showFavoriteDialog(context, favoriteAddCallback);
        }


        if (paymentType == 0) {
            // Replenishment re-reads the same "data" extra as ReplenishData; amount and summary
            // are shown at two places with HALF_UP rounding, so 99.995 becomes 100.00.
            ReplenishData replenishData = new Gson().fromJson(intent.getStringExtra("data"), ReplenishData.class);
            view.showPaymentDetails(String.valueOf(replenishData.getAmount().setScale(2, RoundingMode.HALF_UP)), String.valueOf(replenishData.getSummary().setScale(2, RoundingMode.HALF_UP)), replenishData.getAccount());
        } else {
            Amount amount = new Amount();
            BigDecimal comissionValue;
            // A missing or empty commission is shown as zero.
            if (TextUtils.isEmpty(commission))
                comissionValue = BigDecimal.ZERO;
            else
                comissionValue = new BigDecimal(commission);
            amount.setValue(comissionValue);
            view.showAmountDetails(getAmountValue(), amount, PhoneFormatter.normalizePhone(getRecipientIdentifier()));
            if (gameAmount != null && !gameAmount.isEmpty()) {
                // The outcome prefers "game_amount" and falls back to "outcome_amount"; the cast
                // expects the value to be a string.
                String outcomeAmount = data.containsKey("game_amount") ? (String) data.get("game_amount") : (String) data.get("outcome_amount");
                view.showGameAmount(gameAmount, outcomeAmount);

            }
        }

        view.showApp(app);

        if (isPrepaidCreate())
            showPrepaidCard();

        // An archiving profile overrides the title set above and loads the balance into the same
        // view.
        if (profileKeeper.isArchivingProfile()) {
            view.setTitleText(context.getString(R.string.back_to_archive_wallet));
            BalancePresenter balancePresenter = new BalancePresenter(context, view, null);
            balancePresenter.loadBalance();
        }

        // Defaults to true when the preference was never stored, and must be read before
        // isInternationalTransfer is called below.
        showSurvey = sharedPrefManager.getBooleanOr("shared_pref_show_survey_success_world_transfers", true);

        // Only one follow-up runs: promo services check the coin promo, international transfers
        // get the survey, and all others get feedback only on a fresh start.
        if (isPromoService())
            checkPromo(operationId);
        else if (isInternationalTransfer())
            view.showWorldTransferSurvey();
        else if (view.getSavedState() == null)
            showFeedback(paymentType == 0 ? FeedbackManager.FeedbackType.REPLENISHMENT : FeedbackManager.FeedbackType.PAYMENT);
    }

    /**
     * A failed promo check still falls back to the feedback dialog, using the replenishment title
     * when payment_type is 0.
     */
    @Override
    public void onError(List<RequestError> errors) {
        showFeedback(paymentType == 0 ? FeedbackManager.FeedbackType.REPLENISHMENT : FeedbackManager.FeedbackType.PAYMENT);
    }

    /**
     * Only promo check responses are handled: eligible users see the coin promo dialog for this
     * operation id, and others get the feedback dialog instead.
     */
    @Override
    public void onSuccess(Object model) {
        if (model instanceof PromoCheckResponse) {
            PromoCheckResponse promoResponse = (PromoCheckResponse) model;

            trackCoinCohort(promoResponse.isCanParticipate());

            if (promoResponse.isCanParticipate())
                view.showCoinPromoDialog(operationId);
            else
                showFeedback(paymentType == 0 ? FeedbackManager.FeedbackType.REPLENISHMENT : FeedbackManager.FeedbackType.PAYMENT);
        }
    }
}
