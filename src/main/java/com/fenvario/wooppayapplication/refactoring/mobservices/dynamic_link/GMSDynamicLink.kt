package com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link

import android.app.Activity
import android.net.Uri

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Reads the Firebase dynamic link carried by the activity's launch intent; onComplete gets the
 * link, or null when none is found.
 */
class GMSDynamicLink : IDynamicLink {
    override fun getLink(context: Activity, onComplete: (Uri?) -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(context.intent)
            .addOnCompleteListener { task ->
                var link: Uri? = null
                // The also block stores the link while testing it, so a failed task, null result
                // or null link all hand on null.
                if (task.isSuccessful &&
                    task.result != null &&
                    task.result?.link.also { link = it } != null
                ) {
                    link?.let { onComplete(it) }
                } else {
                    onComplete(null)
                }
            }
    }
}
