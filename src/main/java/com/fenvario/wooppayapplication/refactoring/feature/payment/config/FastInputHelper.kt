/*
 * Builds a horizontally scrolling row of amount chips for quick entry of a payment amount.
 * buildFastInputView wraps a LinearLayout of Material chips in a HorizontalScrollView. Each chip
 * shows a formatted amount, takes its colors from the given ChipStyle and passes its displayed
 * text to the onClick callback.
 */
package com.fenvario.wooppayapplication.refactoring.feature.payment.config

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.chip.Chip
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.model.service.FastInput
import com.fenvario.wooppayapplication.util.MoneyFormatter
import com.fenvario.wooppayapplication.util.ScreenUtils

fun buildFastInputView(
    fastInputs: List<FastInput>,
    chipStyle: ChipStyle,
    activity: Activity,
    onClick: (CharSequence) -> Unit
): View {
    val fastInput = HorizontalScrollView(activity).apply {
        tag = "fast_input"
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                ScreenUtils.dpToPx(24),
                ScreenUtils.dpToPx(0),
                ScreenUtils.dpToPx(0),
                ScreenUtils.dpToPx(12)
            )
        }
    }

    val linearLayout = LinearLayout(activity)
    val chipParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        marginEnd = activity.resources.getDimensionPixelOffset(R.dimen.horizontal_margin_xsmall)
    }

    // Inputs with a null amount are dropped before sorting, so the !! calls below cannot hit null.
    // Chips appear in ascending order of amount.toInt(), so amounts 5000, 1000 and 2000 give chips
    // 1000, 2000 and 5000.
    fastInputs
        .filter { it.amount != null }
        .sortedBy { it.amount!!.toInt() }
        .forEach { input ->
            val chip = Chip(
                ContextThemeWrapper(activity, R.style.Fenvario_Material_Chip_Blue),
                null,
                0
            ).also { view ->
                view.text = MoneyFormatter.formatAmount(input.amount!!, activity)
                view.setOnClickListener {
                    // The callback gets the formatted chip text, not the raw amount, so any
                    // parsing back to a number happens in the callback.
                    onClick(view.text)
                }
                // One LayoutParams instance is shared by every chip, so each gets the same end
                // margin from horizontal_margin_xsmall.
                view.layoutParams = chipParams
                view.chipBackgroundColor = chipStyle.backgroundColor
                view.setTextColor(chipStyle.textColor)
            }

            linearLayout.addView(chip)
        }

    fastInput.addView(linearLayout)
    return fastInput
}
