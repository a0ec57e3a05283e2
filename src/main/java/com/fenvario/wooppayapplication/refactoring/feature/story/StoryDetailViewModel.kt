/*
 * Builds the fixed display state for one story detail screen and reports exit and button taps to
 * analytics. The story comes from NewsStore, and the section comes from the saved state. The state
 * is set once at construction. The two handlers only log, and they choose the event by section and
 * by whether the story's button is enabled.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.module.stories.StoriesActivity
import com.fenvario.wooppayapplication.module.stories.StoryAnalytics
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import com.fenvario.wooppayapplication.refactoring.feature.wallet.WalletViewModel.Section
import com.fenvario.wooppayapplication.util.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class StoryDetailViewModel(
	savedStateHandle: SavedStateHandle
) : BaseViewModel() {
	
	data class State(
		val story: News,
		val type: Section,
		val title: String,
		val content: String,
		val buttonText: String?,
	)
	
	/**
	 * This is read once at construction, and the !! throws if NewsStore holds no story.
	 */
	private val news = NewsStore.INSTANCE.news!!
	/**
	 * This is a required argument, so a missing "type" key throws here.
	 */
	private val type = savedStateHandle.get<Section>("type")!!
	
	/**
	 * The content wraps the raw descriptionFull in a full HTML page with a UTF-8 charset, a
	 * non-zoomable viewport and a relative styles.css link. buttonText is null whenever the button
	 * is disabled.
	 */
	private val stateFlow = MutableStateFlow(
		State(
			story = news,
			type = type,
			title = news.title,
			content = "<!DOCTYPE html>\n" +
					" <meta charset=\"UTF-8\">\n" +
					" <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">\n" +
					"<HTML><HEAD>" +
					"<LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
					"</HEAD><body>" + news.descriptionFull + "</body></HTML>",
			buttonText = if (news.isButtonEnabled) news.buttonText else null,
		)
	)
	
	val state = stateFlow.asStateFlow()
	
	fun onExit(app: FenvarioApp) {
		// Only NEWS stories log an exit.
		if (type == Section.NEWS) {
			StoryAnalytics.trackView(StoriesActivity.Decision.EXIT, news, app)
		}
	}
	
	fun onButtonClick(app: FenvarioApp) {
		// A PROMO story with an enabled button logs promo_banner_click. Any other story with an
		// enabled button logs CLICK. A disabled button logs EXIT in every section, PROMO included.
		if (type == Section.PROMO && news.isButtonEnabled) {
			val eventValue = Bundle().apply {
				putString("name", news.title)
				putString("from", "banner")
				putBoolean("destination_exists", true)
				putString("destination", news.open)
			}
			AnalyticsLogger.sendEvent2("promo_banner_click", eventValue, app)
		} else if (news.isButtonEnabled) {
			StoryAnalytics.trackView(StoriesActivity.Decision.CLICK, news, app)
		} else {
			StoryAnalytics.trackView(StoriesActivity.Decision.EXIT, news, app)
		}
	}
	
}
