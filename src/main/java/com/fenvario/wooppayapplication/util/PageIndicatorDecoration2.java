/*
 * Draws a row of page dots centred along the bottom of a RecyclerView, one dot per ten adapter
 * items. When the layout manager is a GridLayoutManager, it also fills the dot for the page
 * holding the first visible item. onDrawOver measures the row and finds its start, paints every
 * dot in the inactive colour, then paints one dot over it in the active colour. Dot sizes are
 * converted from dp once, when the decoration is created.
 */
package com.fenvario.wooppayapplication.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PageIndicatorDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Only places the vertical centre of the dots; it adds no space to the items.
     */
    private final int bottomMargin = ScreenUtils.dpToPx(5);
    private final int dotSpacing = ScreenUtils.dpToPx(10);
    private final int dotRadius = ScreenUtils.dpToPx(5);
    private final int columnCount;
    private final int spanCount;
    private final Paint inactivePaint = new Paint();
    private final Paint activePaint = new Paint();

    public PageIndicatorDecoration2(
            @ColorInt int colorInactive,
            @ColorInt int colorActive,
            int columnCount,
            int span
    ) {
        // One dp in pixels, taken from the system display density rather than from the view's
        // context.
        float strokeWidth = Resources.getSystem().getDisplayMetrics().density * 1;
        inactivePaint.setStrokeCap(Paint.Cap.ROUND);
        inactivePaint.setStrokeWidth(strokeWidth);
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setColor(colorInactive);

        activePaint.setStrokeCap(Paint.Cap.ROUND);
        activePaint.setStrokeWidth(strokeWidth);
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setAntiAlias(true);
        activePaint.setColor(colorActive);

        this.columnCount = columnCount;
        this.spanCount = span;
    }

    private void drawHighlight(Canvas canvas, float totalLength, float indicatorY, int activePosition) {
        // Each dot takes its diameter plus one spacing, so dot n is centred at start + radius + n
        // × (2·radius + spacing). With a 5 dp radius and 10 dp spacing, dot 2 sits 45 dp from the
        // start.
        float itemLength = dotRadius * 2 + dotSpacing;
        float activeChildLength = (activePosition * itemLength);
        float activeChildStart = totalLength + dotRadius + activeChildLength;
        canvas.drawCircle(activeChildStart, indicatorY, dotRadius, activePaint);
    }

    private void drawInactiveDots(Canvas canvas, float indicatorStartX, float indicatorPosY, int itemCount) {
        float itemLength = dotRadius * 2 + dotSpacing;

        float start = indicatorStartX + dotRadius;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(start, indicatorPosY, dotRadius, inactivePaint);
            start += itemLength;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds 16 raw pixels, not dp, to both sides of every item.
        outRect.left = 16;
        outRect.right = 16;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // Rounding up means 10 items give 1 dot and 11 give 2. Any non-empty list gets at least
        // one dot.
        int itemCount = new BigDecimal(adapter.getItemCount())
                .divide(new BigDecimal(10), 0, RoundingMode.UP)
                .intValue();

        // The width is all the diameters plus the gaps between dots. Three 10 dp dots with 10 dp
        // spacing span 30 + 20 = 50 dp. max keeps an empty adapter at zero width.
        float itemsLength = (float) (dotRadius * 2 * itemCount) + (Math.max(0, itemCount - 1) * dotSpacing);
        // Half of the leftover width goes on each side, which centres the row. This start is also
        // what drawHighlight receives as totalLength.
        float indicatorStartX = (parent.getWidth() - itemsLength) / 2F;

        // Division binds tighter than subtraction, so the centre sits one bottomMargin, 5 dp,
        // above the bottom edge.
        float indicatorPosY = parent.getHeight() - (bottomMargin * 2) / 2.0F;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int activePosition = ((GridLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            if (activePosition == RecyclerView.NO_POSITION) {
                return;
            }

            // The first visible position can be reported before its view is attached; without a
            // view the highlight is skipped for this frame.
            if (parent.getLayoutManager().findViewByPosition(activePosition) == null) {
                return;
            }

            new StringBuilder().append("onDrawOver: ").append(activePosition);

            // Divides by the items per page (span × columns) with half-up rounding, so both must
            // be non-zero. With span 2 and 5 columns, position 14 gives 1.4 → dot 1, and position
            // 15 gives 1.5 → dot 2.
            int activeDot = new BigDecimal(activePosition)
                    .divide(new BigDecimal(spanCount*columnCount), 0, RoundingMode.HALF_UP)
                    .intValue();

            drawHighlight(c, indicatorStartX, indicatorPosY, activeDot);
        }
    }
}
