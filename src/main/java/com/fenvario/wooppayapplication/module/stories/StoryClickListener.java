/*
 * Callback through which a stories row reports the story the user tapped.
 */
package com.fenvario.wooppayapplication.module.stories;

import com.fenvario.wooppayapplication.model.Stories;

/** Tap on a story circle of the wallet's stories row. */
public interface StoryClickListener {
    void onStoryClicked(Stories stories);
}
