/*
 * Validates a password change, sends it to the server, and then records the new password locally.
 * changePassword runs three checks in order: the old password matches the stored account, the new
 * password meets the strength rules, and the repeat matches. It posts to /security/password only
 * if all three pass, and the HTTP service later calls onSuccess or onError on this presenter. On
 * success the account's cached password is replaced, and the new password is encrypted and handed
 * to the view for storage. bindFields, called once by the view, wires the trailing-icon toggles
 * and the watchers that enable submit only while all three inputs are non-empty.
 */
package com.fenvario.wooppayapplication.module.profile.change_pass_or_email;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.KeystoreEncryptor;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.ErrorView;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import rx.functions.Action1;

public class ChangePasswordPresenter extends AbstractPresenter {

    private final ChangePasswordView view;
    /**
     * Holds the value sent by the latest changePassword so onSuccess can store it.
     */
    private String newPassword;

    interface ChangePasswordView extends ErrorView {
        void showOldPasswordError(String error);

        void showNewPasswordError(String error);

        void showRepeatPasswordError(String error);

        void onPasswordChanged();

        void saveEncryptedCred(String encryptedBase64);

        void saveIv(String iv);

        void bindPasswordWatchers(
                Action1<CharSequence> oldPasswordAction,
                Action1<CharSequence> newPasswordAction,
                Action1<CharSequence> repeatNewPasswordAction
        );

        void setSubmitEnabled(boolean val);

        void concealPassword(TextFieldComponent target);

        void revealPassword(TextFieldComponent target);

        void bindTrailingClick(TextFieldComponent.TrailingIconClickListener listener, TextFieldComponent target);
    }

    ChangePasswordPresenter(Context context, SwipeRefreshLayout refresher, ChangePasswordView view) {
        super(context, refresher);
        this.view = view;
    }

    public void changePassword(String password, String newPassword, String repeatPassword) {
        // && short-circuits, so the checks stop at the first failure and only that input gets an
        // error message.
        if (validateOldPassword(password) && validateNewPassword(newPassword) && validateRepeatPassword(newPassword, repeatPassword)) {
            this.newPassword = newPassword;
            HashMap<String, Object> params = new HashMap<>();
            params.put("password", password);
            params.put("new_password", this.newPassword);
            // Each call passes a fresh random UUID string as the first argument and this presenter
            // as the callback that receives onSuccess or onError.
            httpCallService.postJson(UUID.randomUUID().toString(),
                    "/security/password", params, this, ResponseBody.class);
        }
    }

    private boolean validateOldPassword(String password) {
        // With no account loaded the check fails without putting an error on any field.
        if (profileKeeper.getAccount() == null) {
            return false;
        } else if (!profileKeeper.getAccount().getPassword().equals(password)) {
            view.showOldPasswordError(getActivity().getString(R.string.password_error));
            return false;
        }
        return true;
    }

    private boolean validateNewPassword(String newPassword) {

        // Rejects the new password with a single message if any rule fails: isWeak, fewer than 8
        // characters, a character in containsCyrillic's ranges, no character from the special set,
        // or any character outside word characters and that set. For example, "Abcdefg1" is
        // rejected for lacking a special character, while "Abcdefg1!" passes every rule.
        if (isWeak(newPassword) || isTooShort(newPassword) || containsCyrillic(newPassword) || containsOnlyAllowedChars(newPassword) || containsDisallowedChars(newPassword)) {
            view.showNewPasswordError(getActivity().getString(R.string.incorrect_password));
            return false;
        }

        return true;
    }

    private boolean validateRepeatPassword(String newPassword, String repeatPassword) {
        if (!newPassword.equals(repeatPassword)) {
            view.showRepeatPasswordError(getActivity().getString(R.string.password_not_equals));
            return false;
        }
        return true;
    }

    // true when the input has none of the allowed special characters
    private boolean containsOnlyAllowedChars(String input) {
        final String allowedSymbols = "[().,:;?!*+%@{}_$#\\[\\]]+";
        Pattern pattern = Pattern.compile(allowedSymbols);
        Matcher matcher = pattern.matcher(input);
        return !matcher.find();
    }

    private boolean containsDisallowedChars(String input) {
        // Only word characters (letters, digits, underscore) and the special set are allowed; a
        // space or "-" makes this return true.
        final String disallowedSymbolsPattern = "[^\\w().,:;?!*+%@{}_$#\\[\\]]+";
        Pattern pattern = Pattern.compile(disallowedSymbolsPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    private boolean containsCyrillic(String input) {
        final String pattern = "[\u0430-\u044f\u0410-\u042f\u0451\u0401]";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(input);
        return m.find();
    }

    private boolean isTooShort(String input) {
        // Counts UTF-16 chars, so a length of 8 is the shortest accepted.
        return input.length() < 8;
    }

    /**
     * The three clauses reduce to this: weak if the input has no digit, or if lowercasing leaves
     * it unchanged. For example, "abcdefg1" is weak, "Abcdefgh" is weak (no digit), and "Abcdefg1"
     * is not.
     */
    private boolean isWeak(String input) {
        return input.equals(input.toLowerCase()) && !input.matches(".*\\d.*")
                || !input.matches(".*\\d.*") || input.equals(input.toLowerCase());
    }

    @Override
    public void onSuccess(Object object) {
        // Updating the cached account makes later validateOldPassword calls compare against the
        // new password.
        profileKeeper.getAccount().setPassword(newPassword);

        try {
            // Encrypts the new password under a fixed alias, reads the IV after encrypting, and
            // serializes both byte arrays with Gson into JSON array text.
            KeystoreEncryptor keystoreEncryptor = new KeystoreEncryptor("Fenvario");
            byte[] encryptedBytes = keystoreEncryptor.encrypt("Fenvario", newPassword);
            byte[] iv = keystoreEncryptor.getIv();
            
            Gson mEncoder = new Gson();
            String cred = mEncoder.toJson(encryptedBytes);
            String IV = mEncoder.toJson(iv);
            
            view.saveEncryptedCred(cred);
            view.saveIv(IV);
        } catch (Exception e) {
            AppServices.get(getContext()).getCrashlytics().recordException(e);
            e.printStackTrace();
        }
        view.onPasswordChanged();
    }

    @Override
    public void onError(List<RequestError> errors) {
        // Passes the errors through unchanged; the view decides how to show them.
        view.showError(errors);
    }

    public void bindFields(TextFieldComponent oldPassword, TextFieldComponent newPassword, TextFieldComponent repeatNewPassword) {
        // Each toggle captures its own component, so a tap on one icon masks or reveals only that
        // input.
        view.bindTrailingClick(state -> applyOldPasswordState(oldPassword, state), oldPassword);
        view.bindTrailingClick(state -> applyNewPasswordState(newPassword, state), newPassword);
        view.bindTrailingClick(state -> applyRepeatPasswordState(repeatNewPassword, state), repeatNewPassword);

        observeFields();
    }

    // state 1 hides the password, state 2 shows it
    private void applyOldPasswordState(TextFieldComponent oldPassword, int state) {
        if (state == 1) {
            view.concealPassword(oldPassword);
        } else if (state == 2) {
            view.revealPassword(oldPassword);
        }
    }

    private void applyNewPasswordState(TextFieldComponent newPassword, int state) {
        if (state == 1) {
            view.concealPassword(newPassword);
        } else if (state == 2) {
            view.revealPassword(newPassword);
        }
    }

    private void applyRepeatPasswordState(TextFieldComponent repeatNewPassword, int state) {
        if (state == 1) {
            view.concealPassword(repeatNewPassword);
        } else if (state == 2) {
            view.revealPassword(repeatNewPassword);
        }
    }

    private void observeFields() {
        // One-element arrays give the lambdas shared mutable state, since captured locals must be
        // effectively final; each watcher reads the other two flags.
        final boolean[] oldPassFlag = {false};
        final boolean[] newPassFlag = {false};
        final boolean[] repeatPassFlag = {false};

        view.bindPasswordWatchers(
                text -> onOldPasswordChanged(oldPassFlag, newPassFlag, repeatPassFlag, text),
                text -> onNewPasswordChanged(newPassFlag, oldPassFlag, repeatPassFlag, text),
                text -> onRepeatPasswordChanged(repeatPassFlag, oldPassFlag, newPassFlag, text)
        );
    }

    private void onOldPasswordChanged(boolean[] oldPassFlag, boolean[] newPassFlag, boolean[] repeatPassFlag, CharSequence text) {
        updateFlag(oldPassFlag, text);
        // Submit is enabled only when all three flags are true. For example, filling the old and
        // new fields but clearing the repeat field turns it off.
        view.setSubmitEnabled(oldPassFlag[0] && newPassFlag[0] && repeatPassFlag[0]);
    }

    private void onNewPasswordChanged(boolean[] newPassFlag, boolean[] oldPassFlag, boolean[] repeatPassFlag, CharSequence text) {
        updateFlag(newPassFlag, text);
        view.setSubmitEnabled(oldPassFlag[0] && newPassFlag[0] && repeatPassFlag[0]);
    }

    private void onRepeatPasswordChanged(boolean[] repeatPassFlag, boolean[] oldPassFlag, boolean[] newPassFlag, CharSequence text) {
        updateFlag(repeatPassFlag, text);
        view.setSubmitEnabled(oldPassFlag[0] && newPassFlag[0] && repeatPassFlag[0]);
    }

    private void updateFlag(final boolean[] flag, CharSequence text) {
        // Any non-empty text counts, even whitespace only, and null counts as empty.
        flag[0] = text != null && !text.toString().isEmpty();
    }
}
