/*
 * Shows the user's profile: masked login, full name, a verification status card with a percent
 * bar, the app version, and links to cards, security, suggestions, documents, privacy policy,
 * support and logout. onAttach keeps the context and activity, onCreateView inflates the binding,
 * and onViewCreated injects profileKeeper, builds the ProfileInfoRequest presenter and starts its
 * three requests. The presenter answers through the ProfileCallback methods, which post each view
 * update to the UI thread and drop it when the binding is already null after onDestroyView. Logout
 * runs from a confirm dialog through presenter.signOut to onLogoutDone, which opens the entry
 * screen and finishes this activity. Screen opens and logout results are sent as analytics events.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.card.UserCardsActivity;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.spp.SppHelper;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.ProfileBinding;

import javax.inject.Inject;

public class ProfileFragment extends Fragment implements ProfileInfoRequest.ProfileCallback, SppHelper.SheetShowListener {
    public static final String TAG = "ProfileFragment";
    public static final int REQUEST_CODE = 189;
    /**
     * Set by ProfileFragmentMembersInjector during the inject call in onViewCreated;
     * package-private so it can be assigned directly.
     */
    @Inject
    ProfileKeeper profileKeeper;
    /**
     * Cleared in onDestroy; openDocuments, openPrivacyPolicy and onLogoutDone check it for null.
     */
    private Activity activity;
    private FenvarioApp app;
    private ProfileInfoRequest presenter;
    private PreferenceStore prefs;
    private ProfileBinding binding;
    private Context context;

    private void openCards() {
        logScreenOpen("cards");
        startActivity(new Intent(getContext(), UserCardsActivity.class));
    }

    private void hidePhoneView() {
        binding.accountLayout.setVisibility(View.GONE);
    }

    private void hideProgressView() {
        binding.includeItemUserStatusView.statusCardView.setVisibility(View.GONE);
    }

    private void onLogoutCancelled() {
        logExit("cancel");
    }

    private void onLogoutConfirmed() {
        logExit("success");
        presenter.signOut();
    }

    private void onSuggestClicked(View v) {
        openSuggest();
    }

    private void onDocumentsClicked(View v) {
        openDocuments();
    }

    private void onPrivacyClicked(View v) {
        openPrivacyPolicy();
    }

    private void onLogoutClicked(View v) {
        showLogoutDialog();
    }

    private void showPhoneView(String maskedLogin) {
        binding.account.setText(maskedLogin);
        binding.accountLayout.setVisibility(View.VISIBLE);
    }

    private void showFioView(String fio) {
        binding.profileFio.setText(fio);
        binding.profileFio.setVisibility(View.VISIBLE);
        // Uses COMPLEX_UNIT_PX because getDimensionPixelSize already returns pixels; passing a dp
        // unit would scale the size twice.
        binding.account.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.body_text_size));
        binding.numberOfYourWallet.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.text_12dp));
    }

    private void onRetryClicked(View v) {
        presenter.openStatusScreen();
    }

    /**
     * Apart from progress, which is a percent for the bar and the label, the arguments are string
     * resource IDs.
     */
    private void showProgressView(int progress, int status, int info, int statusText) {
        binding.includeItemUserStatusView.statusCardView.setVisibility(View.VISIBLE);
        binding.includeItemUserStatusView.progressBar.setProgressCompat(progress, true);
        binding.includeItemUserStatusView.progressText.setText(String.format(getString(R.string.percent_format), progress));
        binding.includeItemUserStatusView.statusTitle.setText(status);
        binding.includeItemUserStatusView.statusInfo.setText(info);
        binding.includeItemUserStatusView.statusAction.setText(statusText);
        binding.includeItemUserStatusView.statusAction.setOnClickListener(this::onRetryClicked);
    }

    private void showLogoutDialog() {
        DialogFragment logoutDialog = IconButtonDialogFragment.newInstance(getString(R.string.logout), null,
                R.drawable.ic_logout,
                new IconButtonDialogFragment.DialogButton(getString(R.string.yes), this::onLogoutConfirmed),
                new IconButtonDialogFragment.DialogButton(getString(R.string.cancel), this::onLogoutCancelled),
                IconButtonDialogFragment.DialogType.SUCCESS);
        // Requires the attached context to be an AppCompatActivity, or the cast throws.
        logoutDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragmentWithIcon");
    }


    /**
     * Called by SppHelper before the support sheet opens, so that opening is logged like the other
     * screens.
     */
    @Override
    public void onBeforeShow() {
        logScreenOpen("support");
    }

    /**
     * Opens the agreement page through IntentLauncher; does nothing once the fragment is detached.
     */
    private void openDocuments() {
        if (activity != null) {
            logScreenOpen("documents");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            IntentLauncher.openUrl("https://m.wallet-app.example/site/agreement", "", activity, intent);
        }
    }

    private void openPrivacyPolicy() {
        if (activity != null) {
            logScreenOpen("privacy_policy");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            IntentLauncher.openUrl("https://www.wallet-app.example/site/privacyPolicyForMobile", "", activity,
                    intent);
        }
    }

    private void openSecurity() {
        logScreenOpen("security");
        startActivity(new Intent(getContext(), SafetyActivity.class));
    }


    /**
     * Uses app, which is assigned in onViewCreated, so events are only sent after the view exists.
     */
    private void logScreenOpen(String screen) {
        Bundle args = new Bundle();
        args.putString("screen", screen);
        AnalyticsLogger.sendEvent2("profile_opens", args, app);
    }

    private void logExit(String result) {
        Bundle args = new Bundle();
        args.putString("result", result);
        AnalyticsLogger.sendEvent2("profile_exit", args, app);
    }


    @Override
    public void showStatus(int statusName, int infoText, int buttonText, int progress) {
        // Callbacks post to the UI thread via the activity; the binding check drops updates that
        // arrive after onDestroyView has cleared the views.
        UiThreadHelper.runOnUiThread(activity, () -> { if (binding != null) showProgressView(progress, statusName, infoText, buttonText); });
    }

    @Override
    public void onMaskedLoginLoaded(String loginMasked) {
        UiThreadHelper.runOnUiThread(activity, () -> { if (binding != null) showPhoneView(loginMasked); });
    }

    @Override
    public void showUserDisplayName(String fio) {
            UiThreadHelper.runOnUiThread(activity, () -> { if (binding != null) showFioView(fio); });
    }

    @Override
    public void showNoAccount() {
        UiThreadHelper.runOnUiThread(activity, () -> { if (binding != null) hideProgressView(); });
    }

    @Override
    public void onLoginMissing() {
        UiThreadHelper.runOnUiThread(activity, () -> { if (binding != null) hidePhoneView(); });
    }

    private void openSuggest() {
        startActivity(new Intent(getContext(), SuggestActivity.class));
    }

    @Override
    public void onLogoutDone() {
        Intent logout = new Intent(getContext(), EntryActivity.class);
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing entry screen and reuses
        // it, and NO_HISTORY keeps the entry screen off the back stack once the user leaves it.
        logout.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(logout);
        if (activity != null) {
            // Finishing the host keeps Back from returning to the profile after logout.
            activity.finish();
        }
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        context = c;

        // activity stays null when the context is not an Activity, which turns off the screens
        // that check it.
        if(c instanceof Activity) {
            activity = (Activity) c;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the root takes no layout params from a parent.
        binding = ProfileBinding.inflate(LayoutInflater.from(inflater.getContext()));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here while activity lives until onDestroy, so late presenter callbacks find
        // binding null and skip their update.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(activity != null) {
            app = (FenvarioApp) activity.getApplication();
            prefs = new PreferenceStore(activity);
            new SppHelper(view.findViewById(R.id.support), activity, this);
        }
        // Injection must come before the presenter is built, because profileKeeper is passed to
        // it.
        app.getAppComponent().inject(this);

        // The version text is a fixed string formatted into the app_version resource.
        binding.includeContentProfile.appVersion.setText(getResources().getString(R.string.app_version, "1.2.203"));
        presenter = new ProfileInfoRequest(getActivity(), profileKeeper, this, this, prefs);
        // Each of these three requests reports back through the callback methods above, not
        // through return values.
        presenter.refreshStatus();
        presenter.showLoginInfo();
        presenter.requestUserInfo();

        binding.includeContentProfile.allCards.setOnClickListener((view1) -> openCards());
        binding.includeContentProfile.safety.setOnClickListener((view1) -> openSecurity());
        binding.includeContentProfile.idea.setOnClickListener(this::onSuggestClicked);
        binding.includeContentProfile.documents.setOnClickListener(this::onDocumentsClicked);
        binding.includeContentProfile.privacyPolicy.setOnClickListener(this::onPrivacyClicked);
        // Logout first shows a confirm dialog; only "yes" signs out.
        binding.includeContentProfile.exit.setOnClickListener(this::onLogoutClicked);
    }


}
