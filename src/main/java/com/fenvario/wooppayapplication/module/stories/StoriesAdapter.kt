/*
 * Binds each story to a circle that loads storyIcon with Coil, hides the border once the story is
 * watched, and reports a tap with that story to the StoryClickListener. setStories replaces the
 * list and redraws every row, so a newly watched story loses its border only after the list is set
 * again or the adapter is otherwise notified.
 */
package com.fenvario.wooppayapplication.module.stories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemStoriesBinding
import coil.load
import com.fenvario.wooppayapplication.model.Stories

/** The wallet's row of story circles; an unwatched story keeps its coloured border. */
class StoriesAdapter(
    private val listener: StoryClickListener,
    private val context: Context
) : RecyclerView.Adapter<StoriesAdapter.Holder>() {

    private var stories: List<Stories> = emptyList()

    class Holder(val binding: ItemStoriesBinding) : RecyclerView.ViewHolder(binding.root)

    fun setStories(stories: List<Stories>?) {
        // A null list is treated as empty, so getItemCount returns 0.
        this.stories = stories ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemStoriesBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = stories.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val story = stories[position]
        holder.binding.image.load(story.storyIcon)
        // INVISIBLE keeps the border's space in the layout while hiding it.
        holder.binding.border.visibility = if (story.isWatched) View.INVISIBLE else View.VISIBLE
        // A new listener is set on every bind, so a recycled row always reports the story it
        // currently shows.
        holder.binding.root.setOnClickListener { listener.onStoryClicked(story) }
    }
}
