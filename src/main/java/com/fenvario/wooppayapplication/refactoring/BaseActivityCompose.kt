/*
 * Base activity that calls FenvarioApp.resetTimer with the window's root view after every resume
 * and every user interaction, so subclasses get both hooks.
 */
package com.fenvario.wooppayapplication.refactoring

import androidx.activity.ComponentActivity
import com.fenvario.wooppayapplication.FenvarioApp

open class BaseActivityCompose : ComponentActivity() {

    override fun onPostResume() {
        super.onPostResume()
        (application as FenvarioApp).resetTimer(window.decorView)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        (application as FenvarioApp).resetTimer(window.decorView)
    }
}
