/*
 * Drives a paged story viewer over the shared news list. It holds the current position, exposes it
 * as a State flow, and moves one step forward or back on request. Each move first logs usage for
 * the story being left. It then stores the new index under "id" in the saved state, so a recreated
 * screen resumes there. Finally it rebuilds State and marks the new story watched. view and close
 * only log the current story.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import androidx.lifecycle.SavedStateHandle
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.News
import com.fenvario.wooppayapplication.module.stories.StoriesActivity
import com.fenvario.wooppayapplication.module.stories.StoryAnalytics
import com.fenvario.wooppayapplication.refactoring.feature.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StoryViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val repo: WatchedStoriesRepository
) : BaseViewModel() {
	
	data class State(
		val progress: Int = 0,
		val item: News,
		val index: Int = -1,
		val isShowButton: Boolean = false,
		val isShowPrevArrow: Boolean = true,
		val isShowNextArrow: Boolean = true,
	)
	
	private val newsList = NewsStore.INSTANCE.newsList!!
	/**
	 * The index is restored from the saved state and defaults to 0. An empty list or an
	 * out-of-range saved id makes the indexing below throw.
	 */
	private var currentIndex: Int = savedStateHandle["id"] ?: 0
	
	/**
	 * The arrows follow the position: with 3 stories at index 2, prev is shown and next is hidden.
	 * The button is shown only when descriptionFull has text.
	 */
	private val mutableState: MutableStateFlow<State> = run {
		val item = newsList[currentIndex]
		val isShowDescription = !item.descriptionFull.isNullOrEmpty()
		MutableStateFlow(
			State(
				item = item,
				index = currentIndex,
				isShowButton = isShowDescription,
				isShowPrevArrow = currentIndex > 0,
				isShowNextArrow = currentIndex < newsList.lastIndex
			)
		)
	}.apply {
		// The opening story counts as watched as soon as the viewer is created.
		markWatched(value.item)
	}
	
	val state = mutableState.asStateFlow()

	private fun markWatched(news: News) {
		// The isWatched flag on the shared News object guards the write, so the repository is
		// called at most once per object.
		if (!news.isWatched) {
			news.isWatched = true
			repo.markWatched(news.id.toLong())
		}
	}
	
	fun next(app: FenvarioApp) {
		val nextIndex = currentIndex + 1
		// At the last index this is a no-op, so nothing is logged or changed.
		if (nextIndex <= newsList.lastIndex) {
			// track usage
			val currentItem = state.value.item
			StoryAnalytics.trackUsage(StoriesActivity.Decision.NEXT, currentItem, app)
			
			currentIndex = nextIndex
			savedStateHandle["id"] = currentIndex
			
			val item = newsList[currentIndex]
			val isShowDescription = !item.descriptionFull.isNullOrEmpty()
			mutableState.update {
				it.copy(
					item = item,
					index = currentIndex,
					isShowButton = isShowDescription,
					isShowPrevArrow = currentIndex > 0,
					isShowNextArrow = currentIndex < newsList.lastIndex
				)
			}
			
			markWatched(item)
		}
	}
	
	fun previous(app: FenvarioApp) {
		val previousIndex = currentIndex - 1
		// At index 0 nothing happens.
		if (previousIndex >= 0) {
			// track usage
			val currentItem = state.value.item
			StoryAnalytics.trackUsage(StoriesActivity.Decision.NEXT, currentItem, app)
			
			currentIndex = previousIndex
			savedStateHandle["id"] = currentIndex
			
			val item = newsList[currentIndex]
			val isShowDescription = !item.descriptionFull.isNullOrEmpty()
			mutableState.update {
				it.copy(
					item = item,
					index = currentIndex,
					isShowButton = isShowDescription,
					isShowPrevArrow = currentIndex > 0,
					isShowNextArrow = currentIndex < newsList.lastIndex
				)
			}
			
			markWatched(item)
		}
	}
	
	fun view(app: FenvarioApp) {
		// track usage
		val item = state.value.item
		StoryAnalytics.trackUsage(StoriesActivity.Decision.VIEW, item, app)
	}
	
	fun close(app: FenvarioApp) {
		// track usage
		val item = state.value.item
		StoryAnalytics.trackUsage(StoriesActivity.Decision.CLOSE, item, app)
	}
	
}
