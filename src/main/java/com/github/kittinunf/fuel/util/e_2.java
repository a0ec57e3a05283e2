package com.github.kittinunf.fuel.util;

import annotations.NonNull;
import annotations.Nullable;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.d0_2;
import com.github.kittinunf.fuel.core.h0_2;
import com.github.kittinunf.fuel.core.n_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.x0_2;

/**
 * Helper used to generically build a request
 *
 */
public interface e_2 extends h0_2.d_2 {
    @NonNull
    String C();
    @Nullable
    List<Pair<String, Object>> D();
    @Nullable
    byte[] M();
    @Override
    @NonNull
    d0_2 b();
    @Nullable
    Map<String, Collection<String>> c();
    @NonNull
    Method d();
    @Nullable
    String e();
    @NonNull
    String o();

    /**
     * Static helper that turns an e_2 specification into a d0_2 request.
     */
    final class a_2 {
        /**
         * Using given {@link e_2} create a plain {@link d0_2}: the body string is set if present,
         * otherwise the raw bytes, then the headers are applied.
         *
         * @return the new {@link d0_2} instance
         */
        @NonNull public static d0_2 a(@NonNull e_2 spec) {
            String url = spec.C();
            Method method = spec.d();
            String path = spec.o();
            List<Pair<String, Object>> parameters = spec.D();
            // The request is built from method, path, url and parameters before any body or
            // headers are applied.
            d0_2 request = new n_2(method, path, url, parameters).b();
            String bodyString = spec.e();
            // The byte body is used only when there is no body string or setting the string
            // returns null; a non-null result means the string body won.
            if (bodyString == null || d0_2.a_2.c(request, bodyString, null, 2, null) == null) {
                byte[] body = spec.M();
                // With neither a string nor bytes, the request keeps whatever body n_2 gave it.
                if (body != null) {
                    d0_2.a_2.e(request, body, null, 2, null);
                }
            }

            Map<String, Collection<String>> headers = spec.c();
            // A null header map is replaced with an empty map, so W always receives a non-null
            // argument.
            return request.W(headers == null ? x0_2.z() : headers);
        }
    }
}
