/*
 * Runs one login attempt as an RxJava Observable: it gathers stored credentials, fetches captcha
 * and app-check tokens, posts them to the auth endpoint, and emits a single AuthResult before
 * completing. A static volatile status, shared by all callers, makes later attempts return Blocked
 * at once after the server reports a blocked account; setState is the only way to change it back.
 * On success the returned account is stored both in the ProfileKeeper and in SessionStore.
 */
package app.network;

import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.Account;
import com.fenvario.wooppayapplication.model.AuthRequest;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.refactoring.domain.di.SessionStore;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.AppCheckToken;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.RecaptchaToken;
import com.fenvario.wooppayapplication.util.CredentialsUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class AuthFlow {


    /**
     * Starts ACTIVE; sendAuthRequest switches it to BLOCKED, and login reads it before creating
     * any work.
     */
    private static volatile AuthStatus state = AuthStatus.ACTIVE;

    /**
     * Prefers the in-memory account and falls back to the phone number saved under the PHONE
     * preference key.
     */
    private static String resolveLogin(Account account, PreferenceStore sharedPrefManager) {
        return account != null ? account.getLogin() : sharedPrefManager.getString("PHONE");
    }

    /**
     * Falls back to the decrypted stored credentials; a decryption error is printed and yields
     * null, which reauthenticate treats as a failure.
     */
    private static String resolvePassword(Account account, PreferenceStore sharedPrefManager) {

        if (account != null) {
            return account.getPassword();
        } else {
            try {
                return CredentialsUtils.decryptCredentials(sharedPrefManager);
            }
            catch (Exception e){
               e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Adapts the captcha callback to a Unit-returning Kotlin function; the request runs inside the
     * callback, so the emitter gets its result only after both tokens arrive.
     */
    private static Unit emitAfterTokens(HttpCallService httpCallService, ProfileKeeper profileKeeper, BaseActivity activity, AuthRequest authRequest, String password, ObservableEmitter<AuthResult> emitter, RecaptchaToken recaptchaToken, AppCheckToken appCheckToken) {
        emitState(emitter, sendAuthRequest(httpCallService, profileKeeper, activity, authRequest, password, appCheckToken.getToken(), recaptchaToken.getToken()));
        return Unit.INSTANCE;
    }

    private static void reauthenticate(ProfileKeeper profileKeeper, BaseActivity activity, HttpCallService httpCallService, ObservableEmitter<AuthResult> emitter) throws Throwable {
        Account account = profileKeeper.getAccount();
        PreferenceStore sharedPrefManager = new PreferenceStore(activity);
        String login = resolveLogin(account, sharedPrefManager);
        String password = resolvePassword(account, sharedPrefManager);

        // A password shorter than eight characters, or a missing login, ends the attempt with
        // Failure without contacting the server.
        if (password == null || password.length() < 8 || login == null) {
            emitState(emitter, new AuthResult.Failure());
        } else {
            new StringBuilder().append("reauth: ").append(Thread.currentThread().getName());
            // Credentials are saved before the request, so the next attempt reuses them even if
            // this one fails.
            profileKeeper.setAccount(new Account(login, password));

            final AuthRequest authRequest = new AuthRequest(login, password);

            AppServices.from(activity).getCaptcha().retrieveToken("login", (recaptchaToken, appCheckToken)
                    ->

                    AuthFlow.emitAfterTokens(httpCallService, profileKeeper, activity, authRequest, password, emitter, recaptchaToken, appCheckToken)
            );

        }
    }

    /**
     * Emits one result and then completes; a disposed subscriber receives nothing.
     */
    private static void emitState(ObservableEmitter<AuthResult> emitter, AuthResult state) {
        if (!emitter.isDisposed()) {
            emitter.onNext(state);
            emitter.onComplete();
        }
    }

    /**
     * The lock covers only the status check and the creation of the Observable; because
     * Observable.create is lazy, reauthenticate runs again for each subscriber.
     */
    public static synchronized Observable<AuthResult> login(HttpCallService httpCallService, ProfileKeeper profileKeeper, BaseActivity activity) {
        if (state == AuthStatus.BLOCKED) {
            return Observable.just(new AuthResult.Blocked());
        } else {
            return Observable.create(emitter -> reauthenticate(profileKeeper, activity, httpCallService, emitter));
        }
    }

    private static AuthResult sendAuthRequest(HttpCallService httpCallService, ProfileKeeper profileKeeper, BaseActivity activity, AuthRequest authRequest, String password, String appcheck, String recaptcha) {
        try {
            final Map<String, String> headers = Maps.mapOf("X-Application-Key",appcheck, "X-Application-Action-Key", recaptcha);
            new StringBuilder().append("sendRequest: ").append(Thread.currentThread().getName());
            // The client returns a List of RequestError on an API error and an Account on success,
            // so the branch below tells them apart by type.
            Object object = httpCallService.executePostFull("/auth/mobile", authRequest, Account.class, activity, false, "/v1",headers);
            if (object instanceof List) {
                List<?> list = (List<?>) object;
                if (!list.isEmpty()) {
                    // Only the first error's code decides the outcome: 3051 blocks further logins
                    // and returns the server message, 5501 asks for a captcha, and anything else
                    // is a Failure.
                    int error = ((RequestError) list.get(0)).getErrorCode();
                    if (error == 3051) {
                        state = AuthStatus.BLOCKED;
                        return new AuthResult.ErrorResult(((RequestError) list.get(0)).getMessage());
                    }
                    if (error == 5501) {
                        return new AuthResult.CaptchaRequired();
                    }
                }
                return new AuthResult.Failure();
            } else {
                ((Account) object).setPassword(password);
                // The account, now carrying the password that was just sent, is saved to
                // ProfileKeeper and then to SessionStore.
                profileKeeper.setAccount((Account) object);
                // The core API client (CoreNetworkClient) reads the same session.
                SessionStore.INSTANCE.setToken(((Account) object).getToken());
                SessionStore.INSTANCE.setAccount((Account) object);
                return new AuthResult.Success();
            }
        } catch (Exception e) {
            return new AuthResult.Failure();
        }
    }

    /**
     * Lets other code clear or force the blocked status; login reads it on its next call.
     */
    public static void setState(AuthStatus authStatus) {
        state = authStatus;
    }

    public enum AuthStatus {
        BLOCKED,
        ACTIVE
    }

    /**
     * Result variants emitted by login; only ErrorResult carries data, namely the server's message
     * when the account becomes blocked.
     */
    public static class AuthResult {
        public static class Success extends AuthResult {

        }

        public static class ErrorResult extends AuthResult {
            private final String message;

            public ErrorResult(String message) {
                this.message = message;
            }

            public String getMessage2() {
                return message;
            }
        }

        public static class Failure extends AuthResult {

        }

        public static class CaptchaRequired extends AuthResult {

        }

        public static class Blocked extends AuthResult {

        }
    }
}
