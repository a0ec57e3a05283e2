/*
 * Hosts the signed-in main screen. On creation it checks for a stored account and PIN, sending the
 * user to the PIN or entry screen and finishing when either is missing. Otherwise it wires up a
 * bottom navigation whose items swap five tab fragments inside contentView by hiding the current
 * one and showing or adding the chosen one. Push payloads arrive as JSON extras and are parsed
 * into the shared profileKeeper. handlePendingPush then acts on each pending push, link, category,
 * service or invoice field, clearing most of them, both at creation and on every new intent.
 * Category lookups return through the SingleCategoryCallback methods, and back presses go through
 * handleBack.
 */
package com.fenvario.wooppayapplication;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenvario.wooppayapplication.common.PaymentConfig;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.Push;
import com.fenvario.wooppayapplication.model.SingleCategoryCallback;
import com.fenvario.wooppayapplication.model.category.CategoryResponse;
import com.fenvario.wooppayapplication.model.category.SubCategory;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.category.CategoryPresenter;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.history.PaymentHistoryFragment;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.module.identification.locale.LocalizationActivity;
import com.fenvario.wooppayapplication.module.invoice.InvoiceActivity;
import com.fenvario.wooppayapplication.module.payment.PaymentFragment;
import com.fenvario.wooppayapplication.module.pin.PinActivity;
import com.fenvario.wooppayapplication.module.profile.ProfileFragment;
import com.fenvario.wooppayapplication.module.qr.QrPaymentParser;
import com.fenvario.wooppayapplication.module.service.ServiceActivity;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.sub_category.SubCategoryActivity;
import com.fenvario.wooppayapplication.refactoring.domain.service.BalanceService;
import com.fenvario.wooppayapplication.refactoring.domain.service.CardService;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.refactoring.feature.coupon.CouponFragment;
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingRepository;
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingScreenKt;
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.OnboardingViewModel;
import com.fenvario.wooppayapplication.refactoring.feature.onboarding.SurveyModel;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletFragment;
import com.fenvario.wooppayapplication.refactoring.feature.world_transfer.WorldTransferCalculatorActivity;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushManager;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.PushManagerKt;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.ImageLoader;
import com.fenvario.wooppayapplication.util.PushMessageHandler;
import com.fenvario.wooppayapplication.util.TokenStorage;

import analytics.service.AnalyticsTracker;

import app.ui.binding.MainActivityBinding;

import com.fenvario.wooppayapplication.module.favorite.add.FavoriteAddCallback;
import favorite.FavoriteAddPresenter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import kotlin.Unit;

public class MainActivity extends BaseActivity implements SingleCategoryCallback, FavoriteAddCallback {

  public static final String PARAM_FRAGMENT_ID = "paramFragmentId";

  /**
   * Key for the selected bottom-navigation item id, written on save and read back from either the
   * saved state or the launching intent; 0 means no tab was requested.
   */
  public static final String FRAGMENT_VIEW_KEY = "fragment_view";

  private static final String TAG = "MainActivity";

  /**
   * Becomes true only through the positive button of the close dialog, after which handleBack
   * exits instead of asking again; onCreate and the negative button reset it to false.
   */
  private boolean exitConfirmed;

  private FragmentManager fragmentManager;

  /**
   * Tab fragment now shown. replaceFragment hides it before showing the next one, selectTab
   * compares against it to skip re-selecting the same tab, and onActivityResult forwards to it
   * when it is the wallet.
   */
  private Fragment currentFragment;

  /**
   * Created in onCreate only after loadStartupData and finishIfLocked, so anything reading it must
   * run after that point.
   */
  private PreferenceStore preferences;

  private FenvarioApp app;

  /**
   * Filled by the app component in onCreate; it carries the account and every pending push or link
   * field that handlePendingPush consumes.
   */
  @Inject
  ProfileKeeper profileKeeper;

  /**
   * Inflated in onCreate and set to null in onDestroy.
   */
  private MainActivityBinding binding;

  /**
   * Within this class the only write is the onboarding choice with id 1, which posts the value 1.
   */
  public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();

  /**
   * Used when an account exists but no PIN is stored. A stored social token is removed and the
   * entry screen opens; otherwise PIN creation starts. The caller finishes this activity
   * afterwards.
   */
  private void openEntryOrPinScreen() {
    if (!preferences.getString("SOCIAL_TOKEN").isEmpty()) {
      preferences.remove("SOCIAL_TOKEN");
      startActivity(new Intent(this, EntryActivity.class));
    } else {
      startActivity(PinActivity.newIntent(this, "CREATE_PIN"));
    }
  }

  /**
   * Returns at once when the extra is absent. Any exception from JSON parsing or from the handler
   * is swallowed, so a malformed payload cannot stop the activity from starting.
   */
  private void handlePushData(Intent intent) {
    if (intent.getStringExtra(PushManagerKt.PUSH_DATA) == null) {
      return;
    }
    try {
      PushManager.RemoteMessage pushData = new Gson().
          fromJson(intent.getStringExtra(PushManagerKt.PUSH_DATA), PushManager.RemoteMessage.class);

      PushMessageHandler.handlePushMessage(profileKeeper, pushData);
    } catch (Exception ignore) {
    }
  }

  /**
   * Non-cancelable, with only a button that opens the website, so the user must leave through it;
   * onCreate shows it when the account email is missing or equals a fixed placeholder.
   */
  private void showSetEmailDialog() {
    new MaterialAlertDialogBuilder(this, R.style.Fenvario_AlertDialog)
        .setMessage(R.string.set_email_message)
        .setPositiveButton(R.string.go_to_site,
            (dialog, which) -> openWebsite(dialog, which))
        .setCancelable(false)
        .create().show();
  }

  /**
   * Non-cancelable. "No" resets exitConfirmed and dismisses the dialog, while "yes" sets the flag
   * and re-enters handleBack, which then takes the exit branch.
   */
  private void showCloseAppDialog() {
    new MaterialAlertDialogBuilder(this, R.style.Fenvario_AlertDialog)
        .setTitle(getString(R.string.close_app_text))
        .setNegativeButton(getString(R.string.no),
            (dialog, which) -> onCloseAppCancelled(dialog, which))
        .setPositiveButton(getString(R.string.yes),
            (dialog, which) -> onCloseAppConfirmed(dialog, which))
        .setCancelable(false)
        .create().show();
  }

  /**
   * Runs only when the preference is true, with false as the default. Making the overlay focusable
   * and clickable lets it consume touches rather than pass them to the tabs beneath. Its dismiss
   * and choice callbacks route to hideOnboardingOverlay and onOnboardingChoice.
   */
  private void showOnboardingForNewUser() {
    if (preferences.getBooleanOr("SHOW_ONBOARDING_FOR_NEW_USER", false)) {
      binding.onboardingForNewUsers.setVisibility(View.VISIBLE);

      binding.onboardingForNewUsers.setFocusable(true);
      binding.onboardingForNewUsers.setClickable(true);
      OnboardingScreenKt.callSetContent(binding.onboardingForNewUsers,
          this::hideOnboardingOverlay, this::onOnboardingChoice,
          (FenvarioApp) getApplication(), preferences);
    }
  }

  /**
   * Tab fragments are only hidden, never removed here, so each one keeps its state between
   * switches. isAddOp tells whether the fragment is new and must be added under its tag, or
   * already exists and only needs showing.
   */
  private void replaceFragment(Fragment fragment,
      String tag,
      FragmentTransaction ft, boolean isAddOp) {
    // Null on the first tab selection, when nothing has been shown yet.
    if (currentFragment != null) {
      ft.hide(currentFragment);
    }
    if (isAddOp) {
      ft.add(R.id.contentView, fragment, tag);
    } else {
      ft.show(fragment);
    }
    // commit only schedules the transaction, so currentFragment is updated before the fragment
    // actually becomes visible.
    ft.commit();
    currentFragment = fragment;
  }

  /**
   * Loading happens on the io scheduler and results are delivered on the main thread, because
   * handleLoadedResult touches this activity.
   */
  private void loadStartupData() {
    ImageLoader.observe(MainActivity.this)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleLoadedResult,
            MainActivity::ignoreError,
            ImageLoader::onComplete);
  }

  /**
   * After recreation the FragmentManager restores added fragments with their tags, so a lookup by
   * tag reuses them instead of adding a second copy.
   */
  private Optional<Fragment> findFragmentByTag(String tag) {
    return Optional.ofNullable(fragmentManager.findFragmentByTag(tag));
  }

  /**
   * Checks the pending fields in a fixed order, and several can fire in one call, each launching
   * its own screen or tab change.
   */
  private void handlePendingPush() {
    if (profileKeeper.getPush() != null) {
      AnalyticsTracker.startEventWithService(profileKeeper, "push", profileKeeper.getServiceNameFromPush());
      AnalyticsTracker.recordPushTitle(profileKeeper, profileKeeper.getTitleNotification());
      Push push = profileKeeper.getPush();
      // A push whose action is invoice or news stays set in profileKeeper, and its open event is
      // not logged here.
      if (!push.getAction().equals("invoice") && !push.getAction().equals("news")) {
        profileKeeper.setPush(null);
        AnalyticsLogger.logPushOpen(push.getTitle(), push.getAction(), app);
      }
    }

    // A pending unknown-push title is cleared and ends the method, so the later fields stay set
    // and are acted on only at the next call, such as from onNewIntent.
    if (profileKeeper.getTitleUnknownPush() != null) {
      profileKeeper.setTitleUnknownPush(null);
      return;
    }
    if (profileKeeper.getServiceNameFromPush() != null
        && profileKeeper.getServiceNameFromPush().length() > 0) {
      startActivity(PaymentActivity.Companion
          .createIntent(this, profileKeeper.getServiceNameFromPush(),
              false, false, null));
    }

    // Switches to the history tab through the navigation listener, then clears the receipt id.
    if (profileKeeper.getReceiptIdFromPush() != null) {
      selectBottomNavItem(R.id.action_history);
      profileKeeper.setReceiptIdFromPush(null);
    }

    // Any link that starts with http, including https, opens in an outside viewer. One containing
    // the promo snatch path selects the coupon tab. Anything else is recorded as a non-fatal
    // exception, and the link is cleared in every case.
    if (profileKeeper.getLinkFromPush() != null && profileKeeper.getLinkFromPush().length() > 0) {
      if (profileKeeper.getLinkFromPush().startsWith("http")) {
        Bundle bundle = new Bundle();
        bundle.putString("name", profileKeeper.getLinkFromPush());
        AnalyticsLogger.logEvent("open_link_from_push", bundle, app);
        startActivity(
            new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(profileKeeper.getLinkFromPush())));
      } else if (profileKeeper.getLinkFromPush().contains("/promo/snatch")) {
        selectBottomNavItem(R.id.action_coupon);
      } else {
        AppServices.get(this).getCrashlytics()
            .recordException(new Exception("Bad link from push " + profileKeeper.getLinkFromPush()));
      }
      profileKeeper.setLinkFromPush(null);
    }

    // The value must be a decimal id, because Long.parseLong throws NumberFormatException
    // otherwise. The loaded category comes back through onLoadCategory.
    if (profileKeeper.getCategoryFromPush() != null
        && !profileKeeper.getCategoryFromPush().isEmpty()) {
      Bundle bundle = new Bundle();
      bundle.putString("name", profileKeeper.getCategoryFromPush());
      AnalyticsLogger.logEvent("open_category_from_push", bundle, app);
      CategoryPresenter categoryPresenter = new CategoryPresenter(this, null, this);
      categoryPresenter.loadCategoryById(Long.parseLong(profileKeeper.getCategoryFromPush()));
      profileKeeper.setCategoryFromPush(null);
    }

    if (profileKeeper.getCategoryFromLink() != null
        && !profileKeeper.getCategoryFromLink().isEmpty()) {
      Bundle bundle = new Bundle();
      bundle.putString("name", profileKeeper.getCategoryFromLink());
      AnalyticsLogger.logEvent("open_category_from_link", bundle, app);
      // International transfers, matched case-insensitively, skip the lookup: category state is
      // cleared and the calculator opens directly. Any other name is looked up and returned
      // through onLoadCategory.
      if ("international_transfers".equalsIgnoreCase(profileKeeper.getCategoryFromLink())) {
        profileKeeper.setCategory(null);
        profileKeeper.setSubCategories(null);
        startActivity(new Intent(this, WorldTransferCalculatorActivity.class));
      } else {
        CategoryPresenter categoryPresenter = new CategoryPresenter(this, null, this);
        categoryPresenter.loadCategoryByName(profileKeeper.getCategoryFromLink());
      }
      profileKeeper.setCategoryFromLink(null);
    }

    // Same pattern as the category id; the result comes back through onLoadSubCategory.
    if (profileKeeper.getSubcategoryFromPush() != null
        && !profileKeeper.getSubcategoryFromPush().isEmpty()) {
      Bundle bundle = new Bundle();
      bundle.putString("name",
          profileKeeper.getSubcategoryFromPush());
      AnalyticsLogger.logEvent("open_subcategory_from_push", bundle, app);
      CategoryPresenter categoryPresenter = new CategoryPresenter(this, null, this);
      categoryPresenter.loadSubCategoryById(Long.parseLong(profileKeeper.getSubcategoryFromPush()));
      profileKeeper.setSubcategoryFromPush(null);
    }

    if (profileKeeper.getServiceNameFromLink() != null && profileKeeper.getServiceNameFromLink().length() > 0) {
      Bundle bundle = new Bundle();
      bundle.putString("name", profileKeeper.getServiceNameFromLink());
      // When a QR service is pending, its service name is opened instead of the link name, flagged
      // with FROM_QR and logged under main_qr.
      if (profileKeeper.getQrService() != null) {
        AnalyticsLogger.logEvent("open_qr_service_from_link", bundle, app);
        AnalyticsTracker.startEventWithService(profileKeeper, "main_qr", profileKeeper.getQrService().getServiceName());
        startActivity(PaymentActivity.Companion
            .createIntent(this, profileKeeper.getQrService().getServiceName(), false, false, null)
            .putExtra("FROM_QR", true));
      } else {
        AnalyticsLogger.logEvent("open_service_from_link", bundle, app);
        AnalyticsTracker.startEventWithService(profileKeeper, "link", profileKeeper.getServiceNameFromLink());
        startActivity(PaymentActivity.Companion
            .createIntent(this, profileKeeper.getServiceNameFromLink(), false, false, null));
      }
    }

    // "denied" shows a dialog whose first button opens localization and whose "not now" button has
    // no action. Any other value shows the client status sheet, marked as coming from a push when
    // the account's identified value is 0.
    if (profileKeeper.getTargetIdentificationNotification() != null) {
      if (profileKeeper.getTargetIdentificationNotification().equals("denied")) {
        IconVerticalButtonsDialogFragment dialogFragment = IconVerticalButtonsDialogFragment
            .newIconVerticalButtonsInstance(getString(R.string.identification_denied_dialog_title),
                getString(R.string.identification_denied_dialog_body),
                0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.go_to_identification),
                    this::openLocalization),
                new IconButtonDialogFragment.DialogButton(getString(R.string.not_now), null),
                IconButtonDialogFragment.DialogType.NO_ICON);
        dialogFragment.show(getSupportFragmentManager(), "DialogFragmentWithIcon");
      } else {
        ClientStatusBottomSheetHolder dialog = new ClientStatusBottomSheetHolder();
        if (profileKeeper.getAccount().getIdentified() == 0) {
          dialog.setFrom("push");
        }
        dialog.show(getSupportFragmentManager(), "dialog");
      }
      profileKeeper.setTargetIdentificationNotification(null);
    }
    // Opens the invoice screen with the stored id and key, then clears the invoice data.
    if (profileKeeper.getPushInvoiceData() != null) {
      AnalyticsTracker
          .startEventWithService(profileKeeper, "invoice_push", "Оплата инвойса");
      startActivity(
          InvoiceActivity.createIntent(this, profileKeeper.getPushInvoiceData().getId(),
              profileKeeper.getPushInvoiceData().getKey()));
      profileKeeper.setPushInvoiceData(null);
    }
  }

  /**
   * The order matters. selectTab runs first, so the payment fragment gets argument id 1 and its
   * transfer tab. The navigation selection that follows calls back into selectTab with 0, which
   * finds PaymentFragment already current and does nothing.
   */
  private void openPaymentTab() {
    selectTab(R.id.action_payment, 1);
    selectBottomNavItem(R.id.action_payment);
  }

  /**
   * Closes the activity when a logout is pending application-wide.
   */
  private void finishIfLocked() {
    if (ApplicationController.pendingLogout) {
      finish();
    }
  }

  private void setBottomNavVisible(boolean isShow) {
    binding.bottomNavigationView.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  /**
   * Dismiss callback for the new-user onboarding; it only hides the overlay and leaves the
   * preference that showed it unchanged.
   */
  private Unit hideOnboardingOverlay() {
    binding.onboardingForNewUsers.setVisibility(View.GONE);
    return null;
  }

  /**
   * Survey id 2 loads the games category through onLoadCategory, id 1 posts tab 1, and id 0 opens
   * the payment tab on transfers. Any other id leaves the overlay visible.
   */
  private Unit onOnboardingChoice(SurveyModel surveyModel) {
    switch (surveyModel.getId()) {
      case 2:
        binding.onboardingForNewUsers.setVisibility(View.GONE);
        new CategoryPresenter(this, null, this).loadCategoryByName("games");
        break;
      case 1:
        binding.onboardingForNewUsers.setVisibility(View.GONE);
        selectedTab.postValue(1);
        break;
      case 0:
        binding.onboardingForNewUsers.setVisibility(View.GONE);
        openPaymentTab();
        break;
    }
    return null;
  }

  private void handleLoadedResult(ImageLoader.LoadResult result) throws Throwable {
    ImageLoader.apply(result.getFirst(), result.getSecond(), this);
  }

  private static void ignoreError(Throwable throwable) throws Throwable {
    // Errors of the startup load are ignored.
  }

  private void openLocalization() {
    startActivity(new Intent(this, LocalizationActivity.class));
  }

  /**
   * Returning true makes the navigation view mark the tapped item as selected.
   */
  private boolean onBottomNavItemSelected(MenuItem item) {
    selectTab(item.getItemId(), 0);
    return true;
  }

  /**
   * Stores false so that onLoadCategory will not show the transfer onboarding again, then lands on
   * the payment tab's transfers.
   */
  private Unit hideTransferOnboarding() {
    binding.onboardingTransfers.setVisibility(View.GONE);
    openPaymentTab();
    preferences.putBoolean("SHOW_TRANSFER_ONBOARDING", false);
    return null;
  }

  private void showServiceUnsupportedToast() {
    Toast.makeText(this, R.string.service_unsupported_message, Toast.LENGTH_SHORT).show();
  }

  /**
   * The five factories are called only by orElseGet when no fragment exists under the tag. They
   * set the one-element flag, so selectTab adds the fragment instead of just showing it; an array
   * is used because a lambda cannot assign a local variable.
   */
  private static Fragment createHistoryFragment(boolean[] created) {
    created[0] = true;
    return new PaymentHistoryFragment();
  }

  private static Fragment createPaymentFragment(boolean[] created) {
    created[0] = true;
    return new PaymentFragment();
  }

  private static Fragment createProfileFragment(boolean[] created) {
    created[0] = true;
    return new ProfileFragment();
  }

  private static Fragment createWalletFragment(boolean[] created) {
    created[0] = true;
    return new WalletFragment();
  }

  private static Fragment createCouponFragment(boolean[] created) {
    created[0] = true;
    return new CouponFragment();
  }

  private void openWebsite(DialogInterface dialog, int which) {
    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://wallet.example/")));
  }

  private void onCloseAppCancelled(DialogInterface dialog, int which) {
    exitConfirmed = false;
    dialog.dismiss();
  }

  private void onCloseAppConfirmed(DialogInterface dialog, int which) {
    exitConfirmed = true;
    handleBack();
  }

  /**
   * A fragment placed in the window's content root, rather than in the tab container, is popped
   * first. Next, a confirmed exit clears the account and quits. Otherwise a visible transfer
   * onboarding is closed, or the close dialog is shown.
   */
  private void handleBack() {
    if (fragmentManager.findFragmentById(android.R.id.content) != null) {
      fragmentManager.popBackStack();
    } else if (exitConfirmed) {
      profileKeeper.setAccount(null);
      profileKeeper.clearDataBeforeCloseApp();
      PaymentConfig.exitApp(this);
    } else {
      if (binding.onboardingTransfers.getVisibility() == View.VISIBLE) {
        binding.onboardingTransfers.setVisibility(View.GONE);
      } else {
        showCloseAppDialog();
      }
    }
  }

  /**
   * Fast PIN entry requires a non-empty stored PIN, the "pin count" flag, and no social token.
   * That path forwards the current intent's extras, such as push data, to the PIN screen and keeps
   * it out of history. Any other case drops the social token and starts the entry screen in a
   * fresh task. Both paths log the open type and then finish this activity.
   */
  private void startAuthFlow() {
    Intent intent;
    if (!preferences.getString("PIN").equals("")
        && preferences.getBoolean("pin count")
        && preferences.getString("SOCIAL_TOKEN").isEmpty()) {
      intent = PinActivity
          .newIntent(this, "ENTER_PIN")
          .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
          .putExtras(getIntent());
      logAppOpen("fast_auth");
    } else {
      preferences.remove("SOCIAL_TOKEN");
      intent = new Intent(this, EntryActivity.class)
          .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
              | Intent.FLAG_ACTIVITY_NEW_TASK);
      logAppOpen("enter_screen");
    }
    startActivity(intent);
    finish();
  }

  /**
   * Saves the token only when an account exists and its token is not empty.
   */
  private void registerToken() {
    if (profileKeeper.getAccount() != null
        && !TextUtils.isEmpty(profileKeeper.getAccount().getToken())) {
      TokenStorage.saveToken(profileKeeper.getAccount().getToken(), preferences);
    }
  }

  private void logAppOpen(String type) {
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    AnalyticsLogger.logEvent("app_open", bundle, (FenvarioApp) getApplication());
  }

  /**
   * Subscribes to push messaging only when profileKeeper asks for a registration.
   */
  private void registerFirebaseUser() {
    if (profileKeeper.isSendFirebaseRegisterUser()) {
      AppServices.get(this).getPush().subscribe(this);
    }
  }

  /**
   * The same letter-free login serves as the client id for both analytics and crash reporting.
   */
  private void setCrashlyticsClient() {
    if (profileKeeper.getAccount() != null) {
      String clientId = profileKeeper.getAccount().getLoginWithoutLetters();
      AnalyticsLogger.setAnalyticsClientId(clientId, app);
      AppServices.get(this).getCrashlytics()
          .setClientId(clientId);
    }
  }

  /**
   * Each case does nothing when that tab's type is already current, which makes re-selection a
   * no-op and leaves the transaction uncommitted. idTabInPaymentFragment affects only the payment
   * tab.
   */
  private void selectTab(int resId, int idTabInPaymentFragment) {
    FragmentTransaction ft = fragmentManager.beginTransaction();
    // Set to true by a factory lambda when the fragment had to be created.
    boolean[] isAddOp = {false};
    switch (resId) {
      case R.id.action_history:
        if (!(currentFragment instanceof PaymentHistoryFragment)) {
          Fragment fragment =
              findFragmentByTag("PaymentHistoryFragment").orElseGet(() -> createHistoryFragment(isAddOp));
          replaceFragment(fragment, "PaymentHistoryFragment", ft, isAddOp[0]);
        }
        break;
      case R.id.action_coupon:
        if (!(currentFragment instanceof CouponFragment)) {
          Fragment fragment =
              findFragmentByTag("CouponFragment").orElseGet(() -> createCouponFragment(isAddOp));
          replaceFragment(fragment, "CouponFragment", ft, isAddOp[0]);
          AnalyticsLogger.logEvent("jackpot_open_page", new Bundle(), app);
        }
        break;
      case R.id.action_wallet:
        if (!(currentFragment instanceof WalletFragment)) {
          Fragment fragment =
              findFragmentByTag("WalletFragment").orElseGet(() -> createWalletFragment(isAddOp));
          replaceFragment(fragment, "WalletFragment", ft, isAddOp[0]);
        }
        break;
      case R.id.action_payment:
        if (!(currentFragment instanceof PaymentFragment)) {
          Fragment fragment =
              findFragmentByTag("PaymentFragment").orElseGet(() -> createPaymentFragment(isAddOp));
          // Example: openPaymentTab passes 1, so the fragment gets argument id 1 and then
          // selectTransferTab is called. Navigation taps pass 0, which leaves the existing
          // arguments as they were.
          if (idTabInPaymentFragment != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", idTabInPaymentFragment);
            fragment.setArguments(bundle);
          }
          replaceFragment(fragment, "PaymentFragment", ft, isAddOp[0]);

          if (fragment instanceof PaymentFragment) {
            if (idTabInPaymentFragment == 1) {
              ((PaymentFragment) fragment).selectTransferTab();
            }
          }
        }
        break;
      case R.id.action_profile:
        if (!(currentFragment instanceof ProfileFragment)) {
          Fragment fragment =
              findFragmentByTag("ProfileFragment").orElseGet(() -> createProfileFragment(isAddOp));
          replaceFragment(fragment, "ProfileFragment", ft, isAddOp[0]);
        }
        break;
    }
  }

  /**
   * Setting the selected id fires onBottomNavItemSelected and so selectTab; the navigation bar is
   * also made visible in case it was hidden.
   */
  public void selectBottomNavItem(int tabResId) {
    binding.bottomNavigationView.setSelectedItemId(tabResId);
    binding.bottomNavigationView.setVisibility(View.VISIBLE);
  }

  /**
   * The favorite and its service are stored in profileKeeper before the payment screen opens. The
   * toast goes through runOnUiThread, so it works on whatever thread delivers this callback.
   */
  @Override
  public void onFavoriteSelected(final Favorite favorite) {
    if (favorite.getService() != null) {
      profileKeeper.setFavorite(favorite);
      profileKeeper.setService(favorite.getService());
      startActivity(
          PaymentActivity.Companion.createIntent(this,
              favorite.getService().getName(), false,
              true, null));
    } else {
      runOnUiThread(this::showServiceUnsupportedToast);
    }
  }

  /**
   * Lets callers off the main thread toggle the navigation bar safely on the UI thread.
   */
  public void setBottomNavVisibleAsync(boolean isShow) {
    runOnUiThread(() -> setBottomNavVisible(isShow));
  }

  @Override
  public void onDataReceiveError() {
    Toast.makeText(this, R.string.data_receiving_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are dropped before the QR check, so neither the scanner nor the wallet
    // fragment sees them.
    if (resultCode == Activity.RESULT_CANCELED) {
      return;
    }
    // The QR scan result is handled here. Other results go only to the wallet fragment when it is
    // shown.
    if (requestCode == IntentIntegrator.REQUEST_CODE) {
      IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

      // Null or empty scanner contents show a read-error toast instead of being parsed.
      if (result.getContents() != null && !result.getContents().isEmpty()) {
        QrPaymentParser.handleQrString(result.getContents(), profileKeeper, this);
      } else {
        Toast.makeText(this, R.string.qr_read_error, Toast.LENGTH_SHORT).show();
      }
    } else if (currentFragment instanceof WalletFragment) {
      currentFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = MainActivityBinding.inflate(getLayoutInflater());

    ToolbarHelper.setLightStatusBar(this);
    app = (FenvarioApp) getApplication();
    // Injection must come before anything that reads profileKeeper, which includes handlePushData
    // and every step after it.
    app.getAppComponent().injectMainActivity(this);
    loadStartupData();
    finishIfLocked();

    exitConfirmed = false;
    preferences = new PreferenceStore(this);

    handlePushData(getIntent());

    // With no account the auth flow starts and this activity finishes. With an account but no PIN,
    // openEntryOrPinScreen runs and this activity finishes. Only when both exist is the layout
    // set.
    if (profileKeeper.getAccount() == null) {
      startAuthFlow();
      return;
    } else {
      if (preferences.getString("PIN").equals("")) {
        openEntryOrPinScreen();
        finish();
        return;
      } else {
        setContentView(binding.getRoot());
      }
    }

    // A favorite id extra is loaded, and the result comes back through onFavoriteSelected.
    if (getIntent().getExtras() != null
        && getIntent().getExtras().containsKey("favorite_id")) {
      new FavoriteAddPresenter(this, null, this)
          .loadFavorite(getIntent().getLongExtra("favorite_id", 0));
    }

    fragmentManager = getSupportFragmentManager();

    // A stored value of 0, which also covers a missing value if getInt defaults to 0, falls back
    // to 5. For example, a stored 10 gives 10.
    int timerInterval =
        preferences.getInt("lock time") == 0 ? 5 : preferences.getInt("lock time");
    app.startTimer(timerInterval, getWindow().getDecorView());

    binding.bottomNavigationView.setOnItemSelectedListener(this::onBottomNavItemSelected);

    binding.bottomNavigationView.setItemIconTintList(null);

    final int tabId;
    // A saved state takes precedence over the intent extra, so rotation keeps the tab the user
    // chose.
    if (savedInstanceState != null) {
      tabId = savedInstanceState.getInt(FRAGMENT_VIEW_KEY);
    } else {
      tabId = getIntent().getIntExtra(FRAGMENT_VIEW_KEY, 0);
    }

    // FROM_FAVORITE defaults to true, so an intent without it, or without any extras, lands on the
    // wallet. Only an explicit false reaches the payment tab and the email check.
    if (tabId != 0) {
      selectBottomNavItem(tabId);
    } else if (getIntent().getBooleanExtra("FROM_FAVORITE", true)) {
      selectBottomNavItem(R.id.action_wallet);
    } else {
      if (profileKeeper.getAccount() == null) {
        startAuthFlow();
        return;
      }

      selectBottomNavItem(R.id.action_payment);
      String email = profileKeeper.getAccount().getEmail();
      if (email == null || "demo@wallet.example".equalsIgnoreCase(email)) {
        showSetEmailDialog();
      }
    }

    if (profileKeeper.getAccount() == null) {
      return;
    }

    // The session token is stored before the balance and card fetches start.
    SessionStore.INSTANCE.setToken(profileKeeper.getAccount().getToken());

    BalanceService.INSTANCE.fetch();
    CardService.INSTANCE.fetch();

    KeeperStorage.clearKeeperData(this);
    registerFirebaseUser();
    registerToken();
    setCrashlyticsClient();
    // Runs after the default tab was chosen, so a pushed receipt id can switch the screen to
    // history.
    handlePendingPush();

    // Every back press goes through handleBack while this enabled callback is registered.
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        handleBack();
      }
    };
    getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

    // Runs last, so the overlay sits above whatever tab was selected.
    showOnboardingForNewUser();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    binding = null;
  }

  /**
   * A null category is ignored. A category with children opens the subcategory screen, except
   * international transfers, which opens the payment tab's transfers. That case first shows the
   * transfer onboarding only when the new-user key was never stored and the transfer flag is true
   * or unset. A category without children opens the service screen.
   */
  @Override
  public void onLoadCategory(CategoryResponse category) {
    if (category != null) {
      if (category.getChildren() != null && !category.getChildren().isEmpty()) {
        if (category.getName().equals("international_transfers")) {
          if (!preferences.getPreferences()
              .contains("SHOW_ONBOARDING_FOR_NEW_USER")
              && preferences.getBooleanOr("SHOW_TRANSFER_ONBOARDING", true)) {
              binding.onboardingTransfers.setVisibility(View.VISIBLE);
              binding.onboardingTransfers.setFocusable(true);
              binding.onboardingTransfers.setClickable(true);
              OnboardingScreenKt.callSetContentTransferInterest(binding.onboardingTransfers,
                this ::hideTransferOnboarding,
                new OnboardingViewModel(new OnboardingRepository(app, preferences),
                    new HashSet<>()));
          } else {
            openPaymentTab();
          }
        } else {
          profileKeeper.setCategory(category);
          profileKeeper.setSubCategories(category.getChildren());
          startActivity(new Intent(this, SubCategoryActivity.class));
        }
      } else {
        profileKeeper.setCategory(category);
        startActivity(new Intent(this, ServiceActivity.class));
      }
    }
  }

  /**
   * Parses any push payload in the new intent, then runs the pending handler again; this also
   * retries fields left over from an unknown-push call.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handlePushData(intent);
    handlePendingPush();
  }

  /**
   * A null subcategory is ignored; otherwise it is stored as the selected category before the
   * service screen opens.
   */
  @Override
  public void onLoadSubCategory(SubCategory subCategory) {
    if (subCategory != null) {
      profileKeeper.setSelectedCategory(subCategory);
      startActivity(new Intent(this, ServiceActivity.class));
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {

    // Results are forwarded to every visible fragment, whether a tab or an overlay; hidden tabs
    // receive nothing.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

    for (Fragment fragment : fragmentList) {
      if (fragment.isVisible()) {
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // While the profile is being archived, every resume forces the payment tab.
    if (profileKeeper.isArchivingProfile()) {
      selectBottomNavItem(R.id.action_payment);
    }
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the selected item id so that onCreate can restore the same tab.
    outState.putInt(FRAGMENT_VIEW_KEY, binding.bottomNavigationView.getSelectedItemId());
  }

}
