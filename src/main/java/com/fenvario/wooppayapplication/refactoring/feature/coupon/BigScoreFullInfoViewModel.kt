/*
 * Supplies the big-score full-info screen with its title and body pairs. A single stateless method
 * reads six string resources through the caller's context and wraps each pair in an
 * ExpandableTextModel, so nothing is cached between calls.
 */
package com.fenvario.wooppayapplication.refactoring.feature.coupon

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenvario.wooppayapplication.R
import com.fenvario.wooppayapplication.refactoring.data.entity.big_score.ExpandableTextModel
import java.util.ArrayList

/**
 * Holds no state; it only builds the static info list on demand.
 */
class BigScoreFullInfoViewModel : ViewModel() {

    /**
     * Returns the three full-info sections in fixed order, each a title paired with its body; the
     * strings are resolved from the given context, so they follow its locale.
     */
    fun getFullInfoItems(context: Context): ArrayList<ExpandableTextModel> {
        // A new list is built on every call, so a caller can change the one it gets without
        // affecting later calls.
        return arrayListOf(
            ExpandableTextModel(
                context.getString(R.string.big_score_full_info_title_1),
                context.getString(R.string.big_score_full_info_body_1)
            ),
            ExpandableTextModel(
                context.getString(R.string.big_score_full_info_title_2),
                context.getString(R.string.big_score_full_info_body_2)
            ),
            ExpandableTextModel(
                context.getString(R.string.big_score_full_info_title_3),
                context.getString(R.string.big_score_full_info_body_3)
            )
        )
    }
}
