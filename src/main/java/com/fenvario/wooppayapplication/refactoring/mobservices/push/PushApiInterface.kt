/*
 * The backend calls that register or remove the device's push token.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.push

/** Sends the device's push token to the backend or removes it there. */
interface PushApiInterface {
    fun deleteFcmToken(token: String)

    fun saveFcmToken(token: String)
}
