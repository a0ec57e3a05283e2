package com.fenvario.wooppayapplication.refactoring.feature.story;

import ag.NotNull;

public final class StoryConstants {

    @NotNull
    private static final String WATCHED_STORIES_KEY = "watchedStories";
}
