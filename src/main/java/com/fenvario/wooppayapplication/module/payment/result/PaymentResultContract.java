/*
 * Declares what the success presenter can ask of its screen. ViewInitializer is a one-time setup
 * with a context and a favorite callback. SuccessPaymentView holds the display calls, and it also
 * receives balance results through BalanceView.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import android.content.Context;
import android.os.Bundle;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Amount;
import com.fenvario.wooppayapplication.model.PrepaidCardPanResponse;
import com.fenvario.wooppayapplication.module.favorite.add.AddFavoritePresenter;
import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddCallback;
import com.fenvario.wooppayapplication.module.feedback.FeedbackListener;

import app.balance.BalanceView;

/**
 * The success screen and its presenter.
 */
public interface PaymentResultContract {

    interface ViewInitializer {
        void initialize(Context context, FavoriteAddCallback favoriteAddCallback);
    }

    interface SuccessPaymentView extends BalanceView {
        /**
         * The bundle the screen was created with; null on a fresh start.
         */
        Bundle getSavedState();

        void setTitleText(String text);

        void showCategoryText(String category, String service);

        void showHomeButton();

        void showServiceInfo(String title, String pictureUrl);

        /**
         * A null presenter means no favorite row.
         */
        void showFavoriteButton(AddFavoritePresenter favoritePresenter);

        /**
         * The total is derived by adding the commission to the amount, so amount must be a decimal
         * string.
         */
        void showAmountDetails(String amount, Amount commission, String recipient);

        /**
         * The commission is derived as summary minus amount, so both must be decimal strings.
         */
        void showPaymentDetails(String amount, String summary, String account);

        void showGameAmount(String gameAmount, String outcomeAmount);

        void showCoupons(String coupons);

        void showApp(FenvarioApp app);

        void showPrepaidCard(PrepaidCardPanResponse prepaidCardPanResponse);

        void showCoinPromoDialog(String operationId);

        void showWorldTransferSurvey();

        void showFeedbackDialog(FeedbackListener listener, int title, int description);
    }
}
