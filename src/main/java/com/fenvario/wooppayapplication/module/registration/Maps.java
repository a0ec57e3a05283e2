/*
 * Builds an unmodifiable two-entry map with Map.ofEntries, which throws on null keys or values and
 * on duplicate keys.
 */
package com.fenvario.wooppayapplication.module.registration;

import java.util.AbstractMap;
import java.util.Map;


public final class Maps {
    public static Map of(Object key1, Object value1, Object key2, Object value2) {
        return Map.ofEntries(new Map.Entry[] {new AbstractMap.SimpleEntry(key1, value1),
                new AbstractMap.SimpleEntry(key2, value2) });
    }
}
