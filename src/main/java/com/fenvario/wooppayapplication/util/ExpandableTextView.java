/*
 * A TextView that shows at most two lines with a more icon when its text runs longer, and on each
 * click toggles between that collapsed view and the full text with a hide icon. Every constructor
 * registers the view as its own click listener, and setMaxLines is overridden to record the limit
 * in currentMaxLines, which onClick reads to choose the direction of the toggle. Each text change
 * schedules updateExpandIcon, which puts the view back in the collapsed two-line state.
 */
package com.fenvario.wooppayapplication.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvario.wooppayapplication.R;

public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int MAX_COLLAPSED_LINES = 2;
    /**
     * Mirrors the last value passed to setMaxLines; MAX_VALUE stands for expanded.
     */
    private int currentMaxLines = Integer.MAX_VALUE;

    public ExpandableTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    private void updateExpandIcon() {
        // The icon depends on the full line count, but the limit below drops to two lines in both
        // cases.
        if (getLineCount() > MAX_COLLAPSED_LINES) {
            setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.ic_more_description);
            // The padding is in pixels, not dp.
            setCompoundDrawablePadding(12);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            }
        setMaxLines(MAX_COLLAPSED_LINES);
    }

    public int getMyMaxLines() {
        return currentMaxLines;
    }

    @Override
    public void onClick(View view) {
        if (getMyMaxLines() == Integer.MAX_VALUE) {
            setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.ic_more_description);
            setCompoundDrawablePadding(12);
            setMaxLines(MAX_COLLAPSED_LINES);
       }else {
            setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.ic_hide_description);
            setCompoundDrawablePadding(12);
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Deferred with post instead of running inside the text-change callback, where
        // getLineCount may still reflect the old layout.
        post(this::updateExpandIcon);
    }


    @Override
    public void setMaxLines(int maxLines) {
        currentMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }
}
