/*
 * Snaps a RecyclerView so the item nearest its start lines up with the start padding edge, instead
 * of the centre that LinearSnapHelper uses. findSnapView picks the target: the first visible item,
 * unless less than half of it remains on screen. calculateDistanceToFinalSnap returns the scroll
 * needed to align that item's start. No snap happens once the last item is fully visible.
 */
package com.fenvario.wooppayapplication.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use and tied to the first LayoutManager passed in. verticalHelper is built
     * for the horizontal axis and serves horizontal scrolling; horizontalHelper is the reverse.
     */
    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Override
    public void attachToRecyclerView(@androidx.annotation.Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @androidx.annotation.NonNull RecyclerView.LayoutManager layoutManager,
            @androidx.annotation.NonNull View targetView) {
        // out[0] is the x distance and out[1] the y distance. An axis the layout cannot scroll
        // stays 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // For example, an item starting at -50 px with 16 px of start padding gives -66, a scroll
        // back of 66 px that lines it up with the padding edge.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            } else {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager,
                               OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            boolean isLastItem = (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1);
            // With no visible item, or with the last item fully visible, this returns null, so no
            // snap moves the list away from its end.
            if (firstChild == -1 || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);
            // Keeps the first item while at least half of it is visible. With a width of 200 and
            // an end of 120, 120 >= 100 keeps it; with an end of 80, the next item is chosen.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount()) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        }
        return super.findSnapView(layoutManager);
    }
}
