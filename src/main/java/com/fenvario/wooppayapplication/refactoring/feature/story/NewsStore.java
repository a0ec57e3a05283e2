/*
 * Process-wide holder for one current news item and a news list, kept in static fields behind
 * INSTANCE so every caller shares them.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.fenvario.wooppayapplication.model.News;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class NewsStore {

    @NotNull
    public static final NewsStore INSTANCE = new NewsStore();

    @Nullable
    private static News news;

    @Nullable
    private static List<News> newsList;

    private NewsStore() {
    }

    @Nullable
    public final News getNews() {
        return news;
    }

    @Nullable
    public final List<News> getNewsList() {
        return newsList;
    }

    public final void setNews(@Nullable News news) {
        NewsStore.news = news;
    }

    public final void setNewsList(@Nullable List<? extends News> list) {
        // Stores a copy, so later changes to the caller's list are not seen here; the getter
        // returns this stored list itself, and null clears it.
        newsList = list != null ? new ArrayList<>(list) : null;
    }
}
