/*
 * Keeps the profile header's children below the status bar and records each child's laid-out
 * position. Window insets arrive through a listener set in the constructor; they are stored, they
 * trigger a new layout, and they are consumed. onLayout then shifts every child that does not fit
 * system windows down by the top inset. It stores that position in a ViewOffsetHelper kept in the
 * child's view tag. When the parent is an AppBarLayout, an OffsetChangedListener is attached while
 * the view is in a window and removed when it leaves.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvario.wooppayapplication.R;

public class CollapsingProfileLayout extends FrameLayout {

    private OffsetChangedListener offsetListener;
    private int collapsedTopMargin;
    private int insetTop;
    private WindowInsetsCompat insets;

    public CollapsingProfileLayout(Context context) {
        this(context, null);
    }

    public CollapsingProfileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingProfileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor is the one the shorter ones delegate to; it reads the collapsed top
        // margin and installs the insets listener.
        collapsedTopMargin = getResources().getDimensionPixelOffset(R.dimen.history_balance_top_margin_collapsed);

        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            return onApplyWindowInsets(v, insets);
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CollapsingProfileLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Package-level entry point to the helper lookup, used by the nested listener.
     */
    static ViewOffsetHelper getOffsetHelper(View view) {
        return getOrCreateOffsetHelper(view);
    }

    private void applyChildOffset(View child, ViewOffsetHelper helper, float percentage, int offset) {
        final int id = child.getId();
        if (id == R.id.add_card) {
            child.setPivotX(0);
            child.setPivotY(0);
            child.setAlpha(1 - percentage * 5);
        }
    }

    /**
     * The helper is stored under R.id.view_offset_helper on the child itself, so a child keeps one
     * helper across layouts and every lookup returns the same recorded positions.
     */
    private static ViewOffsetHelper getOrCreateOffsetHelper(View view) {
        ViewOffsetHelper helper = (ViewOffsetHelper) view.getTag(R.id.view_offset_helper);
        if (helper == null) {
            helper = new ViewOffsetHelper(view);
            view.setTag(R.id.view_offset_helper, helper);
        }
        return helper;
    }

    private WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return applyInsets(insets);
    }

    private WindowInsetsCompat applyInsets(WindowInsetsCompat insets) {
        // Insets are compared by reference. A new insets object, even with equal values, is stored
        // and requests a layout; the same object passed again does nothing.
        if (this.insets != insets) {
            this.insets = insets;
            requestLayout();
        }
        // Consuming the system window insets stops them from being dispatched on to the children,
        // which this layout offsets itself.
        return insets.consumeSystemWindowInsets();
    }

    private void layoutChild(View child) {
        // Children that fit system windows are left where the frame placed them.
        if (insets != null && !ViewCompat.getFitsSystemWindows(child)) {
            final int insetTop = insets.getSystemWindowInsetTop();

            // Only a child whose top lies above the inset is moved, and it moves by the full
            // inset. With a 24 px inset a child at top 0 moves to 24, while one at top 30 stays
            // put.
            if (child.getTop() < insetTop) {
                ViewCompat.offsetTopAndBottom(child, insetTop);
            }
        }

        // The helper records the position after that shift as its baseline, then re-applies its
        // stored offset on top of it.
        final ViewOffsetHelper helper = getOrCreateOffsetHelper(child);
        helper.captureLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        final ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) {
            // The listener is created once and reused, so the object removed on detach is the same
            // one that was added.
            if (offsetListener == null) {
                offsetListener = new OffsetChangedListener();
            }
            ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
        }
        // Asks the framework to dispatch insets again, so a freshly attached layout receives the
        // current ones.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        final ViewParent parent = getParent();
        // Removes the listener added in onAttachedToWindow, using the same parent check.
        if (offsetListener != null && parent instanceof AppBarLayout) {
            ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout puts the children back at their natural positions, so each one is pushed
        // below the inset and captured again.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            layoutChild(getChildAt(i));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Moves one view by stored offsets measured from the top and left it had at its last capture,
     * so the offsets survive a relayout that returns the view to its natural place.
     */
    static class ViewOffsetHelper {

        private final View view;

        private int layoutTop;
        private int layoutLeft;
        private int topAndBottomOffset;
        private int leftAndRightOffset;

        ViewOffsetHelper(View view) {
            this.view = view;
        }

        private static void forceTranslationRefresh(View view) {
            final float translationY = view.getTranslationY();
            view.setTranslationY(translationY + 1);
            view.setTranslationY(translationY);
        }

        private void applyOffsets() {
            // Moves the view only by the gap between the wanted offset and its current drift. With
            // layoutTop 24, top 24 and offset 10 the view moves 10 to top 34; called again at top
            // 34, 10 − (34 − 24) is 0, so repeated calls do not add up.
            ViewCompat.offsetTopAndBottom(view, topAndBottomOffset - (view.getTop() - layoutTop));
            ViewCompat.offsetLeftAndRight(view, leftAndRightOffset - (view.getLeft() - layoutLeft));
        }

        public int getLeftAndRightOffset() {
            return leftAndRightOffset;
        }

        public int getTopAndBottomOffset() {
            return topAndBottomOffset;
        }

        void captureLayout() {
            layoutTop = view.getTop();
            layoutLeft = view.getLeft();
            applyOffsets();
        }

        /**
         * Returns true only when the offset changed and was applied; setting the same value is a
         * no-op that returns false.
         */
        boolean setLeftAndRightOffset(int offset) {
            if (leftAndRightOffset != offset) {
                leftAndRightOffset = offset;
                applyOffsets();
                return true;
            }
            return false;
        }

        boolean setTopAndBottomOffset(int offset) {
            if (topAndBottomOffset != offset) {
                topAndBottomOffset = offset;
                applyOffsets();
                return true;
            }
            return false;
        }
    }

    /**
     * On each app bar offset change, ensures that every current child has a helper.
     */
    class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            appBarLayout.getTotalScrollRange();
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                getOffsetHelper(getChildAt(i));
            }
        }
    }
}
