/*
 * Drives a four-digit PIN pad. Digit and backspace taps come in through onClick and are posted to
 * the UI thread. There they update the pin string, the filledCount counter and the dot images
 * found by the tags "dot0" to "dot3". When the fourth digit lands, the listener hears that the pad
 * is unlocked and then receives the PIN. The owning screen drives the error display, the attempts
 * text and the fingerprint button through the public show and hide methods. The fingerprint button
 * goes straight to the listener and never touches PIN state.
 */
package app.security.auth;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class PinPadController implements View.OnClickListener {

    /**
     * PIN_LENGTH bounds both the dot loop in setAllDots and the completion check, so the layout
     * must provide that many tagged dots.
     */
    private static final int PIN_LENGTH = 4;
    private final PinPadListener listener;
    private final Activity activity;
    private final View pinPad;
    private final View dotsLayout;
    private final TextView errorText;
    private final TextView attemptsText;
    /**
     * Set by showErrorState and cleared by the next digit, which first wipes the previous entry
     * through clearDotsOnUiThread.
     */
    private boolean inErrorState;
    private int filledCount;
    private String pin = "";

    /**
     * Views are resolved once through the included layouts. If an include id is absent the field
     * stays null, and later calls on it throw NullPointerException.
     */
    public PinPadController(PinPadListener listener, Activity activity, View root) {
        this.listener = listener;
        this.activity = activity;
        this.pinPad = findNestedView(root, R.id.include_pin, R.id.pin_pad);
        this.dotsLayout = findNestedView(root, R.id.include_pin_dot, R.id.pinLayout);
        this.errorText = (TextView) findNestedView(root, R.id.include_pin_dot, R.id.error);
        this.attemptsText = (TextView) findNestedView(root, R.id.include_pin_dot, R.id.attempts);
        setupListeners();
    }

    private void showAttemptsOnly() {
        errorText.setVisibility(View.GONE);
        attemptsText.setVisibility(View.VISIBLE);
    }

    private void showAttemptsLeftText(int attemptsLeft) {
        errorText.setVisibility(View.GONE);
        attemptsText.setVisibility(View.VISIBLE);
        attemptsText.setText(String.format(activity.getString(R.string.attempts_left), attemptsLeft));
    }

    /**
     * setAllDots also resets filledCount and pin, so an error both paints every dot with the error
     * drawable and discards the digits entered.
     */
    private void showErrorState(int wrongCount) {
        scheduleAttemptsUpdate(wrongCount);

        inErrorState = true;

        errorText.setVisibility(View.VISIBLE);
        attemptsText.setVisibility(View.GONE);

        setAllDots(R.drawable.pin_dot_error);
    }

    /**
     * wrongCount is clamped to 3 before subtracting. For example, 1 wrong gives 2 left, and 5
     * wrong gives 0 rather than -2. The text update is posted on its own, apart from the rest of
     * the error display.
     */
    private void scheduleAttemptsUpdate(int wrongCount) {
        // At most three attempts; show how many remain.
        int attemptsLeft = 3 - Math.min(wrongCount, 3);

        UiThreadHelper.runOnUiThread(activity, () -> {
            setAttemptsText(attemptsLeft);
        });
    }

    private View findNestedView(View root, int includeId, int innerId) {
        View firstLevel = root.findViewById(includeId);

        if (firstLevel != null) {
            return firstLevel.findViewById(innerId);
        }

        return null;
    }

    private void setAttemptsText(int attemptsLeft) {
        attemptsText.setText(String.format(activity.getString(R.string.attempts_left), attemptsLeft));
    }

    private void removeLastDigit() {
        // Backspace on an empty entry does nothing. Otherwise the dot at the decremented index,
        // which is the last filled one, is reset and the last pin character is dropped.
        if (filledCount > 0) {
            filledCount--;

            ImageView dotImage = (ImageView) dotsLayout.findViewWithTag("dot" + filledCount);
            setDotImage(dotImage, R.drawable.pin_dot);

            pin = pin.substring(0, pin.length() - 1);
        }
    }

    private void appendDigit(int number) {
        if (inErrorState) {
            inErrorState = false;

            clearDotsOnUiThread();
            showAttemptsHint();
        }

        // The dot at index filledCount is the next empty one; with two digits entered, "dot2" is
        // filled.
        ImageView currentDot = dotsLayout.findViewWithTag("dot" + filledCount);
        setDotImage(currentDot, R.drawable.pin_dot_filled);

        // The guard keeps pin at four characters. A digit pressed while four are held leaves pin
        // unchanged, but since filledCount still equals PIN_LENGTH the same PIN is reported again.
        if (filledCount < PIN_LENGTH) {
            filledCount++;
            pin += number;
        }

        if (filledCount == PIN_LENGTH) {
            // onPinLockChanged(false) always precedes onPinComplete. pin and filledCount are kept
            // until setAllDots resets them, so getPin still returns the full entry.
            listener.onPinLockChanged(false);

            listener.onPinComplete(pin);
        }
    }

    private void hideAttemptsText() {
        // INVISIBLE keeps the error line's space in the layout, while the attempts line is removed
        // with GONE.
        errorText.setVisibility(View.INVISIBLE);
        attemptsText.setVisibility(View.GONE);
    }

    public void showAttemptsHint() {
        UiThreadHelper.runOnUiThread(activity, () -> showAttemptsOnly());
    }

    public void showAttemptsLeft(int attemptsLeft) {
        UiThreadHelper.runOnUiThread(activity, () -> showAttemptsLeftText(attemptsLeft));
    }

    public void showErrorWithAttempts(int wrongCount) {
        UiThreadHelper.runOnUiThread(activity, () -> showErrorState(wrongCount));
    }

    public void showFingerprintButton() {
        AppCompatImageButton fingerButton = pinPad.findViewById(R.id.finger);
        fingerButton.setVisibility(View.VISIBLE);
        fingerButton.setOnClickListener(this);
    }

    public void setDotImage(ImageView image, int drawable) {
        UiThreadHelper.runOnUiThread(activity, () -> applyDotDrawable(image, drawable));

    }

    private void applyDotDrawable(ImageView image, int drawable) {
        // A null image, as when no view carries the tag, is skipped without change.
        if (activity != null && image != null) {
            image.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), drawable, activity.getTheme()));
        }
    }

    public void clearDotsOnUiThread() {
        // Uses Activity.runOnUiThread, which runs clearDots at once when called on the UI thread
        // and otherwise queues it.
        getActivity().runOnUiThread(this::clearDots);
    }

    private void clearDots() {
        setAllDots(R.drawable.pin_dot);
    }

    /**
     * Entry state is reset at once on the calling thread, while each drawable change is posted
     * separately through setDotImage.
     */
    public void setAllDots(int drawable) {
        filledCount = 0;
        pin = "";

        for (int i = 0; i < PIN_LENGTH; i++) {
            ImageView dot = (ImageView) dotsLayout.findViewWithTag("dot" + i);
            setDotImage(dot, drawable);
        }
    }

    public void handleBackspace() {
        UiThreadHelper.runOnUiThread(activity, () -> removeLastDigit());
    }

    public void handleDigit(int number) {
        UiThreadHelper.runOnUiThread(activity, () -> appendDigit(number));
    }

    @Override
    public void onClick(View pressedView) {
        // Digit buttons are registered by their "num" tags in setupListeners but told apart here
        // by resource id. A registered view whose id is not listed is ignored.
        switch (pressedView.getId()) {
            case R.id.backspace:
                handleBackspace();
                break;

            // This case is reachable only after showFingerprintButton has registered the button.
            case R.id.finger:
                listener.onFingerprintRequested();
                break;

            case R.id.num0:
                handleDigit(0);
                break;
            case R.id.num1:
                handleDigit(1);
                break;
            case R.id.num2:
                handleDigit(2);
                break;
            case R.id.num3:
                handleDigit(3);
                break;
            case R.id.num4:
                handleDigit(4);
                break;
            case R.id.num5:
                handleDigit(5);
                break;
            case R.id.num6:
                handleDigit(6);
                break;
            case R.id.num7:
                handleDigit(7);
                break;
            case R.id.num8:
                handleDigit(8);
                break;
            case R.id.num9:
                handleDigit(9);
                break;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPin() {
        return pin;
    }

    public void hideErrors() {
        UiThreadHelper.runOnUiThread(activity, this::hideAttemptsText);
    }

    public void setupListeners() {
        // Buttons tagged "num0" to "num9" get this controller as click handler, and a missing tag
        // is skipped. The backspace button, by contrast, must exist under its id.
        for (int i = 0; i < 10; i++) {
            View numButton = pinPad.findViewWithTag("num" + i);

            if (numButton != null) {
                numButton.setOnClickListener(this);
            }
        }

        View backspaceButton = pinPad.findViewById(R.id.backspace);
        backspaceButton.setOnClickListener(this);
    }

    public interface PinPadListener {
        void onPinLockChanged(boolean isLocked);

        void onFingerprintRequested();

        void onPinComplete(String pin);
    }
}
