/*
 * Profile screen with two suggestion entry points. One button opens SuggestServiceActivity with a
 * "from" extra of "profile", and the other opens SuggestIdeaActivity with no extras. The toolbar
 * home button closes the screen.
 */
package com.fenvario.wooppayapplication.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SuggestBinding
import com.fenvario.wooppayapplication.common.ToolbarHelper
import com.fenvario.wooppayapplication.module.suggest.SuggestIdeaActivity
import com.fenvario.wooppayapplication.refactoring.feature.suggest_service.SuggestServiceActivity

class SuggestActivity : AppCompatActivity() {

    /**
     * The binding is inflated the first time it is used, which is setContentView in onCreate, and
     * is reused after that.
     */
    private val binding by lazy {
        SuggestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ToolbarHelper.initToolbar(this)
        ToolbarHelper.setLightStatusBar(this)
        // These method references fit View.OnClickListener because they take a View, and the View
        // argument is ignored.
        binding.suggestService.setOnClickListener(::openSuggestServiceScreen)
        binding.suggestIdea.setOnClickListener(::openSuggestIdeaScreen)
    }

    private fun openSuggestServiceScreen(v: View) {
        startActivity(
            Intent(this, SuggestServiceActivity::class.java).putExtra(
                "from",
                "profile"
            )
        )
    }

    private fun openSuggestIdeaScreen(v: View) {
        startActivity(Intent(this, SuggestIdeaActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home finishes the activity, but the super call still runs and decides the returned
        // value.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
