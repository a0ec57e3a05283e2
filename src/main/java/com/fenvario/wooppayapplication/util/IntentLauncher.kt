/*
 * Fills a caller-supplied intent with the parsed link and starts it, retrying without the package
 * if the named one cannot handle it. The second argument is read as a MIME type when it contains a
 * slash, else as a package name. openUrl, openLink and open only forward to launch.
 */
package com.fenvario.wooppayapplication.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link with the given intent (ACTION_VIEW, ACTION_SENDTO, ...). The second argument is
 * optional: a MIME type (it contains '/') sets the data type, anything else non-empty names the
 * package (app) that should open the link. Nothing happens when no app can handle it.
 */
object IntentLauncher {
    @JvmStatic
    fun launch(url: String?, action: String?, context: Context?, intent: Intent?) {
        if (url.isNullOrEmpty() || context == null || intent == null) return
        val uri = Uri.parse(url)
        // E.g. "image/png" sets data and type together, while "com.example.app" sets only the data
        // and then the package.
        if (action != null && action.contains('/')) {
            intent.setDataAndType(uri, action)
        } else {
            intent.data = uri
            if (!action.isNullOrEmpty()) intent.setPackage(action)
        }
        // Starting an activity from a non-activity context needs a new task, otherwise Android
        // throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Only a package-bound launch is retried, without the package, so that any app
            // handling the link may open it.
            if (intent.`package` != null) {
                try {
                    context.startActivity(intent.setPackage(null))
                } catch (retryFailed: ActivityNotFoundException) {
                    // no installed app can open the link
                }
            }
        }
    }

    @JvmStatic
    fun openUrl(urlStr: String?, appStr: String?, context: Context?, intent: Intent?) =
        launch(urlStr, appStr, context, intent)

    @JvmStatic
    fun openLink(link: String?, forwardingLink: String?, activity: Context?, intent: Intent?) =
        launch(link, forwardingLink, activity, intent)

    @JvmStatic
    fun open(url: String?, action: String?, context: Context?, intent: Intent?) =
        launch(url, action, context, intent)
}
