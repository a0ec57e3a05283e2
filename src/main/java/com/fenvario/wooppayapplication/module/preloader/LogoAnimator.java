/*
 * Plays the splash logo as a chain of scale animations around its centre. It grows from 0 to 1.2
 * in 400 ms, shrinks to 1.0 in 100 ms, then reports the show as done; a separate hide scales from
 * 1.2 to 0 in 400 ms. Each phase has a one-element boolean array flag that is set when its
 * animation starts and cleared in onAnimationEnd, which uses the flags to pick the next step and
 * call the AnimationCallback. Animations start only while the network is available, and the
 * context must be an Activity because they are posted to its UI thread.
 */
package com.fenvario.wooppayapplication.module.preloader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.fenvario.wooppayapplication.common.NetworkChecker;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class LogoAnimator implements Animation.AnimationListener {

    private final Context context;
    private final View view;
    private final AnimationCallback callback;
    /**
     * One-element arrays, so scheduleScale and startAnimation can set or clear the chosen phase's
     * flag through the reference they are given.
     */
    private final boolean[] isAnimationGrowPlaying = new boolean[]{false};
    private final boolean[] isAnimationShrinkPlaying = new boolean[]{false};
    private final boolean[] isAnimationHidePlaying = new boolean[]{false};
    /**
     * Latches that are set once at the end of a phase and never cleared; callers read them through
     * isShownState and isHiddenState.
     */
    private boolean isAnimationShowPlayed;
    private boolean isAnimationHidePlayed;

    public LogoAnimator(Context context, View view, LogoAnimator.AnimationCallback callback) {
        this.context = context;
        this.view = view;
        this.callback = callback;
    }

    private void startAnimation(float fromX, float toX,
                            float fromY, float toY,
                            int duration, boolean[] isPlaying) {

        Animation scaleAnimation = new ScaleAnimation(
                fromX, toX,
                fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);

        scaleAnimation.setDuration(duration);
        scaleAnimation.setAnimationListener(this);
        view.startAnimation(scaleAnimation);
        // Set on the UI thread right after the start; onAnimationEnd reads it to tell which phase
        // just ended.
        isPlaying[0] = true;
    }

    public boolean isShownState() {
        return isAnimationShowPlayed;
    }

    public boolean isHiddenState() {
        return isAnimationHidePlayed;
    }

    /**
     * Arguments come in the order fromX, fromY, toX, toY, which differs from startAnimation.
     * Without a network the animation is skipped and the flag cleared, so that phase never reaches
     * onAnimationEnd and makes no callback.
     */
    public void scheduleScale(float fromX, float fromY, float toX, float toY,
                               int duration, boolean[] isPlaying)  {
        if (NetworkChecker.isAvailable(context)) {
            UiThreadHelper.runOnUi((Activity) this.context,
                    () -> startAnimation(fromX, toX, fromY, toY, duration, isPlaying));
        } else {
            isPlaying[0] = false;
        }
    }

    public void playShrink() {
        scheduleScale(1.2F, 1.2F, 1.0F, 1.0F, 100, isAnimationShrinkPlaying);
    }

    public void playGrow() {
        scheduleScale(0.0F, 0.0F, 1.2F, 1.2F, 400, isAnimationGrowPlaying);
    }

    public void playHide() {
        scheduleScale(1.2F, 1.2F, 0.0F, 0.0F, 400, isAnimationHidePlaying);
    }

    public void clearAnimation() {
        UiThreadHelper.runOnUi((Activity) this.context, view::clearAnimation);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Flags are checked in the order grow, shrink, hide, and each end event handles only the
        // first flag that is set.
        if (isAnimationGrowPlaying[0]) {
            isAnimationGrowPlaying[0] = false;
            // The end of grow chains straight into shrink; the show callback comes only after
            // shrink ends.
            playShrink();
        } else if (isAnimationShrinkPlaying[0]) {
            isAnimationShrinkPlaying[0] = false;
            isAnimationShowPlayed = true;
            callback.onShowAnimationEnd();
        } else if (isAnimationHidePlaying[0]) {
            isAnimationHidePlaying[0] = false;
            isAnimationHidePlayed = true;
            callback.onHideAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public interface AnimationCallback {
        void onShowAnimationEnd();

        void onHideAnimationEnd();
    }
}
