/*
 * Filters and orders stories using watched ids kept in preferences. A story is shown only if it
 * has a non-empty icon and banner. sortWatchedLast puts unwatched stories before watched ones and
 * flags the watched ones. getStoriesFrom returns the part of the watched or unwatched group that
 * starts at a given story. markAsWatched appends ids to the stored string, which getWatchedIds
 * splits back into numbers.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;

import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.Stories;

import java.util.ArrayList;
import java.util.List;

public class StoryUtils {

    /**
     * The stored value is a list of ids, each followed by a dot, such as "12.15.".
     */
    private static final String WATCHED_STORIES_KEY = "watchedStories";

    private static List<Stories> filterWatched(List<Stories> stories, List<Long> watchedIds) {
        List<Stories> result = new ArrayList<>();
        for (Stories item : stories) {
            if (watchedIds.contains(item.getId())) {
                result.add(item);
            }
        }
        return result;
    }

    private static List<Stories> filterUnwatched(List<Stories> stories, List<Long> watchedIds) {
        List<Stories> result = new ArrayList<>();
        for (Stories item : stories) {
            if (!watchedIds.contains(item.getId())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Keeps only stories whose icon and banner are both non-null and non-empty, in input order.
     */
    public static List<Stories> filterWithMedia(List<Stories> stories) {
        final List<Stories> result = new ArrayList<>();
        for (Stories item : stories) {
            if (item.getStoryIcon() != null
                    && item.getStoryBanner() != null
                    && !item.getStoryIcon().isEmpty()
                    && !item.getStoryBanner().isEmpty()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Keeps the relative order within each group and marks watched items with setWatched(true).
     * With no stored ids, the filtered list is returned as is and no flags are set.
     */
    public static List<Stories> sortWatchedLast(List<Stories> stories, Context context) {
        final List<Stories> validStories = filterWithMedia(stories);
        final List<Long> watchedIds = getWatchedIds(context);
        List<Stories> watched = new ArrayList<>();
        List<Stories> unwatched = new ArrayList<>();
        if (!watchedIds.isEmpty()) {
            for (Stories item : validStories) {
                if (watchedIds.contains(item.getId())) {
                    item.setWatched(true);
                    watched.add(item);
                } else {
                    unwatched.add(item);
                }
            }
            unwatched.addAll(watched);
            return unwatched;
        } else {
            return validStories;
        }
    }

    public static List<Stories> getStoriesFrom(Stories story, ProfileKeeper profile, Context context) {
        List<Stories> stories;
        List<Stories> source = filterWithMedia(profile.getStoriesList());
        List<Long> watchedIds = getWatchedIds(context);
        // The group is chosen by whether the given story is watched, so the returned list holds
        // only stories in that same watched state.
        if (watchedIds.contains(story.getId())) {
            stories = filterWatched(source, watchedIds);
        } else {
            stories = filterUnwatched(source, watchedIds);
        }
        // indexOf relies on Stories equality. If the story is absent from the group, it yields -1
        // and subList throws IndexOutOfBoundsException.
        int offset = stories.indexOf(story);
        return stories.subList(offset, stories.size());
    }


    private static List<Long> getWatchedIds(Context context) {
        final List<Long> watchedIds = new ArrayList<>();
        PreferenceStore preferenceStore = new PreferenceStore(context);
        final String watchedStoriesString = preferenceStore.getString(WATCHED_STORIES_KEY);
        if (watchedStoriesString != null && !watchedStoriesString.isEmpty()) {
            // Splitting "12.15." on a literal dot gives ["12", "15"], because split drops the
            // trailing empty string. Any non-numeric part makes Long.parseLong throw.
            final String[] ids = watchedStoriesString.split("\\.");
            for (String id : ids) {
                final long longId = Long.parseLong(id);
                watchedIds.add(longId);
            }
        }
        return watchedIds;
    }

    public static void markAsWatched(Stories item, Context context) {
        PreferenceStore preferenceStore = new PreferenceStore(context);
        String watched = preferenceStore.getString(WATCHED_STORIES_KEY);
        if (watched == null || watched.isEmpty()) {
            watched = item.getId() + ".";
        }

        if (!watched.contains(item.getId() + "\\.")) {
            watched += item.getId() + ".";
            preferenceStore.putString(WATCHED_STORIES_KEY, watched);
        }
    }

}
