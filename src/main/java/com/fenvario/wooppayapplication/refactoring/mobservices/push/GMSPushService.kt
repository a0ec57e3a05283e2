/*
 * Wraps Firebase Cloud Messaging behind IPush: fetches the device token asynchronously, subscribes
 * to a topic, and on exit unsubscribes and deletes the token.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

import com.google.firebase.messaging.FirebaseMessaging

class GMSPushService : IPush {
    override fun retrieveToken(action: (token: String) -> Unit) {
        // action runs only for a successful task with a non-null token; on failure nothing is
        // called.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                action(task.result!!)
            }
        }
    }

    override fun subscribeToTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    override fun onExit(token: String?, topic: String?) {
        FirebaseMessaging.getInstance().also { firebaseMessaging ->
            if (topic != null) firebaseMessaging.unsubscribeFromTopic(topic)
            if (token != null) firebaseMessaging.deleteToken()
        }
    }
}
