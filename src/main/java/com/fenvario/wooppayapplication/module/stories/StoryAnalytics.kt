/*
 * Both calls send a bundle built the same way through AnalyticsLogger.sendEvent2; only the event
 * name tells usage and view apart.
 */
package com.fenvario.wooppayapplication.module.stories

import android.os.Bundle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.util.AnalyticsLogger

/** Story analytics: what the user did with a story (usage) and with its details (view). */
object StoryAnalytics {

    @JvmStatic
    fun trackUsage(decision: StoriesActivity.Decision, news: News, app: FenvarioApp) {
        AnalyticsLogger.sendEvent2("stories_usage", bundleOf(decision, news), app)
    }

    @JvmStatic
    fun trackView(decision: StoriesActivity.Decision, news: News, app: FenvarioApp) {
        AnalyticsLogger.sendEvent2("stories_view", bundleOf(decision, news), app)
    }

    /**
     * The decision is lowercased, so NEXT becomes "next", and a null id is sent as 0, so a missing
     * id and an id of 0 look the same.
     */
    private fun bundleOf(decision: StoriesActivity.Decision, news: News) = Bundle().apply {
        putString("decision", decision.name.lowercase())
        putString("name", news.title)
        putLong("id", news.id ?: 0L)
    }
}
