package com.fenvario.wooppayapplication.refactoring.data.entity

/**
 * One item of the API's error list: [{"field": ..., "message": ..., "code": ...}].
 */
data class RequestError(
    val field: String?,
    val message: String?,
    val code: Int
)
