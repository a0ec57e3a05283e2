/*
 * Carries the push token string to be saved on the server.
 */
package com.fenvario.wooppayapplication.model

data class SaveFcmTokenRequest(val token: String)
