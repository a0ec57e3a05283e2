@file:JvmName("AppServices")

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

/** Java access: AppServices.get(context), from(context) and getInstance(context) are the same lookup. */
fun get(context: Context): InfrasystemService = context.infrasystemService

fun from(context: Context): InfrasystemService = context.infrasystemService

fun getInstance(context: Context): InfrasystemService = context.infrasystemService
