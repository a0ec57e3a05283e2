/*
 * Builds an immutable two-entry map from alternating keys and values.
 */
package app.network;

import java.util.AbstractMap;
import java.util.Map;

public final class Maps {
    /**
     * Map.ofEntries throws on a null key or value and on a duplicate key.
     */
    public static Map mapOf(Object orig, Object lineInfo, Object shiftId, Object created) {
        return Map.ofEntries(new Map.Entry[]{
                new AbstractMap.SimpleEntry<>(orig, lineInfo),
                new AbstractMap.SimpleEntry<>(shiftId, created)
        });
    }
}
