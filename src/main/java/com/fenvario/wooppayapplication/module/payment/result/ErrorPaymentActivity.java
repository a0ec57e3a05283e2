/*
 * Shows a failed-payment screen with a message from the intent and reveals it with a circular
 * animation. onCreate hides the items, then waits for the first global layout to run a circular
 * reveal from the screen centre. When the reveal ends, the icon, message, repeat and support views
 * slide in one after another. Back and the home button restart MainActivity in a cleared task,
 * while repeat uses the base class's back handling.
 */
package com.fenvario.wooppayapplication.module.payment.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.binding.ErrorPaymentBinding;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ToolbarHelper;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.spp.SppHelper;

public class ErrorPaymentActivity extends BaseActivity {
    private ErrorPaymentBinding binding;
    private View rootLayout;
    private String errorMessage;

    /**
     * Static helpers let other code in the package reach the root layout and start the item
     * animations.
     */
    static View getRootLayout(ErrorPaymentActivity activity) {
        return activity.rootLayout;
    }

    static void startItemAnimations(ErrorPaymentActivity activity) {
        activity.animateItemsIn();
    }

    /**
     * Each item starts 100 ms after the one before: icon at 100, message at 200, repeat at 300 and
     * support at 400. Each item becomes visible when its own animation starts.
     */
    private void animateItemsIn() {
        View view = binding.errorIcon;
        view.startAnimation(createItemAnimation(view, 100));
        view = binding.errorMessage;
        view.startAnimation(createItemAnimation(view, 200));
        view = binding.repeat;
        view.startAnimation(createItemAnimation(view, 300));
        view = binding.support;
        view.startAnimation(createItemAnimation(view, 400));
    }

    private void onCloseClicked(View v) {
        // Calls the superclass's back handling directly, which skips this class's override that
        // restarts MainActivity.
        super.onBackPressed();
    }

    private void setupRootLayoutReveal() {
        // Hidden until the reveal starts, so the content does not show before the animation.
        rootLayout.setVisibility(View.INVISIBLE);
        // The reveal centre is half the display width and height, e.g. 540 by 1170 on a 1080 by
        // 2340 screen.
        final int w2 = getResources().getDisplayMetrics().widthPixels / 2;
        final int h2 = getResources().getDisplayMetrics().heightPixels / 2;
        new StringBuilder().append(binding.fakeView.getX()).append(" ").append(binding.fakeView.getWidth() / 2);
        new StringBuilder().append(binding.fakeView.getY()).append(" ").append(binding.fakeView.getHeight() / 2);
        ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
        // The reveal needs measured sizes, so it waits for a global layout pass, and the listener
        // removes itself after the first call so the reveal runs once.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    revealRootLayout(w2, h2);
                    rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public Animation createItemAnimation(final View view, int offset) {
        // A new animation is made for each view, because each needs its own start offset and
        // listener.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_item_up);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                setItemVisibility(view, true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setStartOffset(offset);
        return animation;
    }

    protected void revealRootLayout(int x, int y) {
        // The end radius is 1.1 times the larger side of the layout, e.g. 1080 by 2340 gives 2574
        // pixels.
        final float endRadius = (float) (1.1 * Math.max(rootLayout.getWidth(), rootLayout.getHeight()));
        Animator animator = ViewAnimationUtils.createCircularReveal(rootLayout, x, y, 0, endRadius);
        animator.setDuration(400);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            // The item animations start only after the reveal has finished, and RESULT_OK is set
            // at the same point.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startItemAnimations(ErrorPaymentActivity.this);
                setResult(RESULT_OK);
                ErrorPaymentActivity.this.finishActivityFromChild(ErrorPaymentActivity.this, 0);
            }
        });
        // Made visible just before the animator starts; the reveal clips the view to a circle that
        // grows from radius zero.
        rootLayout.setVisibility(View.VISIBLE);
        animator.start();
    }

    public void setItemVisibility(View view, boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void setItemsVisible(boolean visible) {
        binding.errorIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.errorMessage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.repeat.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.support.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Opens MainActivity in a new task and clears the existing one, so the user does not come
        // back to the payment screens.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ErrorPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarHelper.initToolbar(this);
        ToolbarHelper.setLightStatusBar(this);
        binding.repeat.setOnClickListener(this::onCloseClicked);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or extra leaves the layout's default message.
            errorMessage = intent.getStringExtra("errorMessage");
            if (errorMessage != null) {
                binding.errorMessage.setText(errorMessage);
            }
        }
        // The items start invisible, and each one is shown by its animation's start listener after
        // the reveal.
        setItemsVisible(false);
        rootLayout = findViewById(R.id.root_layout);
        setupRootLayoutReveal();
        // Wires up the support view; the helper instance is not kept.
        new SppHelper(binding.support, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }
}
