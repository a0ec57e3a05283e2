package com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link

import android.app.Activity
import android.net.Uri

import com.huawei.agconnect.applinking.AGConnectAppLinking

/**
 * Same contract as GMSDynamicLink but through AppGallery Connect App Linking; the callback gets
 * the deepLink, or null when none is present.
 */
class HMSDynamicLink : IDynamicLink {
    override fun getLink(context: Activity, onComplete: (Uri?) -> Unit) {
        AGConnectAppLinking.getInstance().getAppLinking(context)
            .addOnCompleteListener { task ->
                var link: Uri? = null
                if (task.isSuccessful &&
                    task.result != null &&
                    task.result?.deepLink.also { link = it } != null
                ) {
                    link?.let { onComplete(it) }

                } else {
                    onComplete(null)
                }
            }
    }

}
