package com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link

import android.app.Activity
import android.net.Uri

/** Reads the dynamic link carried by an activity's launch intent; onComplete gets null when there is none. */
interface IDynamicLink {
    fun getLink(context: Activity, onComplete: (Uri?) -> Unit)
}
