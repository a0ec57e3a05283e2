/*
 * The push contract each platform implements; subscribe is shared by all of them.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

import android.content.Context

/** Push messaging of one platform (FCM or HMS Push). */
interface IPush {
    fun retrieveToken(action: (token: String) -> Unit)

    fun subscribeToTopic(topic: String)

    fun onExit(token: String?, topic: String?)

    /**
     * Registers this install for pushes: fetches the token, which PushManager keeps in the push
     * prefs and sends to the backend.
     */
    fun subscribe(context: Context) {
        // The HMS implementation calls the action on a worker thread, so obtainToken may run off
        // the main thread.
        retrieveToken { token -> PushManager.obtainToken(context, token) }
    }
}
