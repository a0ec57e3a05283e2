/*
 * Spaces the items of a RecyclerView row: every item gets margin dp on its right and only the
 * first item also gets it on its left, so neighbours are one margin apart and both ends of the row
 * have one margin.
 */
package com.fenvario.wooppayapplication.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private int margin;

    public HorizontalSpacingDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // margin is in dp and converted here, so 8 at density 2.0 gives 16 px; a view with no
            // adapter position gets -1 and only the right gap.
            outRect.left = ScreenUtils.dpToPx(margin);
        }
        outRect.right = ScreenUtils.dpToPx(margin);
    }

}
