/*
 * Builds a story's detail overlay in code from the three arguments that newInstance packs into a
 * Bundle, and closes it from its single button. ProfileKeeper is injected in onAttach, before any
 * view exists, because close() writes to it. Closing resets isPaused on a hosting StoriesActivity
 * and then pops the parent fragment manager's back stack. The overlay therefore has to be added
 * with a back-stack entry for the pop to remove it.
 */
package com.fenvario.wooppayapplication.module.stories

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.model.ProfileKeeper
import javax.inject.Inject

/**
 * Details of one story laid over the screen (title, HTML description, one button that closes it).
 * A story opened from a push is cleared from ProfileKeeper when the overlay closes.
 */
class StoryOverlayFragment : Fragment() {

    @Inject
    lateinit var profileKeeper: ProfileKeeper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as FenvarioApp).appComponent.injectStoriesView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        // Converts 24 dp to pixels; at density 2.0 this gives 48 px on each side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = args.getString(ARG_TITLE)
                textSize = 20f
            })
            addView(TextView(context).apply {
                // A missing description becomes an empty string, so the HTML parser gets ""
                // instead of null and the text view stays empty.
                text = Html.fromHtml(args.getString(ARG_DESCRIPTION) ?: "", Html.FROM_HTML_MODE_COMPACT)
            })
            addView(Button(context).apply {
                text = args.getString(ARG_BUTTON)
                setOnClickListener { close() }
            })
        }
        return ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            // A clickable root consumes touches, so taps on the overlay never reach the views
            // beneath it.
            isClickable = true
            addView(content)
        }
    }

    private fun close() {
        profileKeeper.storyPush = null
        (activity as? StoriesActivity)?.isPaused = false
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_BUTTON = "button"

        @JvmStatic
        fun newInstance(title: String?, description: String?, buttonText: String?) = StoryOverlayFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_BUTTON, buttonText)
            }
        }
    }
}
