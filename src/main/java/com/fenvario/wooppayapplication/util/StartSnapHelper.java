package com.fenvario.wooppayapplication.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

/**
 * Snaps the first mostly visible item flush with the start edge of the RecyclerView instead of
 * centring it.
 */
public class StartSnapHelper extends t_2 {

    private androidx.recyclerview.widget.z_2 verticalHelper;
    private androidx.recyclerview.widget.z_2 horizontalHelper;

    /**
     * Orientation helpers are created once and cached, so they stay bound to the first layout
     * manager passed in.
     */
    private androidx.recyclerview.widget.z_2 getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = androidx.recyclerview.widget.z_2.a(layoutManager);
        }
        return verticalHelper;
    }

    private androidx.recyclerview.widget.z_2 getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = androidx.recyclerview.widget.z_2.c(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public void b(@androidx.annotation.q0_2 RecyclerView recyclerView)
            throws IllegalStateException {
        super.b(recyclerView);
    }

    @Override
    public int[] c(
            @androidx.annotation.o0_2 RecyclerView.LayoutManager layoutManager,
            @androidx.annotation.o0_2 View targetView) {
        // Slot 0 is the x offset and slot 1 the y offset; an axis the layout manager cannot scroll
        // gets 0.
        int[] out = new int[2];
        if (layoutManager.v()) {
            out[0] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.w()) {
            out[1] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Positive when the view's start edge lies after the padded start of the list, so scrolling by
     * it brings the edge to the start.
     */
    private int distanceToStart(View targetView, androidx.recyclerview.widget.z_2 helper) {
        return helper.g(targetView) - helper.n();
    }

    @Override
    public View h(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.v()) {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            } else {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            }
        } else {
            return super.h(layoutManager);
        }
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager,
                               androidx.recyclerview.widget.z_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).x2();
            boolean isLastItem = (((LinearLayoutManager) layoutManager).y2()
                    == layoutManager.o0());
            // Returns null (no snap) when nothing is visible or the last item is already fully
            // shown, so the end of the list is not pulled back.
            if (firstChild == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.R(firstChild);
            // Keeps the first child when at least half of it, and more than zero pixels, is still
            // on screen; otherwise snaps to the next item.
            if (helper.d(child) >= helper.e(child) / 2 && helper.d(child) > 0) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutManager).y2()
                        == layoutManager.o0()) {
                    return null;
                } else {
                    return layoutManager.R(firstChild + 1);
                }
            }
        }
        return super.h(layoutManager);
    }
}
