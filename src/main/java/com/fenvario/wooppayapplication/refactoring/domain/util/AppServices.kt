package com.fenvario.wooppayapplication.refactoring.domain.util

import android.app.Application
import android.content.Context
import com.fenvario.wooppayapplication.FenvarioApp
import com.fenvario.wooppayapplication.refactoring.mobservices.InfrasystemService

/**
 * Throws ClassCastException if the Application is not FenvarioApp.
 */
val Application.infrasystemService: InfrasystemService
    get() = (this as FenvarioApp).infrasystemService

/**
 * Goes through applicationContext, so any Context, such as an Activity, works.
 */
val Context.infrasystemService: InfrasystemService
    get() = (applicationContext as FenvarioApp).infrasystemService

/**
 * Static access to the mobile services for code without the extension properties:
 * AppServices.get(context) (AppServices[context] in Kotlin), from, getInstance and
 * infrasystemService are the same lookup.
 */
object AppServices {
    @JvmStatic
    operator fun get(context: Context): InfrasystemService = context.infrasystemService

    @JvmStatic
    fun from(context: Context): InfrasystemService = context.infrasystemService

    @JvmStatic
    fun getInstance(context: Context): InfrasystemService = context.infrasystemService

    @JvmStatic
    fun infrasystemService(context: Context): InfrasystemService = context.infrasystemService
}
