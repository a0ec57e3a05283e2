/*
 * Routes a tapped news or promo item to an action chosen by its "open" value, using static methods
 * only and keeping no state. "category" and "subcategory" log an analytics event and load that
 * item by its numeric target id through CategoryPresenter. "link" opens the transfer calculator,
 * the coupon tab or an external link. "identification" either starts the localization flow or
 * shows a status bottom sheet. "service" stores the item's service in ProfileKeeper and opens the
 * payment screen. A null, empty or unknown value does nothing.
 */
package com.fenvario.wooppayapplication.module.promo;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.News;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import analytics.service.AnalyticsTracker;

public class NewsActionHandler {

	/**
	 * The activity is cast to AppCompatActivity to reach its support fragment manager, so it must
	 * be one. The sheet is shown under the tag "dialog".
	 */
	private static void showMessageDialog(String statusMessage, Activity activity) {
		ClientStatusBottomSheetHolder clientStatusBottomSheetHolder = new ClientStatusBottomSheetHolder();
		clientStatusBottomSheetHolder.setFrom(statusMessage);
		clientStatusBottomSheetHolder.show(((AppCompatActivity) activity).getSupportFragmentManager(), "dialog");
	}

	public static void handleNewsAction(News news, Activity activity,
	                                    FenvarioApp app,
	                                    SingleCategoryCallback singleCategoryCallback,
	                                    ProfileKeeper profileKeeper) {
		// Returning here also keeps a null value away from the String switch, which would throw
		// NullPointerException.
		if (news.getOpen() == null || news.getOpen().isEmpty()) {
			return;
		}
		switch (news.getOpen()) {
			case "category":
				// The analytics event is sent before the load. Long.parseLong throws
				// NumberFormatException when the target is null or not a number.
				AnalyticsTracker.startEventWithService(profileKeeper, "promo", news.getTarget());
				new CategoryPresenter(activity, null, singleCategoryCallback)
						.loadCategoryById(Long.parseLong(news.getTarget()));
				break;
			case "subcategory":
				AnalyticsTracker.startEventWithService(profileKeeper, "promo", news.getTarget());
				new CategoryPresenter(activity, null, singleCategoryCallback)
						.loadSubCategoryById(Long.parseLong(news.getTarget()));
				break;
			case "link":
				// Checks are tried in order. A target containing "international_transfers" wins
				// over "/promo/snatch", and buttonLink is used only when neither matches. The
				// coupon tab is selected only inside MainActivity; in any other activity a
				// "/promo/snatch" target does nothing.
				if (news.getTarget() != null && news.getTarget().contains("international_transfers")) {
					Intent intent = new Intent(activity, WorldTransferCalculatorActivity.class);
					activity.startActivity(intent);
				} else if (news.getTarget() != null && news.getTarget().contains("/promo/snatch")) {
					if (activity instanceof MainActivity) {
						((MainActivity) activity).selectBottomNavItem(R.id.action_coupon);
					}
				} else if (news.getButtonLink() != null && !news.getButtonLink().equals("")) {
					IntentLauncher.openLink(news.getButtonLink(), "", activity,
							new Intent(Intent.ACTION_VIEW));
				}
				break;
			case "identification":
				// An account whose identified value is 0 goes to LocalizationActivity with the
				// extra from="promo". A missing account or any other value shows the status sheet,
				// posted to the UI thread.
				if (profileKeeper.getAccount() != null && profileKeeper.getAccount()
						.getIdentified() == 0) {
					Intent intent = new Intent(activity, LocalizationActivity.class);
					intent.putExtra("from", "promo");
					activity.startActivity(intent);
				} else {
					UiThreadHelper.runOnUiThread(activity,
							() -> showMessageDialog(
									"promo",
									activity));
				}
				break;
			case "service":
				// A null target does nothing. Otherwise the stored service is always overwritten,
				// and set to null when the item has none, so an earlier selection does not carry
				// over to the payment screen.
				if (news.getTarget() != null) {
					if (news.getService() != null) {
						profileKeeper.setService(news.getService());
					} else {
						profileKeeper.setService(null);
					}
					AnalyticsTracker.startEventWithService(profileKeeper, "promo", news.getTarget());
					activity.startActivity(PaymentActivity.Companion.createIntent(activity, news.getTarget(),
						false, false, null));
				}
				break;
		}
	}
}
