/*
 * Draws a page indicator under a paged grid in a RecyclerView: one short rounded line per group of
 * eight adapter items, dim white for every page and bright white for the current one.
 * getItemOffsets reserves a strip of decorationHeight under each item, and onDrawOver centres the
 * row of lines in the parent's bottom strip, draws all of them, then overlays the highlight. The
 * highlight comes from the GridLayoutManager's first visible item: its page is that position
 * divided by eight, and how far that item has slid past the left edge splits the highlight between
 * the current line and the next.
 */
package com.fenvario.wooppayapplication.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    // Screen density
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Height of the strip under each item, 16 dp truncated to whole pixels; the lines sit at its
     * middle.
     */
    private final int decorationHeight;
    private final float dotStrokeWidth;
    /**
     * Length of each indicator line; round caps extend half the stroke past each end, so at
     * density 2.0 a 32 px line with a 4 px stroke spans 36 px.
     */
    private final float dotWidth;
    /**
     * Gap from the end of one line to the start of the next, so line starts are dotWidth plus
     * dotSpacing apart: 40 px at density 2.0.
     */
    private final float dotSpacing;
    private final Interpolator interpolator;
    /**
     * One Paint shared by both passes; each pass sets its colour first, since the other pass left
     * its own colour on it.
     */
    private final Paint paint;

    public PageIndicatorDecoration() {
        decorationHeight = (int) (DENSITY * 16);
        dotStrokeWidth = 2 * DENSITY;
        dotWidth = 16 * DENSITY;
        dotSpacing = 4 * DENSITY;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dotStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    // Render the dot
    private void drawDots(Canvas c, float startX, float posY, int adapterItemCount) {
        // Dim pass: every page gets a white line at about 40 percent opacity, laid out left to
        // right from startX.
        paint.setColor(0x66FFFFFF);

        final float distBetDotCtoDotC = dotWidth + dotSpacing;

        float centerX = startX;

        for (int i = 0; i < adapterItemCount; i++) {
            c.drawLine(centerX, posY, centerX + dotWidth, posY, paint);
            centerX += distBetDotCtoDotC;
        }
    }

    // Overlay the highlighter
    private void drawHighlight(Canvas c, float startX, float posY, int curSelectedPos, float selPercentage, int adapterItemCount) {
        // Opaque white drawn over the dim lines, so this must run after drawDots.
        paint.setColor(0xFFFFFFFF);
        final float distBetDotCtoDotC = dotWidth + dotSpacing;

        // At exactly zero progress the current line is drawn whole; otherwise the bright part
        // shrinks from the left of the current line while the next line fills from its left. With
        // dotWidth 32 and progress 0.25, the current line keeps its last 24 px and the next gets
        // its first 8 px; on the last page there is no next line, so only the shrinking part is
        // drawn.
        if (selPercentage == 0.0f) {
            float actSelX = startX + (distBetDotCtoDotC * curSelectedPos);
            c.drawLine(actSelX, posY, actSelX + dotWidth, posY, paint);
        } else {

            // Draw move animation on the selected icon
            float actSelX = startX + (curSelectedPos * distBetDotCtoDotC);

            // Selected light part of the icon
            c.drawLine(actSelX + (dotWidth * selPercentage), posY, actSelX + dotWidth, posY, paint);

            // Only if a next item exists
            if (curSelectedPos < adapterItemCount - 1) {
                float actSelX2 = actSelX + distBetDotCtoDotC;

                // New element becoming active
                c.drawLine(actSelX2, posY, actSelX2 + (dotWidth * selPercentage), posY, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets this bottom offset; the indicator is drawn in the parent's bottom strip,
        // which the bottom row's offset keeps clear.
        outRect.bottom = decorationHeight;
    }

    // Invoked when the screen is redrawn
    @Override
    public void onDrawOver(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Without an adapter there is nothing to count, so nothing is drawn.
        if (parent.getAdapter() == null) return;

        // One indicator per 8 grid cells
        int adapterItemCount = (parent.getAdapter().getItemCount() + 7)/8; //Number of icons

        // Counting the center of the canvas
        final float totalLength = dotWidth * adapterItemCount + Math.max(0, adapterItemCount - 1) * dotSpacing;
        // 17 items give (17 + 7) / 8 = 3 lines; at density 2.0 they span 3 * 32 + 2 * 8 = 112 px,
        // so in a 1080 px wide parent drawing starts at (1080 - 112) / 2 = 484 px.
        final float startPadding = (parent.getWidth() - totalLength) / 2f;
        // Vertical middle of the bottom strip: a 600 px tall parent at density 2.0 draws at 600 -
        // 16 = 584.
        final float dotPosY = parent.getHeight() - decorationHeight / 2f;

        // Drawing icons
        drawDots(c, startPadding, dotPosY, adapterItemCount);

        // The cast requires a GridLayoutManager, since any other layout manager throws
        // ClassCastException here; a missing one passes the cast and is caught by the null check.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        // With no visible item, as with an empty adapter, the dim lines stay without a highlight.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The active position is an item position; it is converted to a page index for the highlight.
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // The position may have no laid-out view; the highlight is then skipped for this frame.
        if (activeChild == null) {
            return;
        }

        final int left = activeChild.getLeft();
        // A first item 540 px wide whose left edge is at -270 gives progress 0.5.
        final int width = activeChild.getWidth();

        // Scroll progress of the active item
        float progress = (float) (left * -1) / width;

        // The accelerate-decelerate curve keeps 0.5 at 0.5 but eases both ends: 0.25 becomes about
        // 0.15.
        progress = interpolator.getInterpolation(progress);

        // Render the highlighter
        drawHighlight(c, startPadding, dotPosY, activePosition / 8, progress, adapterItemCount);
    }

}
