/*
 * The token request and the token deletion each run on a new thread. Topic subscribe and
 * unsubscribe run on the caller's thread.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

import android.content.Context
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlin.concurrent.thread

/** HMS Push counterpart of GMSPushService; token calls block, so they run on a worker thread. */
class HMSPushService(private val context: Context) : IPush {
    override fun retrieveToken(action: (token: String) -> Unit) {
        thread {
            // If the call throws or yields null or an empty token, the action is never called.
            // Otherwise the action runs on this worker thread, not the main thread.
            val token = runCatching { HmsInstanceId.getInstance(context).getToken(appId(), "HCM") }.getOrNull()
            if (!token.isNullOrEmpty()) action(token)
        }
    }

    override fun subscribeToTopic(topic: String) {
        // Runs on the caller's thread, and its result is not observed.
        HmsMessaging.getInstance(context).subscribe(topic)
    }

    override fun onExit(token: String?, topic: String?) {
        if (topic != null) HmsMessaging.getInstance(context).unsubscribe(topic)
        // The topic is unsubscribed on the caller's thread. The token deletion runs on a new
        // thread, and any exception from it is discarded.
        if (token != null) thread { runCatching { HmsInstanceId.getInstance(context).deleteToken(appId(), "HCM") } }
    }

    /**
     * Reads the app id from the AGConnect config, which may yield null.
     */
    private fun appId(): String? = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
}
