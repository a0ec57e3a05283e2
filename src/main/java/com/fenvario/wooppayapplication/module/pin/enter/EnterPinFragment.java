/*
 * Gates entry with a stored PIN or a fingerprint scan, and acts as the EnterPinView through which
 * EnterPinPresenter makes the decisions. onCreate reads the action and favorite id arguments,
 * injects dependencies, builds the presenter and preference store, and opens the entry screen when
 * no PIN is stored. onViewCreated shows the fingerprint dialog when a sensor, an enrolled finger
 * and the saved opt-in all exist, then hands the login button to the presenter. The presenter
 * calls back here to check the PIN, build an auth request from decrypted stored credentials, keep
 * the wrong-PIN count in preferences and navigate through the host's PinNavigator. The
 * "ARCHIVE_PROFILE_PIN" action ends with activity result codes instead of a login.
 */
package com.fenvario.wooppayapplication.module.pin.enter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.ajalt.reprint.core.Reprint;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.RemoveUsersDataHelper;
import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.dialog.IconVerticalButtonsDialogFragment;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.module.pin.PinNavigator;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinFragment;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.CredentialsUtils;
import com.fenvario.wooppayapplication.util.PinHasher;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.security.auth.FingerprintListener;
import app.ui.binding.FragmentEnterPinBinding;
import javax.inject.Inject;

public class EnterPinFragment extends Fragment
        implements EnterPinView, FingerprintListener.FingerprintCallback {
    /**
     * Filled by injectPinEnterFormView in onCreate, so it is null before onCreate runs.
     */
    @Inject
    ProfileKeeper profileKeeper;

    public static final String TAG = "EnterPinFragment";

    private static final String FAVORITE_ID_KEY = "FAVORITE_ID";
    /**
     * The wrong-PIN count lives in preferences, not a field, so it outlives this fragment
     * instance.
     */
    private static final String INCORRECT_PIN_COUNT_KEY = "INCORRECT_ENTER_PIN_COUNT";

    /**
     * Set only when the host activity implements PinNavigator; every navigation call here goes
     * through it.
     */
    private PinNavigator pinNavigator;
    private PreferenceStore preferences;
    /**
     * Set in onAttach and cleared in onDetach, which is why several callbacks check it for null.
     */
    private Activity activity;
    private EnterPinPresenter presenter;
    /**
     * Built once and then reused; its dismiss listener clears the presenter's fingerprint-enabled
     * flag.
     */
    private AlertDialog fingerprintDialog;

    private FenvarioApp app;
    private FragmentEnterPinBinding binding;

    /**
     * Defaults to empty so the equals checks against "ARCHIVE_PROFILE_PIN" never see null.
     */
    private String action = "";

    /**
     * Written by authenticate and read by trackConfirm to label the analytics method as
     * fingerprint or PIN.
     */
    private boolean isFingerprintAuth;

    /**
     * Gives code that holds only a fragment reference a way to show the private not-supported
     * toast.
     */
    public static void notifyFingerprintNotSupported(EnterPinFragment enterPinFragment) {
        enterPinFragment.showFingerprintNotSupported();
    }

    private void showFingerprintDialog() {
        // The presenter's fingerprint-enabled flag is the guard: while it is set, repeated calls
        // from onViewCreated and startAuthentication return early. The flag is set true only when
        // the dialog is first built; the dismiss listener sets it back to false.
        if (presenter.isFingerprintEnabled()) {
            return;
        }
        if (fingerprintDialog == null) {
            presenter.setFingerprintEnabled(true);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View dialogView = getLayoutInflater().inflate(R.layout.alert_fingerprint, null);
            builder.setView(dialogView);
            fingerprintDialog = builder.create();
            fingerprintDialog.setOnDismissListener(this::onFingerprintDialogDismissed);

            TextView cancel = ((TextView) dialogView.findViewById(R.id.cancel));
            cancel.setOnClickListener(this::onFingerprintCancel);
        }
        // Showing a dialog on a finishing activity is skipped, but the fingerprint scan still
        // starts, and FingerprintListener routes its results back to this fragment.
        if (!activity.isFinishing()) {
            fingerprintDialog.show();
        }
        Reprint.authenticate(new FingerprintListener(this));
    }

    private void restartToEntry() {
        // User data is cleared before EntryActivity opens, then the host activity is finished if
        // still attached.
        new RemoveUsersDataHelper(getActivity()).execute();

        Intent intent = new Intent(getContext(), EntryActivity.class);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void updateArchiveTitle() {
        // Archive mode swaps the header text and hides the login button.
        if (action.equals("ARCHIVE_PROFILE_PIN")) {
            binding.header.setText(R.string.enter_pin_to_archive_wallet);
            binding.login.setVisibility(View.GONE);
        }
    }

    private void setConfirmButtonEnabled(boolean state) {
        binding.login.setEnabled(state);
    }

    private void onFingerprintDialogDismissed(DialogInterface dialog) {
        presenter.setFingerprintEnabled(false);
    }

    private void onFingerprintCancel(View view) {
        fingerprintDialog.dismiss();
    }

    private void showCredentialsInvalidToast() {
        Toast.makeText(activity, getString(R.string.cred_invalid),
                Toast.LENGTH_LONG).show();
    }

    private void onSendBlockedEmail() {
        // Both blocked-dialog buttons end the presenter with failure; sending the email also calls
        // contactSecurity.
        presenter.finishWithFailure();
        presenter.contactSecurity();
    }

    private void onBlockedDismissed() {
        presenter.finishWithFailure();
    }

    private void showFingerprintErrorToast(int code) {
        // code is a string resource id. This runs only from showFailure, posted to the UI thread.
        fingerprintDialog.dismiss();
        Toast.makeText(activity, code, Toast.LENGTH_SHORT).show();
    }

    private void showFingerprintNotSupported() {
        Toast.makeText(activity, R.string.fingerprint_is_not_supported, Toast.LENGTH_LONG).show();
    }

    private void onFingerprintRequestAccepted() {
        // Storing the opt-in makes later startAuthentication calls skip the request prompt and go
        // straight to the dialog.
        preferences.putBoolean("auth_with_fingerprint", true);
        showFingerprintDialog();
    }

    private static void doNothing() {
    }

    /**
     * onCreate reads these arguments; favoriteId goes to the presenter and reaches MainActivity
     * only when positive.
     */
    public static EnterPinFragment newInstance(String action, long favoriteId) {
        EnterPinFragment f = new EnterPinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", action);
        bundle.putLong(FAVORITE_ID_KEY, favoriteId);
        f.setArguments(bundle);
        return f;
    }

    private void showFingerprintRequestDialog() {
        // The cancel button runs doNothing. Because the dialog is made non-cancelable, the user
        // has to pick a button.
        DialogFragment dialog = IconButtonDialogFragment.newInstance(
                getString(R.string.fingerprint_request_title),
                getString(R.string.fingerprint_request_message),
                R.drawable.ic_dialog_auth_fingerprint_suggest,
                new IconButtonDialogFragment.DialogButton(getString(R.string.yes), this::onFingerprintRequestAccepted),
                new IconButtonDialogFragment.DialogButton(getString(R.string.support_dialog_cancel),
                        EnterPinFragment::doNothing),
                IconButtonDialogFragment.DialogType.SUCCESS);

        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),
                "DialogFragmentWithIcon");
        dialog.setCancelable(false);
    }

    private void trackConfirm() {
        String phoneNumber;
        // The phone number comes from the account login when there is one, otherwise from the
        // stored "PHONE" preference.
        if (profileKeeper.getAccount() != null
                && profileKeeper.getAccount().getLogin() != null) {
            phoneNumber = profileKeeper.getAccount().getLogin();
        } else {
            phoneNumber = preferences.getString("PHONE");
        }

        AnalyticsLogger.logUserEnterIdentified("fast_auth",
                "confirm",
                profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() != 0,
                isFingerprintAuth ? "finger_print" : "pin",
                phoneNumber,
                app);
    }

    // EnterPinView implementation:

    @Override
    public void savePassword(String action) {
        // A decryption failure is recorded (to Crashlytics when attached) and swallowed, so the
        // move to CreatePinFragment still happens.
        try {
            profileKeeper.getAccount().setPassword(CredentialsUtils.decryptCredentials(preferences));
        } catch (Exception e) {
            if (getContext() != null) {
                AppServices.from(getContext()).getCrashlytics().recordException(e);
            }
            e.printStackTrace();
        }
        // The new fragment is shown before this one is removed by its tag, using the action held
        // by the presenter.
        pinNavigator.showFragment(CreatePinFragment.newInstance(presenter.getAction()), "CreatePinFragment", true);
        pinNavigator.removeFragment("EnterPinFragment");
    }

    @Override
    public void showFingerprintError(boolean authTokenError) {
        AnalyticsLogger.logUserEnterMistake("fast_auth",
                "error",
                "",
                "failed",
                authTokenError ? "finger_print" : "pin",
                preferences.getString("PHONE"),
                app);
    }

    @Override
    public void saveIncorrectPinCount(int incorrectPinCount) {
        preferences.putInt(INCORRECT_PIN_COUNT_KEY, incorrectPinCount);
    }

    @Override
    public void onHelp() {
        if (activity != null) {
            // In change-PIN mode help leads to creating a new PIN; otherwise it starts an
            // authentication flagged as fingerprint.
            if (presenter.isChangePin()) {
                pinNavigator.showFragment(CreatePinFragment.newInstance(presenter.getAction()), "CreatePinFragment", true);
                pinNavigator.removeFragment("EnterPinFragment");
            } else {
                authenticate(true);
            }
        }
    }

    @Override
    public void authenticate(boolean isFingerprint) {
        isFingerprintAuth = isFingerprint;
        // The counter resets before the network check, so it is cleared even when the attempt
        // stops offline.
        saveIncorrectPinCount(0);
        if (NetworkChecker.isNetworkAvailable(activity)) {
            // Archive mode returns result code 9001 without asking the presenter to log in.
            if (action.equals("ARCHIVE_PROFILE_PIN")) {
                pinNavigator.finishWithResult(9001);
            } else {
                presenter.startLogin();
            }
        } else {
            Toast.makeText(activity, getText(R.string.network_error), Toast.LENGTH_LONG).show();
            // Clearing the logging-in flag after the offline toast lets the presenter start a new
            // attempt.
            presenter.setLoggingIn(false);
        }
    }

    @Override
    public void runWhenVisible(Runnable runnable) {
        UiThreadHelper.runOnUiThread(activity, runnable);
    }

    @Override
    public void logout(boolean fromDialog) {
        // Outside archive mode, the analytics event tells a dialog logout apart from the
        // three-error path, and EntryActivity opens with CLEAR_TOP. Archive mode returns result
        // code 9003 instead.
        if (!action.equals("ARCHIVE_PROFILE_PIN")) {
            AnalyticsLogger.sendEvent2(fromDialog
                            ? "user_logout_from_enter_pin"
                            : "user_logout_from_three_error_enter_pin",
                    new Bundle(), app);

            Intent intent = new Intent(activity, EntryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pinNavigator.openActivity(intent);
        } else {
            pinNavigator.finishWithResult(9003);
        }
    }

    @Override
    public void showFailure(boolean forceStop, int msgId) {
        // The toast is posted to the UI thread; a forceStop also cancels the running Reprint scan.
        // msgId must be a string resource, since it feeds both the toast and the analytics text.
        UiThreadHelper.runOnUiThread(activity, () -> EnterPinFragment.this.showFingerprintErrorToast(msgId));
        if (forceStop) {
            Reprint.cancelAuthentication();
        }
        AnalyticsLogger.logUserEnterMistake("fast_auth",
                "mistake",
                getResources().getString(msgId),
                "",
                "finger_print",
                preferences.getString("PHONE"),
                app);
    }

    @Override
    public void showWrongPinError() {
        AnalyticsLogger.logUserEnterMistake("fast_auth",
                "mistake",
                "Неверный код",
                "",
                "pin",
                preferences.getString("PHONE"),
                app);
    }

    @Override
    public void setConfirmEnabled(boolean state) {
        // Posts through getActivity() rather than the activity field, so the binding is touched
        // only on the UI thread.
        UiThreadHelper.runOnUiThread(getActivity(), () -> setConfirmButtonEnabled(state));
    }

    @Override
    public int getIncorrectPinCount() {
        // Returns 0 when no count has been saved yet.
        return preferences.getIntOr(INCORRECT_PIN_COUNT_KEY, 0);
    }

    @Override
    public void showBlockedDialog(String blockedMail) {
        // The blocked address is the dialog message, and the icon argument is 0. Unlike the
        // fingerprint prompt, it is made non-cancelable before it is shown.
        DialogFragment dialog = IconVerticalButtonsDialogFragment.newIconVerticalButtonsInstance(
                getString(R.string.error_user_blocked),
                blockedMail,
                0,
                new IconButtonDialogFragment.DialogButton(getString(R.string.error_user_blocked_send_email),
                        EnterPinFragment.this::onSendBlockedEmail),
                new IconButtonDialogFragment.DialogButton(getString(R.string.support_dialog_cancel),
                        EnterPinFragment.this::onBlockedDismissed),
                IconButtonDialogFragment.DialogType.ERROR);

        dialog.setCancelable(false);
        dialog.show(((AppCompatActivity) activity).getSupportFragmentManager(),
                "DialogFragmentWithIcon");
    }

    @Override
    public AuthRequest buildAuthRequest() {
        String phone = preferences.getString("PHONE");
        String password = null;
        // If decryption throws, the error is recorded and null is returned, so callers get null
        // rather than an exception.
        try {
            password = CredentialsUtils.decryptCredentials(preferences);
        } catch (Exception e) {
            if (getContext() != null) {
                AppServices.from(getContext()).getCrashlytics().recordException(e);
            }
            e.printStackTrace();
            return null;
        }
        return new AuthRequest(phone, password);
    }

    @Override
    public boolean checkPin(String pin) {
        // Compares the entered PIN with the stored hash; when no PIN is stored, the fixed fallback
        // "ERROR" is compared instead.
        return PinHasher.matches(pin, preferences.getStringOr("PIN", "ERROR"));
    }

    @Override
    public void navigateToMain() {
        // Analytics is logged before the activity null check, so the confirm event is sent even if
        // the fragment has detached.
        trackConfirm();

        if (activity != null) {
            Intent applyIntent = new Intent(activity, MainActivity.class);

            // With the default favoriteId of 0 from onCreate, no "favorite_id" extra is added.
            if (presenter.getFavoriteId() > 0) {
                applyIntent.putExtra("favorite_id", presenter.getFavoriteId());
            }
            applyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            pinNavigator.openActivity(applyIntent);
        }
    }

    @Override
    public void showCredentialsInvalid(boolean isGoToAuth) {
        // The toast is posted to the UI thread. When isGoToAuth is set, user data is wiped and the
        // app restarts at the entry screen.
        UiThreadHelper.runOnUiThread(activity, () -> EnterPinFragment.this.showCredentialsInvalidToast());
        if (isGoToAuth) {
            restartToEntry();
        }
    }

    @Override
    public void startAuthentication() {
        // The saved opt-in chooses between showing the scan dialog directly and first offering the
        // fingerprint request prompt.
        if (preferences.getBoolean("auth_with_fingerprint")) {
            showFingerprintDialog();
        } else {
            showFingerprintRequestDialog();
        }
    }

    // fragment lifecycle:

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is cast to Activity without a check; PinNavigator is taken only if the host
        // implements it.
        activity = (Activity) context;
        if (context instanceof PinNavigator){
            pinNavigator = (PinNavigator) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLong returns 0 when the favorite id key is absent.
        this.action = "";
        long favoriteId = 0;
        if (getArguments() != null) {
            action = getArguments().getString("ACTION", "");
            favoriteId = getArguments().getLong(FAVORITE_ID_KEY);
        }

        app = (FenvarioApp) activity.getApplication();

        // Injection comes before the presenter is built, so profileKeeper is ready for any view
        // callback.
        app.getAppComponent().injectPinEnterFormView(this);

        presenter = new EnterPinPresenter(activity, this, action, favoriteId);

        preferences = new PreferenceStore(activity);
        // No PIN saved yet: go back to the entry screen
        if (preferences.getString("PIN").equals("")) {
            Intent splashscreen = new Intent(activity, EntryActivity.class);
            // onCreate carries on after this navigation; the fragment still finishes its setup.
            pinNavigator.openActivity(splashscreen);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnterPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views; binding is usable only between onCreateView and
        // onDestroyView.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dialog is dismissed before activity is cleared so its window does not outlive the
        // host.
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
        }
        activity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here also clears the fingerprint flag through the dismiss listener; the scan
        // is cancelled and the logging-in flag reset.
        if (fingerprintDialog != null) {
            fingerprintDialog.dismiss();
        }
        presenter.setLoggingIn(false);
        Reprint.cancelAuthentication();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A sensor alone is not enough; at least one fingerprint must be enrolled. The presenter
        // gets this result to set up its own fingerprint UI.
        boolean fingerprintAvailable = Reprint.isHardwarePresent()
                && Reprint.hasFingerprintRegistered();

        if (fingerprintAvailable && preferences.getBoolean("auth_with_fingerprint")) {
            showFingerprintDialog();
        }

        presenter.setupFingerprint(activity, view, fingerprintAvailable);

        // The login button only forwards to presenter.finishWithSuccess.
        binding.login.setOnClickListener(v -> presenter.finishWithSuccess());

        if (presenter.isChangePin()) {
            binding.login.setVisibility(View.GONE);
        }

        // Runs last, so in archive mode the login button ends hidden whatever happened above.
        updateArchiveTitle();
    }


}
