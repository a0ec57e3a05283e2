/*
 * Maps each Method ordinal to a small case number, POST to 1, PATCH to 2 and PUT to 3, while every
 * other method keeps the array's default 0.
 */
package com.github.kittinunf.fuel.core.interceptors;

import com.github.kittinunf.fuel.core.Method;

/**
 * Ordinal lookup table used when switching on the request method.
 */
public final class e_2 {
    public static final int[] $SwitchMap$com$github$kittinunf$fuel$core$Method = new int[Method.values().length];

    static {
        $SwitchMap$com$github$kittinunf$fuel$core$Method[Method.POST.ordinal()] = 1;
        $SwitchMap$com$github$kittinunf$fuel$core$Method[Method.PATCH.ordinal()] = 2;
        $SwitchMap$com$github$kittinunf$fuel$core$Method[Method.PUT.ordinal()] = 3;
    }
}
