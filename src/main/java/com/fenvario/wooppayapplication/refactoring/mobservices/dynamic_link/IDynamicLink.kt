/*
 * The link is delivered through onComplete, not returned; InfrasystemService picks the GMS or HMS
 * variant.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link

import android.app.Activity
import android.net.Uri

/** Reads the dynamic link carried by an activity's launch intent. */
interface IDynamicLink {
    fun getLink(context: Activity, onComplete: (Uri) -> Unit)
}
