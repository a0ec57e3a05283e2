/*
 * Validates and submits a new password for the registration or restore screen, talking to its view
 * only through CreatePasswordView. watchPasswordFields shares two one-element flags between the
 * field watchers so the submit button is enabled only while both fields are non-empty. A submit
 * runs validatePasswords first. When the passwords pass, it posts login, activation code and
 * password to the registration or the restore endpoint with this presenter as the callback.
 * onSuccess writes the remembered password into RegistrationKeeper, reports phone and password to
 * the view, then clears the keeper.
 */
package com.fenvario.wooppayapplication.module.registration.complete.create_password;

import android.content.Context;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;

import javax.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class CreatePasswordPresenter extends AbstractPresenter {

    private final static String API_VERSION = "/v2";
    private final CreatePasswordView callback;
    /**
     * Holds the submitted password until onSuccess, because the response body is not read.
     */
    private String pendingPassword;
    @Inject
    RegistrationKeeper registrationKeeper;
    /**
     * Set when the confirmation differs from the password; any later edit of the first field
     * clears it.
     */
    private boolean passwordMismatch;


    public CreatePasswordPresenter(Context context,
                                   CreatePasswordView callback) {
        super(context, null);
        this.callback = callback;
        ((FenvarioApp) context.getApplicationContext()).getAppComponent().injectCreatePasswordView(this);
    }

    /**
     * True when the text holds any run of characters outside \w and the listed symbols. Java's
     * default \w covers only ASCII letters, digits and underscore, so a space, "-" or a Cyrillic
     * letter makes this true.
     */
    private boolean hasInvalidCharacters(String password) {
        Pattern p = Pattern.compile("[^\\w().,:;?!*+%@{}_$#\\[\\]]+");
        return p.matcher(password).find();
    }

    private void onFirstPasswordChanged(boolean[] firstChanged, boolean[] secondChanged,
                                        CharSequence value) {
        updateFieldFlag(firstChanged, value);
        // Both watchers read the same pair of flags, so the field that changed last re-evaluates
        // the combined state.
        callback.setSubmitEnabled(firstChanged[0] && secondChanged[0]);
    }

    private void onSecondPasswordChanged(boolean[] secondChanged, boolean[] firstChanged,
                                         CharSequence value) {
        updateFieldFlag(secondChanged, value);
        callback.setSubmitEnabled(firstChanged[0] && secondChanged[0]);
    }

    // True when the password contains none of the allowed special symbols
    private boolean hasForbiddenSymbols(String password) {
        Pattern p = Pattern.compile("[().,:;?!*+%@{}_$#\\[\\]]+");
        return !p.matcher(password).find();
    }

    private void watchPasswordFields() {
        // One-element arrays act as mutable holders that the lambdas can capture and update.
        final boolean[] first = {false};
        final boolean[] second = {false};

        callback.bindPasswordWatchers(
                text -> onFirstPasswordChanged(first, second, text),
                text -> onSecondPasswordChanged(second, first, text));
    }

    private void updateFieldFlag(final boolean[] flag, CharSequence value) {
        flag[0] = value != null && !value.toString().isEmpty();
    }

    /**
     * The password counts as weak when it has no digit, or when lowercasing leaves it unchanged,
     * that is, when it has no uppercase letter. For example, "Secret12!" passes and "secret12!" is
     * weak.
     */
    private boolean isWeakPassword(String password) {
        return (password.equals(password.toLowerCase()) && !password.matches(".*\\d.*"))
                || !password.matches(".*\\d.*")
                || password.equals(password.toLowerCase());
    }

    boolean validatePasswords(final String pass1, final String pass2) {

        // The first password must have no Cyrillic, at least 8 characters, a digit, an uppercase
        // letter, one of the listed symbols, and nothing outside the allowed set. Example:
        // "Abcdefg1!" passes, "Abcdefgh!" fails for lacking a digit. The equality check runs only
        // after these rules pass.
        if (Pattern.compile("[а-яА-ЯёЁ]").matcher(pass1).find() || pass1.length() < 8 ||
                isWeakPassword(pass1) || hasForbiddenSymbols(pass1) || hasInvalidCharacters(pass1)) {
            callback.showInvalidPassword(getContext().getString(R.string.incorrect_password));
            return false;
        }

        if (!pass1.equals(pass2)) {
            passwordMismatch = true;
            callback.showPasswordMismatch(getContext().getString(R.string.password_not_equals));
            return false;
        }

        return true;
    }

    public String getPhoneNumber() {
        return registrationKeeper.getPhone();
    }

    public void initPasswordFields() {
        watchPasswordFields();
        callback.setupTrailingIcons();
    }

    /**
     * Any edit of the first field empties the confirmation, so the user must retype it after
     * changing the password.
     */
    public void onPasswordEdited(CharSequence sequence) {
        if (passwordMismatch) {
            passwordMismatch = false;
        }
        callback.resetSecondPassword();
    }

    void submitPassword(String password, String confirmPassword) {
        if (validatePasswords(password, confirmPassword)) {
            // Each request gets a fresh random UUID as its identifier. The response is read as a
            // plain HashMap.
            HashMap<String, String> innerParams = new HashMap<>(3);
            // Registration takes the login from the keeper's phone, while the restore variant
            // below uses the login passed in.
            innerParams.put("login", registrationKeeper.getPhone());
            innerParams.put("activation_code", registrationKeeper.getActivationCode());
            innerParams.put("password", password);
            pendingPassword = password;
            httpCallService.postJsonVersion(UUID.randomUUID().toString(), "/registration/set-password",
                    innerParams, this, HashMap.class, API_VERSION);
        }
    }

    void submitRestoredPassword(String password, String confirmPassword, String login) {
        if (validatePasswords(password, confirmPassword)) {
            HashMap<String, String> innerParams = new HashMap<>(3);
            innerParams.put("login", login);
            innerParams.put("activation_code", registrationKeeper.getActivationCode());
            innerParams.put("password", password);
            pendingPassword = password;
            httpCallService.postJsonVersion(UUID.randomUUID().toString(),
                    "/restore-password/confirm", innerParams, this,
                    HashMap.class, API_VERSION);
        }
    }

    @Override
    public void onError(List<RequestError> requestErrors) {
        callback.showError(requestErrors);
    }

    @Override
    public void onSuccess(Object object) {
        // The phone is read before clearKeeper runs; after that call the view already holds its
        // own copies of the values.
        registrationKeeper.setPassword(pendingPassword);
        callback.onPasswordSet(registrationKeeper.getPhone(),
                registrationKeeper.getPassword());
        registrationKeeper.clearKeeper();
    }
}
