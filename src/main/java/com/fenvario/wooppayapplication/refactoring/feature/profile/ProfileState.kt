/*
 * Immutable profile screen snapshot; defaults let ProfileState() start empty, with nulls meaning
 * not yet set.
 */
package com.fenvario.wooppayapplication.refactoring.feature.profile

data class ProfileState(
    val contentList: List<ProfileContent>? = null,
    val fio: String? = null,
    val phone: String? = null,
    val identificationStatus: ProfileGridSpec? = null,
    val isShowSpp: Boolean = false,
)
