/*
 * Process-wide singleton that holds the latest page count for each type key in a concurrent map.
 */
package app.network;

import androidx.annotation.NonNull;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class PageCountCache {
    public static final PageCountCache INSTANCE = new PageCountCache();

    private static final ConcurrentMap<String, Integer> pageCounts = new ConcurrentHashMap<>();

    private PageCountCache() {
    }

    public int getPageCount(@NonNull String type) {
        // A count must be stored for the type first; a missing key unboxes null and throws
        // NullPointerException.
        return pageCounts.get(type);
    }

    public void putPageCount(@NonNull String type, int pages) {
        pageCounts.put(type, pages);
    }
}
