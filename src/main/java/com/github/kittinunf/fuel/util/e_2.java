package com.github.kittinunf.fuel.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.RequestFactory;
import com.github.kittinunf.fuel.core.Encoding;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

/**
 * Helper used to generically build a request
 *
 */
public interface e_2 extends RequestFactory.RequestConvertible {
    @NonNull
    String C();
    @Nullable
    List<Pair<String, Object>> D();
    @Nullable
    byte[] M();
    @Override
    @NonNull
    Request getRequest();
    @Nullable
    Map<String, Collection<String>> c();
    @NonNull
    Method d();
    @Nullable
    String e();
    @NonNull
    String o();

    /**
     * Static helper that turns an e_2 specification into a Request.
     */
    final class a_2 {
        /**
         * Using given {@link e_2} create a plain {@link Request}: the body string is set if present,
         * otherwise the raw bytes, then the headers are applied.
         *
         * @return the new {@link Request} instance
         */
        @NonNull public static Request a(@NonNull e_2 spec) {
            String url = spec.C();
            Method method = spec.d();
            String path = spec.o();
            List<Pair<String, Object>> parameters = spec.D();
            // The request is built from method, path, url and parameters before any body or
            // headers are applied.
            Request request = new Encoding(method, path, url, parameters).getRequest();
            String bodyString = spec.e();
            // The byte body is used only when there is no body string or setting the string
            // returns null; a non-null result means the string body won.
            if (bodyString == null || request.body(bodyString, Charsets.UTF_8) == null) {
                byte[] body = spec.M();
                // With neither a string nor bytes, the request keeps whatever body Encoding gave it.
                if (body != null) {
                    request.body(body, Charsets.UTF_8);
                }
            }

            Map<String, Collection<String>> headers = spec.c();
            // A null header map is replaced with an empty map, so W always receives a non-null
            // argument.
            return request.header(headers == null ? MapsKt.emptyMap() : headers);
        }
    }
}
