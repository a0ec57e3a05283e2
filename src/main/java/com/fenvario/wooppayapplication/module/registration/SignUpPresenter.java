/*
 * Validates the sign-up form and sends the registration request behind a captcha check. onSignUp
 * formats and checks the account and email, stores them and calls submitRegistration. That keeps
 * the form data, starts a preloader and asks the captcha service for tokens; onCaptchaVerified
 * then posts the data with the two tokens as headers. onSuccess saves the phone, email and resend
 * key in registrationKeeper, while onError retries, shows a dialog or routes field errors to the
 * view. bindFormValidators keeps the submit button in step with the form.
 */
package com.fenvario.wooppayapplication.module.registration;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.model.RegistrationKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.ErrorView;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.AppCheckToken;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.ICaptcha;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.RecaptchaToken;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import javax.inject.Inject;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;

import rx.functions.Action1;

public class SignUpPresenter extends AbstractPresenter {

    /**
     * Registration state that onSuccess fills and onFailure reads for logging; it is injected in
     * the constructor.
     */
    @Inject
    RegistrationKeeper registrationKeeper;

    /**
     * Contract implemented by SignUpFragment; showError comes from ErrorView.
     */
    interface SignUpView extends ErrorView {
        void bindValidators(Action1<?>... validators);

        void setSubmitEnabled(boolean enabled);

        void setLoginError(String error);

        void logRegistrationFailure();

        void showEmailError(String error);

        void onAccountCreated();
    }

    private final SignUpView view;

    private final FenvarioApp app;

    /**
     * Phone and email of the last valid submission, kept so onSuccess can store them.
     */
    private String phone;

    private String email;

    /**
     * Last submitted form, sent again when the server answers with code 5502.
     */
    private HashMap<String, String> formData;

    public SignUpPresenter(Context context, SignUpView view) {
        super(context, null);
        this.view = view;
        app = (FenvarioApp) context.getApplicationContext();
        // Injection runs here, so registrationKeeper and the inherited fields are set before any
        // other method runs.
        app.getAppComponent().injectRegistrationView(this);
    }

    public void onSignUp(String accountCode,
                         String email,
                         String isoCode) {
        // The login is checked first and the email only if the login passes, so each attempt
        // raises at most one field error.
        accountCode = AccountFormatter.format(accountCode);
        if (checkLogin(accountCode, isoCode)
                && checkEmail(email)) {
            phone = accountCode;
            this.email = email;
            HashMap<String, String> userData = new HashMap<>();
            userData.put("login", accountCode);
            userData.put("email", email);
            submitRegistration(userData);
        }
    }

    boolean checkEmail(String email) {
        // On failure it shows the email error string on the view and returns false.
        if (!isValidEmail(email)) {
            view.showEmailError(getContext().getString(R.string.email_error));
            return false;
        } else {
            return true;
        }
    }

    private boolean isValidEmail(CharSequence target) {
        // Null or empty text fails before Android's email pattern is tried.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    boolean checkLogin(String value, String iso) {
        // The value must not be null. An empty value, or one that trims to just "+", gets the
        // empty-field error: "+ " fails this way. A null iso code gets the unknown-operator error.
        boolean result = !value.isEmpty()
                && !"+".equals(value.trim());
        if (!result) {
            view.setLoginError(getContext().getResources()
                    .getString(R.string.field_can_not_be_empty));
        } else {
            if (iso == null) {
                view.setLoginError(getContext().getResources()
                        .getString(R.string.error_unknown_operator));
                result = false;
            }
        }
        return result;
    }

    public void bindFormValidators() {
        // One-element arrays let the three lambdas share mutable flags. All start false, so submit
        // stays disabled until every validator has received a value.
        final boolean[] isLoginValid = { false };
        final boolean[] isEmailValid = { false };
        final boolean[] isTermValid = { false };
        view.bindValidators(o ->
                        validateLoginField(isLoginValid, isEmailValid, isTermValid, o),
                o -> validateEmailField(isEmailValid, isLoginValid,
                        isTermValid, o),
                o -> validateAgreement(isTermValid, isLoginValid, isEmailValid, o));
    }

    /**
     * Each validator updates only its own flag, then enables submit only when all three flags are
     * true. For example, account "+7", an empty email and a checked box leave it disabled.
     */
    private void validateLoginField(boolean[] isLoginValid, boolean[] isEmailValid,
                                    boolean[] isTermValid, Object o) {
        updateFieldFlag(isLoginValid, (CharSequence) o);
        view.setSubmitEnabled(isLoginValid[0]
                && isEmailValid[0] && isTermValid[0]);
    }

    private void validateEmailField(boolean[] isEmailValid, boolean[] isLoginValid,
                                    boolean[] isTermValid, Object o) {
        updateFieldFlag(isEmailValid, (CharSequence) o);
        view.setSubmitEnabled(isLoginValid[0]
                && isEmailValid[0] && isTermValid[0]);
    }

    private void validateAgreement(boolean[] isTermValid, boolean[] isLoginValid,
                                   boolean[] isEmailValid, Object o) {
        isTermValid[0] = (Boolean) o;
        view.setSubmitEnabled(isLoginValid[0]
                && isEmailValid[0] && isTermValid[0]);
    }

    private void updateFieldFlag(final boolean[] flag, CharSequence text) {
        // A field counts as filled when its text is non-empty; format checks happen only in
        // onSignUp.
        flag[0] = text != null && !text.toString().isEmpty();
    }

    /**
     * Each error in the list is handled on its own. Code 5502 logs and resubmits the stored form,
     * and 5501 logs and shows the retry dialog. Login or account field errors go to the account
     * input and email errors to the email input; anything else shows the whole list.
     */
    @Override
    public void onError(List<RequestError> requestErrors) {
        if (requestErrors == null) {
            view.showError(null);
        } else {
            for (RequestError requestError : requestErrors) {
                if (requestError.getErrorCode() == 5502) {
                    view.logRegistrationFailure();
                    submitRegistration(formData);
                } else if (requestError.getErrorCode() == 5501) {
                    view.logRegistrationFailure();
                    showRetryDialog();
                } else if ("login".equalsIgnoreCase(
                        requestError.getField())
                        || "account".equalsIgnoreCase(
                        requestError.getField())) {
                    view.setLoginError(requestError.getMessage());
                } else if ("email".equalsIgnoreCase(
                        requestError.getField())) {
                    view.showEmailError(requestError.getMessage());
                } else {
                    view.showError(requestErrors);
                }
            }
        }
    }

    @Override
    public void onFailure(RequestFailure requestFailure) {
        // After the base handling, it logs the failure message, or a fixed text when there is
        // none, together with the stored phone.
        super.onFailure(requestFailure);
        AnalyticsLogger.logUserEnterMistake("reg",
                "error", "", requestFailure == null
                        || requestFailure.getMessage() == null ?
                        "Server is not available" : requestFailure.getMessage(),
                "", registrationKeeper.getPhone(), app);
    }

    private void showRetryDialog() {
        // Needs getActivity() to return an activity with a support fragment manager; the dialog
        // uses the shared tag.
        IconButtonDialogFragment dialogFragment = IconButtonDialogFragment.newInstance(
                getActivity().getString(R.string.error_occurred),
                getActivity().getString(R.string.identification_error_try_again_5min),
                0, new IconButtonDialogFragment.DialogButton(
                        getActivity().getString(R.string.okay), null), null,
                IconButtonDialogFragment.DialogType.ERROR);
        dialogFragment.show(getActivity().getSupportFragmentManager(), DIALOG_WITH_ICON);
    }

    @Override
    public void onSuccess(Object o) {
        // The first success stores the phone; later ones keep the first phone and save the number
        // as a new phone instead.
        if (registrationKeeper.getPhone() == null) {
            registrationKeeper.setPhone(phone);
        } else {
            registrationKeeper.setNewPhone(phone);
        }
        registrationKeeper.setEmail(email);
        // The response's string form is kept as the resend-SMS key when a response is present.
        if (o != null) {
            registrationKeeper.setKeyForResendSMS(o.toString());
        }
        view.onAccountCreated();
    }

    /**
     * Called by the captcha service with both tokens: the app-check token goes in
     * X-Application-Key and the reCAPTCHA token in X-Application-Action-Key. The request is
     * posted, then the preloader started for this uuid is stopped. The Unit return type matches
     * the callback's type.
     */
    private Unit onCaptchaVerified(HashMap<String, String> userData,
                                   ICaptcha captcha,
                                   String uuid,
                                   RecaptchaToken recaptchaToken,
                                   AppCheckToken appCheckToken) {
        Map<String, String> headers = Maps.of(
                "X-Application-Key", appCheckToken.getToken(),
                "X-Application-Action-Key", recaptchaToken.getToken()
        );
        new StringBuilder().append("sign up ").append(recaptchaToken.getToken());
        httpCallService
                .postJsonFullHeaders(UUID.randomUUID().toString(),
                        "/registration/create-account",
                        userData, this, HashMap.class, false, "/v1",
                        headers);
        captcha.stopPreloader(getActivity(), uuid);
        return null;
    }

    static final String DIALOG_WITH_ICON = "DialogFragmentWithIcon";

    private void submitRegistration(HashMap<String, String> userData) {
        // Stored before the request so a 5502 response can send the same data again.
        formData = userData;
        // The uuid links the preloader started here with the stop in onCaptchaVerified.
        String uuid = UUID.randomUUID().toString();
        ICaptcha captcha = AppServices.getInstance(getContext()).getCaptcha();
        captcha.startPreloader(getActivity(), uuid);
        // "sign_up" is the action name sent with the token request.
        captcha.retrieveToken("sign_up", (recaptchaToken, appCheckToken) ->
                onCaptchaVerified(userData, captcha, uuid, recaptchaToken, appCheckToken));
    }
}
