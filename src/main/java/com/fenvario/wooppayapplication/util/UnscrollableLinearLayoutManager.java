/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so its RecyclerView does
 * not scroll vertically; horizontal scrolling is left to the parent class.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class UnscrollableLinearLayoutManager extends LinearLayoutManager {
    public UnscrollableLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
