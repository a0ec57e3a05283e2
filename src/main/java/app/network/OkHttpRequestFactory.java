/*
 * Builds OkHttp requests that carry the same base headers: the account token as Authorization, a
 * partner name, a pipe-separated User-Agent and a fixed time zone. Every public method goes
 * through buildRequest and then sets the body and HTTP method; the WithHeaders variants add caller
 * headers, and the others pass null. Requests to the login endpoint are sent without the
 * Authorization header.
 */
package app.network;

import android.os.Build;

import com.fenvario.wooppayapplication.model.Account;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttpRequestFactory {

    private static final String TAG = "OkHttpRequestFactory";
    /**
     * Built once at class load from app constants, the device model and the OS release;
     * String.format uses the default locale, which may render %d with non-ASCII digits, so
     * toLatinDigits is applied wherever the value is used.
     */
    private static final String USER_AGENT = String.format(
            "%s|%s|%s(%d)|%s|%s|%s|%d",
            "1.2.203",
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            "ru",
            "fenvarioApplication",
            "android",
            203
    );
    /**
     * May be null; requests then carry an empty Authorization value.
     */
    private final Account account;

    public OkHttpRequestFactory(Account account) {
        this.account = account;
    }

    /**
     * Maps both Arabic digit ranges to ASCII by offset and leaves all other characters unchanged;
     * for example, U+0663 minus U+0660 plus '0' gives '3'.
     */
    private static String toLatinDigits(String source) {
        char[] out = new char[source.length()];
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (c >= '\u0660' && c <= '\u0669') {        // Arabic-Indic ٠-٩
                c = (char) (c - '\u0660' + '0');
            } else if (c >= '\u06F0' && c <= '\u06F9') { // Eastern Arabic ۰-۹
                c = (char) (c - '\u06F0' + '0');
            }
            out[i] = c;
        }
        return new String(out);
    }

    private Request.Builder buildRequest(final String url, boolean shouldCache, Map<String, String> headers) {
        String token = (account != null && account.getToken() != null) ? account.getToken() : "";
        final Request.Builder builder = new Request
                .Builder()
                .url(url)
                .addHeader("Authorization", token)
                .addHeader("partner-name", "fenvario_app_kz")
                .addHeader("User-Agent", toLatinDigits(USER_AGENT))
                .addHeader("Time-Zone", "Asia/Almaty");

        // Any URL containing /auth/mobile loses the token header, so login requests never send a
        // stale token.
        if (url.contains("/auth/mobile")) {
            builder.removeHeader("Authorization");
        } else {
            new StringBuilder().append("ADD TOKEN: ").append(token);
        }
        if (headers != null) {
            // addHeader appends, so a caller header that uses a base header name is sent twice
            // rather than replacing it.
            headers.forEach(builder::addHeader);
        }
        // Lets a cached response be reused while it is up to 1000 seconds old, and for up to 1000
        // seconds after it goes stale.
        if (shouldCache) {
            builder.cacheControl(
                    new CacheControl
                            .Builder()
                            .maxAge(1000, TimeUnit.SECONDS)
                            .maxStale(1000, TimeUnit.SECONDS)
                            .build()
            );
        }
        return builder;
    }

    public Request post(String full_url, RequestBody body, boolean shouldCache) {
        return buildRequest(full_url, shouldCache, null)
                .post(body)
                .build();
    }

    public Request postWithHeaders(String full_url, RequestBody body, boolean shouldCache, Map<String, String> headers) {
        return buildRequest(full_url, shouldCache, headers)
                .post(body)
                .build();
    }

    public Request get(final String full_url, boolean shouldCache) {
        return buildRequest(full_url, shouldCache, null)
                .build();
    }

    public Request getWithHeaders(final String full_url, boolean shouldCache, Map<String, String> headers) {
        return buildRequest(full_url, shouldCache, headers)
                .build();
    }

    public Request put(String full_url, RequestBody body, boolean shouldCache) {
        return buildRequest(full_url, shouldCache, null)
                .put(body)
                .build();
    }

    public Request putWithHeaders(String full_url, RequestBody body, boolean shouldCache, Map<String, String> headers) {
        return buildRequest(full_url, shouldCache, headers)
                .put(body)
                .build();
    }

    public Request patch(String full_url, RequestBody body, boolean shouldCache) {
        return buildRequest(full_url, shouldCache, null)
                .patch(body)
                .build();
    }

    public Request patchWithHeaders(String full_url, RequestBody body, boolean shouldCache, Map<String, String> headers) {
        return buildRequest(full_url, shouldCache, headers)
                .patch(body)
                .build();
    }
}
