/*
 * Builds a five-star rating row. It inflates the rating layout, fills the star container with five
 * star images, and keeps the title and description views for the setters. When a star is tapped,
 * the star pulses, the listener gets the star's zero-based index, and the stars up to and
 * including it show as selected while the rest are cleared. The pulse is two chained scale
 * animations, run on the UI thread of the Activity found by unwrapping the view's Context.
 */
package com.fenvario.wooppayapplication.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ResultCallback;
import com.fenvario.wooppayapplication.util.ScreenUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class RatingComponent extends LinearLayout {

    private TextView titleView;
    private TextView descView;
    /**
     * Optional receiver of the tapped star's zero-based index, from 0 to 4; while it is null, taps
     * still repaint the stars but report nothing.
     */
    private ResultCallback<Integer> listener;

    public RatingComponent(Context context) {
        super(context);
        init(context, null);
    }

    public RatingComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RatingComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.component_rating, this);
        titleView = findViewById(R.id.title);
        descView = findViewById(R.id.desc);

        LinearLayout starLayout = findViewById(R.id.star_layout);
        createStars(context, starLayout);
    }

    private void createStars(Context context, LinearLayout starLayout) {
        // One array is shared by all five click lambdas so that a tap on one star can repaint the
        // others; the copy in index is effectively final so each lambda can capture its own
        // position.
        var views = new ImageView[5];
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(context);
            star.setPadding(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(6), ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(6));
            star.setImageResource(R.drawable.star);
            var index = i;
            views[index] = star;
            starLayout.addView(star);
            star.setOnClickListener(view -> onStarClicked(index, views, view));
        }
    }

    /**
     * The listener is called before the repaint. Example with index 2: the tapped star becomes
     * selected, the first loop marks views[1] and views[0] as selected, and the second loop runs
     * for i = 2 and 3 to reset views[3] and views[4]. Tapping index 0 skips the first loop;
     * tapping index 4 skips the second.
     */
    private void onStarClicked(int index, ImageView[] views, View view) {
        pulseView(view);

        if (listener != null) {
            listener.accept(index);
        }
        ((ImageView) view).setImageResource(R.drawable.star_selected);
        for (int i = index; i > 0; i--) {
            views[i - 1].setImageResource(R.drawable.star_selected);
        }
        for (int i = index; i < views.length - 1; i++) {
            views[i + 1].setImageResource(R.drawable.star);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void setListener(ResultCallback<Integer> listener) {
        this.listener = listener;
    }

    /**
     * Grows the view from 1 to 1.1 over 100 ms; the adapter's onAnimationEnd then starts a second
     * 100 ms animation from 1.1 back to 1, so the star grows and then shrinks.
     */
    private void pulseView(View view) {
        animateView(view, 1, 1, 1.1f, 1.1f, 100, new AnimationAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                runAnimation(RatingComponent.this, view, 1.1f, 1.1f, 1, 1, 100, new AnimationAdapter());
            }
        });
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. Returns
     * null when the chain ends first, for example with a plain application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void animateView(
            View view,
            final float fromX,
            final float fromY,
            final float toX,
            final float toY,
            final int durationMillis,
            final AnimationAdapter wrapperAnimation
    ) {
        // When no Activity is found, no animation is scheduled and the call does nothing.
        if (getActivity() != null) {
            UiThreadHelper.runOnUiThread(getActivity(), () -> startScaleAnimation(fromX, toX, fromY, toY, durationMillis, wrapperAnimation, view));
        }
    }

    /**
     * Forwards to the given component's animateView; pulseView's end callback uses it to start the
     * shrink step.
     */
    static void runAnimation(RatingComponent ratingComponent, View view, float fromX, float fromY, float toX, float toY, int durationMillis, AnimationAdapter wrapperAnimation) {
        ratingComponent.animateView(view, fromX, fromY, toX, toY, durationMillis, wrapperAnimation);
    }

    private static void startScaleAnimation(
            float fromX, float toX,
            float fromY, float toY,
            int duration, AnimationAdapter wrapperAnimation, View view
    ) {
        // The pivot is the view's own centre (0.5 of its width and height), so the star grows and
        // shrinks evenly around its middle.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setAnimationListener(wrapperAnimation);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Implements every AnimationListener callback as a no-op, so users override only what they
     * need. pulseView overrides onAnimationEnd to chain the second step.
     */
    static class AnimationAdapter implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
