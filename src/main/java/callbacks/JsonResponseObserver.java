/*
 * Handles the OkHttp answer to one request. onFailure covers transport errors. onResponse reads
 * and closes the body, closes the progress dialog, then picks one path: re-login on 401, success,
 * error list, or failure object. relogin starts AuthFlow.login on the io scheduler. On success it
 * re-sends the same request with this observer's jsonClass and uuid; on refusal it calls the
 * static endSession, which wipes user data and restarts the task at EntryActivity.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.RemoveUsersDataHelper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.entry.EntryActivity;
import com.fenvario.wooppayapplication.util.JsonUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import app.network.AuthFlow;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns the reply of an HttpCallService call into the presenter's callbacks: a 2xx body parsed
 * as jsonClass (a body in [ ] as a list of it) goes to onSuccess, with the headers when the reply
 * is paged; an error list to onError; anything else to onFailure. A 401 logs in again through
 * AuthFlow and re-sends the request with the new token; a refused log-in ends the session. The
 * progress dialog opened under uuid is closed first.
 */
public class JsonResponseObserver implements Callback {

    /**
     * The key of the progress dialog that closeProgress shuts. When it is null, no dialog is
     * closed.
     */
    private final String uuid;
    private final AbstractPresenter presenter;
    /**
     * The type the success body is parsed into. When it is null, onSuccess receives null whatever
     * the body holds.
     */
    private final Class<?> jsonClass;

    public JsonResponseObserver(String uuid, AbstractPresenter presenter, Class<?> jsonClass) {
        this.uuid = uuid;
        this.presenter = presenter;
        this.jsonClass = jsonClass;
    }

    private void closeProgress() {
        BaseActivity activity = presenter.getActivity();
        // With no activity (the presenter has no screen), there is no dialog controller to close a
        // dialog with, so the close is skipped.
        if (uuid != null && activity != null) {
            // On the UI thread, after the open: a call sent off it (from another answer) registers its spinner there later.
            activity.runOnUiThread(() -> activity.getDialogController().closeDialog(activity, uuid));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        closeProgress();
        // A timeout is told apart by its message text, ignoring case. "failed to connect to host"
        // contains "connect" and goes to onFailureConnectTimeout. "Read timed out", or a null
        // message, goes to onFailureReadTimeout.
        if (e instanceof SocketTimeoutException) {
            String message = e.getMessage();
            if (message != null && message.toLowerCase().contains("connect")) {
                presenter.onFailureConnectTimeout();
            } else {
                presenter.onFailureReadTimeout();
            }
            return;
        }
        // Any other IOException becomes a generic failure carrying the try_later text, with status
        // 0 because no HTTP reply arrived.
        presenter.onFailure(new RequestFailure(0, presenter.getContext().getString(R.string.try_later), 0));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // An OkHttp body can be read only once, so it is read fully here. A missing body gives "",
        // which parse turns into a null result.
        String json = responseBody != null ? responseBody.string() : "";
        // Closing only frees the connection. Code, headers and message stay readable from the
        // Response object, and the later branches use them.
        response.close();
        closeProgress();

        // Re-login applies only when the failed request was not the log-in itself (its path does
        // not contain /auth/mobile), so a refused log-in is not answered with another log-in. An
        // activity is also required, because AuthFlow.login and endSession are given it.
        if (response.code() == 401 && !call.request().url().encodedPath().contains("/auth/mobile")
                && presenter.getActivity() != null) {
            relogin(call);
            return;
        }

        if (response.isSuccessful()) {
            Object result;
            try {
                // If the body does not parse, JsonUtils throws. That case is reported as a failure
                // with the exception text and the real HTTP status.
                result = parse(json, jsonClass, responseBody);
            } catch (RuntimeException e) {
                presenter.onFailure(new RequestFailure(0, e.getMessage(), response.code()));
                return;
            }
            // Only paged replies carry X-Pagination-Current-Page. For those, the presenter also
            // gets every header, so it can read the rest of the paging data.
            if (response.header("X-Pagination-Current-Page") != null) {
                presenter.onSuccess(result, response.headers());
            } else {
                presenter.onSuccess(result);
            }
            return;
        }

        String trimmed = json.trim();
        // A non-2xx body in brackets is read as a list of RequestError. If it fails to parse,
        // onError still gets a list, but an empty one.
        if (trimmed.startsWith("[")) {
            List<RequestError> errors;
            try {
                errors = JsonUtils.fromJsonArray(trimmed, RequestError.class);
            } catch (RuntimeException e) {
                errors = Collections.emptyList();
            }
            presenter.onError(errors);
            return;
        }
        // A body in braces is tried as a RequestFailure. Anything else, or an object that fails to
        // parse, leaves failure null.
        RequestFailure failure = null;
        if (trimmed.startsWith("{")) {
            try {
                failure = JsonUtils.fromJson(trimmed, RequestFailure.class);
            } catch (RuntimeException ignored) {
                // not an error object: reported below with the HTTP status only
            }
        }
        if (failure == null) {
            // Example: a 500 reply with an HTML body gives RequestFailure(0, the HTTP reason
            // phrase, 500).
            failure = new RequestFailure(0, response.message(), response.code());
        } else if (failure.getStatus() == 0) {
            // An error object that came without a status gets the HTTP code, so the presenter
            // always sees a non-zero status here.
            failure.setStatus(response.code());
        }
        presenter.onFailure(failure);
    }

    private static Object parse(String json, Class<?> jsonClass, ResponseBody responseBody) {
        // Empty text counts as "no result" rather than a parse error.
        if (jsonClass == null || json.isEmpty()) {
            return null;
        }
        if (ResponseBody.class.isAssignableFrom(jsonClass)) {
            // The original body has already been consumed, so a ResponseBody target gets a new one
            // built from the read text, keeping the original content type.
            return ResponseBody.create(json, responseBody != null ? responseBody.contentType() : null);
        }
        // The bracket check runs on the untrimmed text. A body whose first or last character is
        // not a bracket goes to fromJson as a single object.
        if (json.startsWith("[") && json.endsWith("]")) {
            return JsonUtils.fromJsonArray(json, jsonClass);
        }
        return JsonUtils.fromJson(json, jsonClass);
    }

    /**
     * Logs in again with the stored credentials; on success the request goes out once more with the
     * new token, otherwise the session ends and the presenter gets the failure.
     */
    private void relogin(Call call) {
        // The subscription starts on the io scheduler. Both handlers below call the presenter from
        // the thread the result arrives on.
        AuthFlow.login(presenter.getHttpCallService(), presenter.getProfileKeeper(), presenter.getActivity())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result instanceof AuthFlow.AuthResult.Success) {
                        // The same Request goes out again with this observer's jsonClass and uuid,
                        // so the retried answer is parsed into the same type and closes the same
                        // progress key.
                        presenter.getHttpCallService().retryRequest(call.request(), presenter, jsonClass, uuid);
                        return;
                    }
                    // Any result other than Success clears the session first. The presenter is
                    // then told with status 401 and no message.
                    endSession(presenter.getActivity(), result);
                    presenter.onFailure(new RequestFailure(0, null, 401));
                }, throwable -> {
                    // An error in the log-in stream does not end the session. The presenter only
                    // gets a failure with status 401 and the error's text.
                    presenter.onFailure(new RequestFailure(0, throwable.getMessage(), 401));
                });
    }

    /**
     * The silent log-in was refused (the password changed elsewhere, the account blocked, a captcha
     * asked for): the session is cleared as three wrong PINs clear it, and the log-in screen opens
     * with the reason: its own blocked dialog, or the text the PIN screen's log-in shows for stale
     * credentials, or the five-minute wait sign-up shows for a captcha. Also used by
     * CoreNetworkClient.
     */
    public static void endSession(Context context, AuthFlow.AuthResult refused) {
        // User data is removed before the entry screen starts, so that screen opens without the
        // old session.
        new RemoveUsersDataHelper(context).execute();
        // NEW_TASK is needed when context is not an activity. CLEAR_TASK removes every signed-in
        // screen from the back stack.
        Intent intent = new Intent(context, EntryActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // ErrorResult and Blocked both open the blocked dialog. Only ErrorResult supplies a
        // message (getMessage2); Blocked passes null.
        if (refused instanceof AuthFlow.AuthResult.ErrorResult || refused instanceof AuthFlow.AuthResult.Blocked) {
            intent.putExtra("INTENT_ACCOUNT_BLOCKED", true).putExtra("INTENT_ACCOUNT_BLOCKED_MESSAGE",
                    refused instanceof AuthFlow.AuthResult.ErrorResult ? ((AuthFlow.AuthResult.ErrorResult) refused).getMessage2() : null);
        } else {
            // Every other refusal shows a toast instead. CaptchaRequired gets the five-minute text
            // and everything else gets cred_invalid. The toast is posted to the main looper
            // because endSession can be called from the relogin subscriber on a background thread.
            int reason = refused instanceof AuthFlow.AuthResult.CaptchaRequired
                    ? R.string.identification_error_try_again_5min : R.string.cred_invalid;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, reason, Toast.LENGTH_LONG).show());
        }
        context.startActivity(intent);
    }
}
