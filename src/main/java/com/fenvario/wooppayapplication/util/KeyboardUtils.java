/*
 * Soft-keyboard helpers: hide it for an activity's focused view, request it for an EditText, and
 * watch a view's window for the keyboard opening and closing. Visibility is inferred, not queried:
 * on each global layout the listener compares the root view height with the visible display frame
 * and reports only changes.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, EditText edit) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is marked implicit rather than a direct user request, and the input method
        // acts only for the view that has focus.
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void observeKeyboardVisibility(final View view, final KeyboardVisibilityListener listener) {
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private static final int THRESHOLD_DP = 100;

            private final Rect visibleFrame = new Rect();
            // 100 dp in pixels, fixed when the listener is created: 200 px at density 2.0.
            private final int threshold = Math.round(ScreenUtils.dpToPx(THRESHOLD_DP));
            // Starts false, so a first layout with the keyboard closed reports nothing.
            private boolean keyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                view.getWindowVisibleDisplayFrame(this.visibleFrame);

                // A 2000 px root with a 1300 px visible frame leaves 700 px hidden, above a 200 px
                // threshold, so the keyboard counts as visible.
                final boolean isKeyboardVisible = view.getRootView().getHeight() - this.visibleFrame.height() > this.threshold;

                if (isKeyboardVisible == keyboardVisible) {
                    return;
                }
                keyboardVisible = isKeyboardVisible;

                // upperBound receives the root view height, not the keyboard height.
                listener.onKeyboardVisibilityChanged(isKeyboardVisible, view.getRootView().getHeight());
            }
        };

        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean isVisible, int upperBound);
    }

}
