/*
 * Builds a mutable HashMap from the entries in argument order, so a later entry with a repeated
 * key replaces an earlier one; no arguments give an empty map.
 */
package com.fenvario.wooppayapplication.util;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class MapUtils {
    @SafeVarargs
    public static <K,V> Map<K,V> mapOf(AbstractMap.SimpleEntry<K,V>... values) {
        Map<K,V> map = new HashMap<>();
        for (AbstractMap.SimpleEntry<K,V> entry : values) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
