package com.fenvario.wooppayapplication.refactoring.mobservices

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

/**
 * Asks the Google and Huawei availability APIs whether their mobile services can be used on this
 * device, with each function running one independent check.
 */
fun isGmsAvailable(context: Context?): Boolean {
    val gApi = GoogleApiAvailability.getInstance()
    // A null context throws NullPointerException here, before Google is asked.
    return gApi.isGooglePlayServicesAvailable(context!!) == ConnectionResult.SUCCESS
}

fun isHmsAvailable(context: Context?): Boolean {
    val gApi = HuaweiApiAvailability.getInstance()
    // Returns true only when the Huawei call returns 0, and the nullable context is passed through
    // unchecked.
    return gApi.isHuaweiMobileServicesAvailable(context) == 0
}
