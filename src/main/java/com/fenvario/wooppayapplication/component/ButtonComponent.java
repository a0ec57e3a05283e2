/*
 * Wraps a MaterialButton and a Lottie progress view. Showing progress blanks the label, shows the
 * animation and blocks clicks, and hiding it restores the label. The text field holds the label to
 * restore, and showingProgress records whether progress is shown; both are saved to and restored
 * from a Bundle. Most setters post their work to the view's message queue, so it runs after
 * already-queued UI work, while setLoading acts at once.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;

public class ButtonComponent extends LinearLayout {
    private MaterialButton button;
    private LottieAnimationView progressBar;
    /**
     * Label restored when progress hides; setText updates it even while progress shows.
     */
    private String text = "";
    private boolean showingProgress;

    public ButtonComponent(Context context) {
        super(context);

        init(context, null);
    }

    public ButtonComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ButtonComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        View.inflate(context, R.layout.component_button, this);

        button = findViewById(R.id.button);
        progressBar = findViewById(R.id.progress_bar);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.Styleable.componentAttrs, 0, 0);

        try {
            String textValue = a.getString(6);
            // The icon slot is read as a resource id; 0 means no icon.
            int iconStartId = a.getResourceId(5, 0);

            // An empty or missing text attribute keeps text as "" and leaves the layout's label.
            if (!TextUtils.isEmpty(textValue)) {
                text = textValue;
                button.setText(textValue);
            }
            if (iconStartId != 0) {
                Drawable iconStartDrawable = ContextCompat.getDrawable(context, iconStartId);
                if (iconStartDrawable != null) {
                    button.setIcon(iconStartDrawable);
                }
            }
            invalidate();
        } finally {
            a.recycle();
        }
    }

    public String getText() {
        return text;
    }

    private void setBackgroundTint(ColorStateList list) {
        button.setBackgroundTintList(list);
    }

    private void setTextColorList(ColorStateList list) {
        button.setTextColor(list);
    }

    private void setButtonEnabled(boolean isEnabled) {
        button.setEnabled(isEnabled);
    }

    private void setClickListenerInternal(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    private void setButtonText(String text) {
        button.setText(text);
    }

    /**
     * Posted, so the change lands after work already queued on this view's thread.
     */
    public void setProgressVisible(boolean show) {
        post(() -> showProgress(show));
    }

    public void setLoading(boolean loading) {
        // At once, for callers already on the button's queue: a second post would let the spinner
        // keep the shown label over one setText stored meanwhile.
        showProgress(loading);
    }

    private void showProgress(boolean showProgress) {
        // The wasShowing check keeps a second show call from storing the blank label. For example,
        // show, show, hide still restores the original text rather than "".
        boolean wasShowing = showingProgress;
        showingProgress = showProgress;
        if (showProgress) {
            // Stores the current label before blanking it, unless it is already stored.
            if (!wasShowing) {
                // A null or empty label is stored as "".
                text = button.getText() != null && !TextUtils.isEmpty(button.getText().toString()) ? button.getText().toString() : "";
            }
            button.setText("");
            progressBar.setVisibility(VISIBLE);
            // Keeps the wrapper and the button from taking clicks while progress shows.
            setClickable(false);
            button.setClickable(false);
        } else {
            button.setText(text);
            progressBar.setVisibility(GONE);
            setClickable(true);
            button.setClickable(true);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle from onSaveInstanceState, or the cast fails.
        Bundle bundle = (Bundle) state;
        boolean showingProgress = bundle.getBoolean("isShowProgressBar", false);
        String text = bundle.getString("text", "");
        // showingProgress is restored before the posted showProgress runs. A saved true therefore
        // counts as already showing, and the restored text is not replaced by the blank button
        // label.
        this.showingProgress = showingProgress;
        this.text = text;

        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setProgressVisible(showingProgress);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable("super", superState);
        bundle.putString("text", text);
        bundle.putBoolean("isShowProgressBar", showingProgress);
        return bundle;
    }

    @Override
    public boolean performClick() {
        // Clicks the inner button, which holds the listener set through setOnClickListener, then
        // the wrapper.
        button.performClick();
        return super.performClick();
    }

    public void setButtonColorList(ColorStateList list) {
        button.post(() -> setBackgroundTint(list));
    }

    public void setButtonTextColor(ColorStateList list) {
        button.post(() -> setTextColorList(list));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The wrapper changes at once; the inner button changes only when the posted call runs.
        super.setEnabled(enabled);

        post(() -> setButtonEnabled(enabled));
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        // The listener goes to the inner button, not the wrapper.
        post(() -> setClickListenerInternal(onClickListener));
    }

    public void setText(String text) {
        this.text = text;
        // While the progress view is visible only the stored text changes, and it appears when
        // progress hides.
        if (progressBar.getVisibility() == GONE) {
            button.post(() -> setButtonText(text));
        }
    }
}
