/*
 * Sends JSON requests to one HTTPS API host over OkHttp for presenters, either asynchronously,
 * with results delivered through a JsonResponseObserver, or synchronously, with the parsed body
 * returned. Most methods build the URL as the fixed host plus a version path plus a method path,
 * take a shared client from HttpClientProvider, and build the Request through a new
 * OkHttpRequestFactory made from the account that profileKeeper holds at that moment. The
 * overloads fill in defaults ("/v1", no cache, no headers) and delegate to a fuller method. Before
 * enqueueing, a non-null uuid opens a spinner dialog on the presenter's activity under that uuid,
 * and the observer is built with the same uuid.
 */
package app.network;

import android.content.Context;

import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.util.JsonUtils;

import callbacks.JsonResponseObserver;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Its only state is profileKeeper, which is read afresh on each request, so one shared instance
 * serves every caller.
 */
@javax.inject.Singleton
public class HttpCallService
{
    /**
     * Content type attached to the JSON bodies built in postJsonFullHeaders, postJsonFull,
     * executePostFull, postGsonFull and postJsonSkipEmptyFull.
     */
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final String TAG = "HttpCallService";

    /**
     * Supplies the account handed to each OkHttpRequestFactory and the token used by retryRequest;
     * it is read at call time, so a changed account applies from the next request on.
     */
    private ProfileKeeper profileKeeper;

    public HttpCallService(final ProfileKeeper profileKeeper)
    {
        this.profileKeeper = profileKeeper;
    }

    /**
     * queryUrl is passed on as a complete URL: unlike getDefaultVersion, no host or version is
     * prefixed, and its scheme alone picks the https or the plain client.
     */
    public void get(final String uuid,
                    final String queryUrl,
                    final AbstractPresenter callback,
                    final Class<?> jsonClass)
    {
        getFullWithHeaders(uuid, queryUrl, callback, jsonClass, false, null);
    }

    public void getDefaultVersion(final String uuid,
                                  final String queryUrl,
                                  final AbstractPresenter callback,
                                  final Class<?> jsonClass)
    {
        getFull(uuid, queryUrl, callback, jsonClass, false, "/v1");
    }

    public void getFull(final String uuid,
                        final String method,
                        final AbstractPresenter callback,
                        final Class jsonClass,
                        final boolean useCache,
                        final String version)
    {
        final String queryUrl = "https://api.payments.example" + version;
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + "https://api.payments.example" + version + method;
        }

        // queryUrl always starts with "https" here, so the https client is used whatever version
        // is given.
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.get(queryUrl + method, useCache);

        // With a null uuid no spinner is shown; when the activity is null the request still goes
        // out, only without a spinner.
        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }

        // enqueue returns at once; OkHttp runs the call on its own threads and hands the outcome
        // to the observer, which receives the same uuid, callback and target class.
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    public void getFullWithHeaders(final String uuid,
                        final String method,
                        final AbstractPresenter callback,
                        final Class jsonClass,
                        final boolean useCache,
                        Map<String, String> headers)
    {
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + method;
        }

        final OkHttpClient client = HttpClientProvider.getClient(method, callback.getContext());
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.getWithHeaders(method, useCache, headers);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }

        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * Same as getFull with caching off; version replaces the "/v1" that getDefaultVersion uses.
     */
    public void getVersion(final String uuid,
                           final String method,
                           final AbstractPresenter callback,
                           final Class jsonClass,
                           final String version)
    {
        getFull(uuid, method, callback, jsonClass, false, version);
    }

    /**
     * Blocking counterpart of getDefaultVersion: it returns the parsed body instead of notifying a
     * presenter.
     */
    public Object executeGet(final String queryUrl,
                             final Class<?> jsonClass,
                             final Context context)
        throws IOException, JSONException
    {
        return executeGetFull(queryUrl, jsonClass, context, false, "/v1");
    }

    /**
     * Runs on the calling thread and blocks until the response arrives; an IOException from the
     * call propagates to the caller.
     */
    public Object executeGetFull(final String method,
                   final Class<?> jsonClass,
                   final Context context,
                   final boolean useCache,
                   final String version) throws IOException, JSONException
    {
        final String queryUrl = "https://api.payments.example" + version;
        {
            String requestInfo = "CALLED URL : https://api.payments.example" + version + method;
        }

        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, context);
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.get(queryUrl + method, useCache);

        String responseJson = null;
        Response response = null;
        response = client.newCall(request).execute();
        // A null body and an empty body string both end in the null return at the bottom.
        if (response.body() != null)
        {
            responseJson = response.body().string();
            response.body().close();
            {
                int responseCode = response.code();
                String responseCodeInfo = "RESPONSE CODE: " + responseCode;

                String responseInfo = "RECEIVED JSON: " + responseJson;
            }

            // The response status is not consulted here, so an error body is parsed as jsonClass
            // too; executePostFull differs by switching the target to RequestError.
            if (responseJson.length() > 0)
            {
                // A body that starts with '[' and ends with ']' is parsed as a JSON array, so
                // "[{...},{...}]" goes to fromJsonArray and "{...}" goes to fromJson. A body with
                // leading whitespace fails this check and goes to fromJson.
                if (responseJson.startsWith("[") && responseJson.endsWith("]"))
                {
                    return JsonUtils.fromJsonArray(responseJson, jsonClass);
                }
                return JsonUtils.fromJson(responseJson, jsonClass);
            }
        }
        return null;
    }

    /**
     * queryUrl is a complete URL, as in get; the extra headers reach the request through the
     * factory's getWithHeaders.
     */
    public void getWithHeaders(final String uuid,
                               final String queryUrl,
                               final AbstractPresenter callback,
                               final Class<?> jsonClass,
                               final Map<String, String> headers)
    {
        getFullWithHeaders(uuid, queryUrl, callback, jsonClass, false, headers);
    }

    /**
     * Default send: "/v1" and no cache; method is the path after the version.
     */
    public void postJson(final String uuid,
                         final String method,
                         final Object jsonObject,
                         final AbstractPresenter callback,
                         final Class<?> jsonClass)
    {
        postJsonFull(uuid, method, jsonObject, callback, jsonClass, false, "/v1");
    }

    /**
     * Passes null headers and "/v1" to postJsonFullHeaders, so this request is built by the
     * factory's putWithHeaders, while postJson goes through the factory's post.
     */
    public void postJsonWithHeaders(final String uuid,
                         final String method,
                         final Object jsonObject,
                         final AbstractPresenter callback,
                         final Class<?> jsonClass)
    {
        postJsonFullHeaders(uuid, method, jsonObject, callback, jsonClass, false, "/v1", null);
    }

    /**
     * Same as postJsonWithHeaders, but with a version path chosen by the caller.
     */
    public void postJsonWithHeadersVersion(final String uuid,
                                          final String method,
                                          final Object jsonObject,
                                          final AbstractPresenter callback,
                                          final Class<?> jsonClass,
                                          final String version)
    {
        postJsonFullHeaders(uuid, method, jsonObject, callback, jsonClass, false, version, null);
    }

    /**
     * jsonObject is serialized by JsonUtils.toJson into the body, and the request for host +
     * version + method is built with putWithHeaders; headers may be null.
     */
    public void postJsonFullHeaders(final String uuid,
                            final String method,
                            final Object jsonObject,
                            final AbstractPresenter callback,
                            final Class<?> jsonClass,
                            final boolean useCache,
                            final String version,
                            final Map<String, String> headers)
    {
        final String queryUrl = "https://api.payments.example" + version;
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        final String jsonStr = JsonUtils.toJson(jsonObject);
        final RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonStr);
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + "https://api.payments.example" + version + method + " SERIALIZED STR: " + jsonStr;
        }
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.putWithHeaders(queryUrl + method, body, useCache, headers);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * Same as postJson, but with the version path given by the caller.
     */
    public void postJsonVersion(final String uuid,
                                final String method,
                                final Object jsonObject,
                                final AbstractPresenter callback,
                                final Class<?> jsonClass,
                                final String version)
    {
        postJsonFull(uuid, method, jsonObject, callback, jsonClass, false, version);
    }

    /**
     * Follows the same steps as postJsonFullHeaders, but the request is built with the factory's
     * post and carries no extra headers.
     */
    public void postJsonFull(final String uuid,
                            final String method,
                            final Object jsonObject,
                            final AbstractPresenter callback,
                            final Class<?> jsonClass,
                            final boolean useCache,
                            final String version)
    {
        final String queryUrl = "https://api.payments.example" + version;
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        final String jsonStr = JsonUtils.toJson(jsonObject);
        final RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonStr);
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + "https://api.payments.example" + version + method + " SERIALIZED STR: " + jsonStr;
        }
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.post(queryUrl + method, body, useCache);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * Sends a body built by the caller to a complete URL through the factory's put, with caching
     * always off; the body keeps whatever content type the caller gave it.
     */
    public void postRaw(final String uuid,
                        final String queryUrl,
                        final RequestBody body,
                        final AbstractPresenter callback,
                        final Class<?> jsonClass)
    {
        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.put(queryUrl, body, false);

        // The client is picked from queryUrl's scheme, as in getFullWithHeaders.
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * GET of a path under "/v1" with the given parameters added to its query.
     */
    public void requestWithQuery(final String uuid,
                                 final String method,
                                 final Map<String, String> params,
                                 final AbstractPresenter callback,
                                 final Class<?> jsonClass)
    {
        // HttpUrl.get throws IllegalArgumentException if the joined string is not a valid URL, so
        // method must be a path such as "/items".
        final okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get("https://api.payments.example/v1" + method).newBuilder();
        if (params != null)
        {
            params.forEach(url::addQueryParameter);
        }
        // The built URL is already complete, which is what getFullWithHeaders expects; with params
        // null, only the path is sent.
        getFullWithHeaders(uuid, url.build().toString(), callback, jsonClass, false, null);
    }

    /**
     * POST of a path under "/v1" with an empty body.
     */
    public void postWithoutBody(final String uuid,
                                final String method,
                                final AbstractPresenter callback,
                                final Class<?> jsonClass)
    {
        final String queryUrl = "https://api.payments.example/v1";
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        // A zero-length byte array with a null media type gives a body of length 0 that has no
        // Content-Type.
        final Request request = requestFactory.post(queryUrl + method, RequestBody.create(new byte[0], null), false);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * method is a complete URL here, not a path, and caching is off.
     */
    public void postGson(final String uuid,
                         final String method,
                         final Object jsonObject,
                         final AbstractPresenter callback,
                         final Class<?> jsonClass)
    {
        postGsonFull(uuid, method, jsonObject, callback, jsonClass, false);
    }

    /**
     * Blocking send under "/v1" with no extra headers.
     */
    public Object executePost(final String queryUrl,
                              final Object jsonObject,
                              final Class<?> jsonClass,
                              final Context context)  throws IOException, JSONException
    {
        return executePostFull(queryUrl, jsonObject, jsonClass, context, false, "/v1", null);
    }

    /**
     * Blocking send under the caller's version path with no extra headers.
     */
    public Object executePostVersion(final String queryUrl,
                                     final Object jsonObject,
                                     final Class<?> jsonClass,
                                     final Context context,
                                     final String version) throws IOException, JSONException
    {
        return executePostFull(queryUrl, jsonObject, jsonClass, context, false, version, null);
    }

    /**
     * Blocking call. The body is built as in postJsonFullHeaders and sent with putWithHeaders, and
     * the response is then parsed as in executeGetFull, except for the status switch below.
     */
    public Object executePostFull(final String method,
                              final Object jsonObject,
                              final Class<?> jsonClass,
                              final Context context,
                              final boolean useCache,
                              final String version,
                              final Map<String, String> headers) throws IOException, JSONException
    {
        final String queryUrl = "https://api.payments.example" + version;
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, context);
        final String jsonStr = JsonUtils.toJson(jsonObject);
        final RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonStr);
        {
            String requestInfo = "CALLED URL : https://api.payments.example" + version + method + " SERIALIZED STR: " + jsonStr;
        }

        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.putWithHeaders(queryUrl + method, body, useCache, headers);


        String responseJson = null;
        Response response = null;
        response = client.newCall(request).execute();
        if (response.body() != null)
        {
            responseJson = response.body().string();
            response.body().close();
            {
                int responseCode = response.code();
                String responseCodeInfo = "RESPONSE CODE: " + responseCode;

                String responseInfo = "RECEIVED JSON: " + responseJson;
            }

            if (responseJson.length() > 0)
            {
                // An unsuccessful response is parsed as an error object
                Class<?> clazz = jsonClass;
                // isSuccessful covers codes 200 to 299, so a 404 with a JSON body returns a
                // RequestError result; callers must test the returned type before use. A 204 with
                // an empty body returns null.
                if (!response.isSuccessful())
                {
                    clazz = RequestError.class;
                }
                if (responseJson.startsWith("[") && responseJson.endsWith("]"))
                {
                    return JsonUtils.fromJsonArray(responseJson, clazz);
                }
                return JsonUtils.fromJson(responseJson, clazz);
            }
        }
        return null;
    }

    /**
     * queryUrl is a complete URL. A fresh Gson with HTML escaping off keeps characters such as '<'
     * and '=' literal instead of turning them into unicode escapes, and it serializes by
     * jsonObject's runtime class, so a null jsonObject throws NullPointerException at getClass().
     */
    public void postGsonFull(final String uuid,
                            final String queryUrl,
                            final Object jsonObject,
                            final AbstractPresenter callback,
                            final Class<?> jsonClass,
                            final boolean useCache)
    {
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());

        final String jsonStr = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(jsonObject, jsonObject.getClass());
        final RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonStr);
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + queryUrl + " SERIALIZED STR: " + jsonStr;
        }
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        // Built with the factory's put, like postRaw.
        final Request request = requestFactory.put(queryUrl, body, useCache);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }

        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * Default "/v1" update that is skipped when the object serializes to "{}".
     */
    public void postJsonSkipEmpty(final String uuid,
                         final String method,
                         final Object jsonObject,
                         final AbstractPresenter callback,
                         final Class<?> jsonClass)
    {
        postJsonSkipEmptyFull(uuid, method, jsonObject, callback, jsonClass, false, "/v1");
    }

    public void postJsonSkipEmptyVersion(final String uuid,
                                final String method,
                                final Object jsonObject,
                                final AbstractPresenter callback,
                                final Class<?> jsonClass,
                                final String version)
    {
        postJsonSkipEmptyFull(uuid, method, jsonObject, callback, jsonClass, false, version);
    }

    /**
     * Sends the serialized object through the factory's patch. The "{}" check below compares the
     * exact string, so any other text, even one that differs only by whitespace, is still sent.
     */
    public void postJsonSkipEmptyFull(final String uuid,
                            final String method,
                            final Object jsonObject,
                            final AbstractPresenter callback,
                            final Class<?> jsonClass,
                            final boolean useCache,
                            final String version)
    {
        final String queryUrl = "https://api.payments.example" + version;
        final OkHttpClient client = HttpClientProvider.getClient(queryUrl, callback.getContext());
        final String jsonStr = JsonUtils.toJson(jsonObject);

        // An empty object is not sent at all
        if (jsonStr.equals("{}"))
        {
            // Returning here opens no spinner and never creates an observer, so the presenter gets
            // no callback for a skipped update.
            return;
        }
        final RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonStr);
        {
            String requestInfo = "Request UUID: " + uuid + ", CALLED URL : " + "https://api.payments.example" + version + method + " SERIALIZED STR: " + jsonStr;
        }
        final OkHttpRequestFactory requestFactory = new OkHttpRequestFactory(profileKeeper.getAccount());
        final Request request = requestFactory.patch(queryUrl + method, body, useCache);

        if (uuid != null)
        {
            final BaseActivity activity = callback.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }
        client.newCall(request).enqueue(new JsonResponseObserver(uuid, callback, jsonClass));
    }

    /**
     * Re-sends an existing Request with its Authorization header set from the current account;
     * every other part of the request is kept.
     */
    public void retryRequest(final Request request,
                        final AbstractPresenter callbackHandler,
                        final Class<?> jsonClass,
                        final String uuid)
    {
        {
            String requestInfo = "repeat request url" + request.url();
        }

        // The client is picked from the fixed https host, not from request.url(), so the https
        // client is used even when the request's URL is plain http.
        final OkHttpClient client = HttpClientProvider.getClient("https://api.payments.example", callbackHandler.getContext());

        // The token is empty when the account or its token is null, and the header is then sent
        // with an empty value rather than dropped. removeHeader before addHeader leaves exactly
        // one Authorization value, since addHeader alone would append a second one.
        final String token = (profileKeeper.getAccount() != null && profileKeeper.getAccount().getToken() != null)
            ? profileKeeper.getAccount().getToken()
            : "";
        final String INFO = "ADD TOKEN: " + token;
        // Replace the authorization header with the current token
        Request newRequest = request.newBuilder().removeHeader("Authorization").addHeader("Authorization", token).build();

        if (uuid != null)
        {
            final BaseActivity activity = callbackHandler.getActivity();
            if (activity != null)
            {
                activity.getDialogController().openSpinnerDialog(activity, uuid);
            }
        }

        // Enqueued with a fresh observer carrying the same uuid, just like a first attempt.
        client.newCall(newRequest).enqueue(new JsonResponseObserver(uuid, callbackHandler, jsonClass));
    }
}
