/*
 * Holds four float insets, one per side, set once in the constructor and read back through
 * getters; Compose's Immutable annotation declares that values never change after construction,
 * which the final fields uphold.
 */
package com.fenvario.wooppayapplication.refactoring.view.component.pull_to_refresh;

import androidx.compose.runtime.Immutable;

@Immutable
final class EdgeInsets {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    /**
     * Sides are taken in left, top, right, bottom order.
     */
    public EdgeInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getRight() {
        return right;
    }

    public final float getLeft() {
        return left;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getTop() {
        return top;
    }
}
