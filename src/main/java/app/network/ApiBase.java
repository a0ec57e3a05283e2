/*
 * parse turns the property into an HttpUrl, or null when it is unset or blank, and rewrite moves a
 * URL onto that base. INTERCEPTOR and page both re-read the property on every call, so setting or
 * clearing it applies to the next request without rebuilding a client.
 */
package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one host setting of the app's API clients. When the system property wallet.api.base is set
 * (e.g. http://127.0.0.1:8080), every request of the legacy client (HttpClientProvider) and of
 * CoreNetworkClient goes to that base instead of its own host, keeping its path and query; so does
 * a page the app opens in a WebView by an address written in its code ({@link #page}).
 * Unset (the default), requests go to the hosts written in the code. It is read at each request.
 */
public final class ApiBase {


    /** Added as the last application interceptor, after the ones that look at the original host. */
    public static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl base = parse(System.getProperty("wallet.api.base"));
            return chain.proceed(base == null ? request : request.newBuilder().url(rewrite(request.url(), base)).build());
        }
    };

    private ApiBase() {
    }

    /** A page the app opens in its WebView by an address written in the code, moved to the base as a request is. */
    public static String page(String url) {
        HttpUrl base = parse(System.getProperty("wallet.api.base"));
        // The url must be absolute; HttpUrl.get throws on a malformed address, as it does for a
        // malformed property value in parse.
        return base == null ? url : rewrite(HttpUrl.get(url), base).toString();
    }

    private static HttpUrl parse(String base) {
        return base == null || base.trim().isEmpty() ? null : HttpUrl.get(base.trim());
    }

    private static HttpUrl rewrite(HttpUrl url, HttpUrl BASE) {
        // A URL already on the base's host and port is returned unchanged, without the base path
        // prefix.
        if (url.host().equals(BASE.host()) && url.port() == BASE.port()) {
            return url;
        }
        // The base path's trailing slash is dropped before the request path, which starts with
        // one, is appended: base /api/ with path /v1/user gives /api/v1/user, and base / adds
        // nothing. Query and fragment stay.
        String prefix = BASE.encodedPath().endsWith("/")
                ? BASE.encodedPath().substring(0, BASE.encodedPath().length() - 1)
                : BASE.encodedPath();
        return url.newBuilder()
                .scheme(BASE.scheme())
                .host(BASE.host())
                .port(BASE.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }
}
