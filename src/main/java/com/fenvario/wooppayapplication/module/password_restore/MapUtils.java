/*
 * Builds a two-entry map; Map.ofEntries throws if the two keys are equal or any key or value is
 * null.
 */
package com.fenvario.wooppayapplication.module.password_restore;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtils {
    public static Map of(Object key1, Object value1, Object key2, Object value2) {
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key1, value1),
            new AbstractMap.SimpleEntry<>(key2, value2)});
    }
}
