/*
 * Keeps watched story ids in preferences as one dot-terminated string, such as "5.12.". The string
 * is read back as a list, and ids are appended one at a time.
 */
package com.fenvario.wooppayapplication.refactoring.feature.story

import com.fenvario.wooppayapplication.common.PreferenceStore

class WatchedStoriesRepository(val sharedPrefManager: PreferenceStore) {
	
	fun getWatchedStoryIds(): MutableList<Long> {
		val ids = mutableListOf<Long>()
		val str = sharedPrefManager.getString("watchedStories")
		if (!str.isNullOrEmpty()) {
			// Splitting "5.12." leaves a trailing empty entry, which is skipped. A non-numeric
			// entry makes toLong throw.
			str.split(".").forEach {
				if (it.isNotEmpty()) {
					ids.add(it.toLong())
				}
			}
		}
		return ids
	}
	
	fun markWatched(id: Long) {
		val str = sharedPrefManager.getString("watchedStories")
		val newId = "$id."
		// ids are stored as "id1.id2.", so compare whole entries
		val newStr = if (str.isNotEmpty() && str.split(".").contains(id.toString())) {
			str
		} else {
			// For "5.12.", id 7 gives "5.12.7.", while id 12 leaves the string unchanged.
			str + newId
		}
		sharedPrefManager.putString("watchedStories", newStr)
	}
	
}
