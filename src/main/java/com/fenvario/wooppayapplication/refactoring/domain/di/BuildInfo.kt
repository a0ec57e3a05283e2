/*
 * Holds the cache header and cache name constants plus a User-Agent built once, when the object is
 * first used, from version, device model, OS release, SDK level, language and platform fields
 * joined by bars.
 */
package com.fenvario.wooppayapplication.refactoring.domain.di

import android.os.Build

object BuildInfo {
    const val CACHE_CONTROL_HEADER = "Cache-Control"
    const val CACHE_NAME = "cache"


    private val USER_AGENT: String = String.format(
        "%s|%s|%s(%d)|%s|%s|%s|%d",
        "1.2.203",
        Build.MODEL,
        Build.VERSION.RELEASE,
        Build.VERSION.SDK_INT,
        "ru",
        "exampleApplication",
        "android",
        203
    )

    val userAgent: String
        get() = USER_AGENT
}
