/*
 * Holds the background and text color state lists for fast-input amount chips.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import android.content.res.ColorStateList

data class ChipStyle(val backgroundColor: ColorStateList,
                     val textColor: ColorStateList,
                     )
