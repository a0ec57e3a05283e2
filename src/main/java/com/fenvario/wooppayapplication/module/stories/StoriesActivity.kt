/*
 * Shows one story at a time from the list StoryUtils derives from the selected story, with index
 * tracking the current position. move is the only way to change position: it logs the story being
 * left, finishes when stepping past the last story, and ignores a step before the first. show
 * marks each displayed story watched, loads its picture and sets the button. openDetails sets
 * isPaused and lays the overlay over the content; nothing in this class clears isPaused.
 */
package com.fenvario.wooppayapplication.module.stories

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.StoriesActivityBinding
import coil.load
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.ProfileKeeper
import com.fenvario.wooppayapplication.model.Stories
import com.fenvario.wooppayapplication.util.StoryUtils
import javax.inject.Inject

/**
 * Legacy full-screen stories, opened on the story ProfileKeeper.selectedStories holds: taps on the
 * right and left edge move on and back, the button shows the story's details.
 */
class StoriesActivity : AppCompatActivity() {

    /**
     * This class sends NEXT, VIEW and CLOSE, and StoryAnalytics lowercases the names for its
     * events.
     */
    enum class Decision { NEXT, VIEW, CLOSE, EXIT, CLICK }

    @Inject
    lateinit var profileKeeper: ProfileKeeper

    /** Set while a details screen covers the story, so taps do not move on (setPaused from Java). */
    var isPaused = false

    private lateinit var binding: StoriesActivityBinding
    private var stories: List<Stories> = emptyList()
    /**
     * Stays within the list's bounds because move rejects negative targets and finishes instead of
     * going past the end.
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as FenvarioApp).appComponent.injectStoriesActivity(this)
        binding = StoriesActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        val selected = profileKeeper.selectedStories
        // Without a selected story there is nothing to show, so the activity closes before any
        // listener is set.
        if (selected == null) {
            finish()
            return
        }
        stories = StoryUtils.getStoriesFrom(selected, profileKeeper, this)
        binding.next.setOnClickListener { move(1, Decision.NEXT) }
        // Going back is also logged as NEXT, so the events do not distinguish forward and back
        // taps.
        binding.reverse.setOnClickListener { move(-1, Decision.NEXT) }
        binding.close.setOnClickListener {
            StoryAnalytics.trackUsage(Decision.CLOSE, stories[index], application as FenvarioApp)
            finish()
        }
        binding.proceed.setOnClickListener { openDetails() }
        show()
    }

    private fun move(step: Int, decision: Decision) {
        if (isPaused) return
        val target = index + step
        // A back tap on the first story does nothing and logs nothing.
        if (target < 0) return
        StoryAnalytics.trackUsage(decision, stories[index], application as FenvarioApp)
        // With 3 stories, a forward tap on index 2 gives target 3, which exceeds lastIndex 2, so
        // the activity finishes after logging the last story.
        if (target > stories.lastIndex) {
            finish()
            return
        }
        index = target
        show()
    }

    private fun show() {
        val story = stories[index]
        // Marked in storage and on the object itself, so the circles row can hide the border for
        // this story.
        StoryUtils.markAsWatched(story, this)
        story.isWatched = true
        // The banner is used when present, otherwise the image.
        binding.root.load(story.storyBanner ?: story.image)
        // The button appears only when there is full text to open.
        binding.proceed.visibility = if (story.descriptionFull.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.proceed.text = if (story.isButtonEnabled) story.buttonText else getString(R.string.understand)
    }

    private fun openDetails() {
        val story = stories[index]
        StoryAnalytics.trackUsage(Decision.VIEW, story, application as FenvarioApp)
        // Set before the overlay is added, so next and reverse taps are ignored while it is shown.
        isPaused = true
        // Adding to the back stack makes a back press remove the overlay instead of finishing the
        // activity.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, StoryOverlayFragment.newInstance(
                story.title, story.descriptionFull,
                if (story.isButtonEnabled) story.buttonText else getString(R.string.understand)))
            .addToBackStack("stories_overlay")
            .commit()
    }
}
