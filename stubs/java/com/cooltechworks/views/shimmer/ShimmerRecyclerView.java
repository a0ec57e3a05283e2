// Stand-in for cooltechworks' ShimmerRecyclerView (served only from JitPack): a plain RecyclerView
// that hides its items while the shimmer placeholder would be shown.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only dims the list to 0.3 alpha; the library swaps in a shimmering placeholder adapter.
     */
    public void showShimmerAdapter() {
        setAlpha(0.3f);
    }

    public void hideShimmerAdapter() {
        setAlpha(1f);
    }
}
