/*
 * HMS counterpart of the Firebase service: passes its creation and incoming messages to
 * PushManager, building the notification from the data map rather than a notification payload;
 * token callbacks only call the superclass.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

import android.os.Bundle

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HmsPushServicesis : HmsMessageService() {

    override fun onCreate() {

        super.onCreate()

        PushManager.onCreate(this)

    }

    override fun onMessageReceived(message: RemoteMessage?) {

        super.onMessageReceived(message)

        message?.apply {
            dataOfMap.let {
                // The unchecked cast types the data map for PushManager; missing title or body
                // keys become empty strings.
                it as Map<String, String>
                PushManager.receiveMessage(
                    PushManager.RemoteMessage(
                        PushManager.Notification(
                            it["title"] ?: "",
                            it["body"] ?: ""
                        ),
                        it
                    ),
                    this@HmsPushServicesis
                )
            }
        }

    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
    }
}
