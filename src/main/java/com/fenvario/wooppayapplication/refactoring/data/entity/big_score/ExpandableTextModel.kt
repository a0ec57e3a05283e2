/*
 * The icon defaults to the info drawable, and mainText and secondaryText are read-only aliases of
 * title and body.
 */
package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

import com.fenvario.wooppayapplication.R

/** A title and its body; the coupon info screen shows it as a row of its icon, main and secondary text. */
data class ExpandableTextModel(
    val title: String,
    val body: String,
    val mainDrawableId: Int = R.drawable.ic_big_score_info_bottom_sheet
) {
    val mainText: String get() = title
    val secondaryText: String get() = body
}
