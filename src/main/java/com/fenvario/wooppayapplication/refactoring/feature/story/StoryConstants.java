/*
 * Holds one private string constant, readable only within this class.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story;

import org.jetbrains.annotations.NotNull;

public final class StoryConstants {

    @NotNull
    private static final String WATCHED_STORIES_KEY = "watchedStories";
}
