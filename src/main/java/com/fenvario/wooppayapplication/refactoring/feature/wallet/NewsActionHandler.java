/*
 * Turns a news item's open action into navigation: loading a category or subcategory by id,
 * opening the payment screen for a service, or following a link to bookmakers, the transfers
 * category, the transfer calculator or an external URL. The target string carries the id, service
 * or path each action needs.
 */
package com.fenvario.wooppayapplication.refactoring.feature.wallet;

import android.app.Activity;
import android.content.Intent;

import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;
import com.fenvario.wooppayapplication.util.IntentLauncher;

import kotlin.Unit;

public class NewsActionHandler {

    public static void handleNewsAction(
            News news,
            Activity activity,
            SingleCategoryCallback singleCategoryCallbackFragment,
            ProfileKeeper profileKeeper,
            kotlin.jvm.functions.Function0<Unit> openSuperBookmakers,
            SingleCategoryCallback singleCategoryCallbackMainActivity) {
        String action = news.getOpen();
        // Returns before the switch, which would throw on a null string; unknown non-empty actions
        // match no case and do nothing.
        if (action == null || action.isEmpty()) {
            return;
        }

        switch (action) {
            case "category":
                CategoryPresenter presenterCategory =
                        new CategoryPresenter(activity, null, singleCategoryCallbackFragment);
                // target must be a decimal number here; Long.parseLong throws
                // NumberFormatException for anything else, including null.
                presenterCategory.loadCategoryById(Long.parseLong(news.getTarget()));
                break;

            case "subcategory":
                CategoryPresenter presenterSubcategory =
                        new CategoryPresenter(activity, null, singleCategoryCallbackFragment);
                presenterSubcategory.loadSubCategoryById(Long.parseLong(news.getTarget()));
                break;

            case "service":
                // Without a target nothing happens, not even the keeper update.
                if (news.getTarget() != null) {
                    if (news.getService() != null) {
                        // The else branch stores null, so a service left by an earlier item is
                        // cleared.
                        profileKeeper.setService(news.getService());
                    } else {
                        profileKeeper.setService(null);
                    }

                    activity.startActivity(
                            PaymentActivity.Companion.newIntent(activity, news.getTarget(), false, false, null));
                }
                break;

            case "link":
                // Link items need a non-null target, since every comparison calls a method on it.
                // Exact paths are tested before the contains check, so /top-services/transfers
                // loads the category while a target like /top-services/international_transfers
                // opens the calculator.
                if (news.getTarget().equals("/top-service/bookmakers-and-lotteries")) {
                    openSuperBookmakers.invoke();
                } else if (news.getTarget().equals("/top-services/transfers")) {
                    CategoryPresenter presenter =
                            new CategoryPresenter(activity, null, singleCategoryCallbackMainActivity);
                    presenter.loadCategoryByName("international_transfers");
                } else if (news.getTarget().contains("international_transfers")) {
                    activity.startActivity(
                            new Intent(activity,
                                    WorldTransferCalculatorActivity.class));
                } else {
                    // Fallback only when the button link is non-null and non-empty; otherwise the
                    // link action does nothing.
                    if (news.getButtonLink() != null && !news.getButtonLink().equals("")) {
                        IntentLauncher.launch(
                                news.getButtonLink(),
                                "",
                                activity,
                                new Intent(Intent.ACTION_VIEW));
                    }
                }
                break;
        }
    }
}
