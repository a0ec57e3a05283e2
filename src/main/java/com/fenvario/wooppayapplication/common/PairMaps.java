/*
 * Builds an immutable two-entry Map; equal keys throw IllegalArgumentException, and a null key or
 * value throws NullPointerException.
 */
package com.fenvario.wooppayapplication.common;

import java.util.AbstractMap;
import java.util.Map;

public final class PairMaps {
    public static Map mapOf(Object k1, Object v1, Object k2, Object v2){
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k1, v1), new AbstractMap.SimpleEntry(k2, v2)});
    }
}
