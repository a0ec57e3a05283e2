/*
 * Persists up to five recent search queries as a JSON string array in preferences under the key
 * SEARCH_HISTORY. Gson reads and rewrites the whole list on every access.
 */
package com.fenvario.wooppayapplication.module.search.search_history;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvario.wooppayapplication.common.PreferenceStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStore {

    private PreferenceStore prefs;
    private Gson gson;

    public SearchHistoryStore(Context context) {
        prefs = new PreferenceStore(context);
        gson = new Gson();
    }

    /**
     * An empty stored string yields null rather than an empty list, so callers must check for
     * null.
     */
    public List<String> getHistory() {
        String historyString = prefs.getString("SEARCH_HISTORY");
        if (historyString.equals("")) {
            return null;
        }
        Type type = new TypeToken<List<String>>(){}.getType();
        return gson.fromJson(historyString, type);
    }

    public void clearHistory() {
        prefs.remove("SEARCH_HISTORY");
    }

    // Moves a repeated query to the end; otherwise drops the oldest entry once five are stored.
    public synchronized void addToHistory(String query) {
        // For example, [a, b, c, d, e] plus f becomes [b, c, d, e, f], and adding c instead gives
        // [a, b, d, e, c]. The synchronized read-modify-write locks only this instance.
        List<String> history = getHistory();
        if (history == null) {
            history = new ArrayList<>();
        } else {
            if (history.contains(query)) {
                history.remove(query);
            } else if (history.size() >= 5) {
                history.remove(0);
            }
        }

        history.add(query);
        prefs.putString("SEARCH_HISTORY", gson.toJson(history));
    }
}
