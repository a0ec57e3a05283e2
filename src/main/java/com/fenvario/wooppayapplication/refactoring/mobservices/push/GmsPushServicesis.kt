/*
 * Firebase messaging service that passes its creation, incoming notifications and new tokens on to
 * PushManager, giving itself as the context.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GmsPushServicesis : FirebaseMessagingService() {

    override fun onCreate() {

        super.onCreate()

        PushManager.onCreate(this)

    }

    override fun onMessageReceived(message: RemoteMessage) {

        super.onMessageReceived(message)

        // Only messages with a notification payload reach PushManager; data-only messages go
        // nowhere, and title and body must be non-null.
        message.notification?.let {

            PushManager.receiveMessage(
                PushManager.RemoteMessage(
                    PushManager.Notification(it.title!!, it.body!!),
                    message.data
                ),
                this
            )

        }

    }

    override fun onNewToken(token: String) {

        super.onNewToken(token)

        PushManager.obtainToken(this, token)

    }

}
