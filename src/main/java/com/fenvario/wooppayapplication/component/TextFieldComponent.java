/*
 * A labeled text input built on a Material TextInputLayout that wraps a masked edit text,
 * configured from styleable attributes when constructed. initView reads the attributes, creates
 * the edit text, attaches either an amount binder or an input mask, then applies filters,
 * listeners and icons. A trailing-icon state is shared by the text watcher, the end-icon click
 * handler and the public setters, and it decides which end icon shows and how it is tinted. The
 * amount getters read the edit text's raw text and pass it through the amount helpers.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.common.amount.AmountFieldBinder;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.component.mask.MaskedInputEditText;
import com.fenvario.wooppayapplication.util.DrawableUtils;

import java.math.BigDecimal;

import app.input.DecimalDigitsFilter;

public class TextFieldComponent extends LinearLayout {

    /**
     * Kept for color lookups in tintIcon and for building amount binders after construction.
     */
    private Context context;
    private MaskedInputEditText editText;
    private TextInputLayout inputLayout;

    private int maxLength;
    private int maxLines;
    private int imeOptions;
    private int inputType;
    private String digitsKeyListener;
    private String hint;
    private String helperText;
    private boolean amountField;

    private Drawable startIcon;
    private Drawable trailingIcon;
    private Drawable alternateTrailingIcon;
    private Drawable secondTrailingIcon;

    public static final int STATE_NONE         = 0;
    public static final int STATE_FIRST_ICON   = 1;
    public static final int STATE_SECOND_ICON  = 2;
    public static final int STATE_LOCKED = 3;
    /**
     * Moves between NONE, FIRST_ICON and SECOND_ICON with typing and end-icon clicks. LOCKED is
     * only set from outside through setTrailingIconState, and it stops both typing and clicks from
     * changing the state.
     */
    private int trailingIconState = STATE_NONE;


    /**
     * Receives the new trailing-icon state after each end-icon click whose resulting state is not
     * NONE.
     */
    public interface TrailingIconClickListener {
        void onStateChanged(int state);
    }

    public TextFieldComponent(Context context) {
        this(context, null);
    }

    public TextFieldComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TextFieldComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflation must come first so that findViewById can find the input layout inside this
        // view.
        inflate(context, R.layout.input_view, this);
        this.context = context;
        inputLayout = findViewById(R.id.input_layout);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, StyleableIds.Styleable.TextFieldComponent, 0, 0);

        try {
            // Indices into the component's styleable attribute array
            maxLength = attributes.getInteger(3, 0);
            // Defaults to one line when the attribute is absent.
            maxLines = attributes.getInteger(2, 1);
            int idIconStart = attributes.getResourceId(11, 0);
            int idIconTrailingAlternate = attributes.getResourceId(15, 0);
            int idIconTrailingMain = attributes.getResourceId(14, 0);
            int idIconTrailingSecond = attributes.getResourceId(13, 0);
            imeOptions = attributes.getInt(6, 0);
            inputType = attributes.getInt(5, 0);
            digitsKeyListener = attributes.getString(4);
            hint = attributes.getString(1);
            helperText = attributes.getString(10);
            amountField = attributes.getBoolean(9, false);
            String mask = attributes.getString(12);

            if (idIconStart != 0) {
                startIcon = ContextCompat.getDrawable(context, idIconStart);
            }

            if (idIconTrailingAlternate != 0) {
                this.alternateTrailingIcon = ContextCompat.getDrawable(context, idIconTrailingAlternate);
            }

            if (idIconTrailingMain != 0) {
                trailingIcon = ContextCompat.getDrawable(context, idIconTrailingMain);
            }

            if (idIconTrailingSecond != 0) {
                secondTrailingIcon = ContextCompat.getDrawable(context, idIconTrailingSecond);
            }

            // Created in code rather than inflated, so it must exist before the mask or amount
            // binder is attached and before it is added to the layout.
            editText = new MaskedInputEditText(context);

            // An amount field skips the mask attribute entirely; otherwise a mask containing the
            // tenge sign still turns the field into an amount field inside setMask.
            if (amountField){
                new AmountFieldBinder(editText, context);
            }else{
                setMask(mask);
            }

            // Added before applyAttributes, which sets end icons on the layout that now holds this
            // edit text.
            inputLayout.addView(editText);

            setEditTextValues(editText);
            applyAttributes();

            // setFilters replaces the whole array, so for amount fields this filter takes the
            // place of any length filter set in setEditTextValues; it must therefore run after
            // that call.
            if (amountField) editText.setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});
        } finally {
            // Recycled in finally so the typed array is released even if reading the attributes or
            // building the view throws.
            attributes.recycle();
        }
    }

    /**
     * True if the start, main or alternate trailing icon was given; it gates the custom end-icon
     * mode and the text-driven icon updates.
     */
    private boolean hasTrailingIcons() {
        return startIcon != null || trailingIcon != null || alternateTrailingIcon != null;
    }

    /**
     * Clears any error when the field gains focus; losing focus leaves the error in place.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            inputLayout.setError(null);
        }
    }

    private void showError(String errorText) {
        inputLayout.setError(errorText);
    }

    /**
     * Clicks toggle between the main and alternate icons, so FIRST_ICON becomes SECOND_ICON and
     * shows the alternate drawable, and back again. NONE stays NONE and the listener is not
     * called. LOCKED falls to the default branch and stays as is, but because it is not NONE it is
     * still passed to the listener.
     */
    private void onTrailingIconClicked(TrailingIconClickListener trailingIconClickListener, View view) {
        switch (trailingIconState) {
            case STATE_FIRST_ICON:
                trailingIconState = STATE_SECOND_ICON;
                setTrailingIcon(alternateTrailingIcon);
                break;
            case STATE_SECOND_ICON:
                trailingIconState = STATE_FIRST_ICON;
                setTrailingIcon(trailingIcon);
                break;
            case STATE_NONE:
            default:
                break;
        }

        if (trailingIconState != STATE_NONE) {
            trailingIconClickListener.onStateChanged(trailingIconState);
        }
    }

    /**
     * An empty or missing hint or helper string leaves the layout's default in place.
     */
    private void applyAttributes() {
        if (hint != null && !hint.isEmpty()) {
            inputLayout.setHint(hint);
        }

        if (helperText != null && !helperText.isEmpty()) {
            inputLayout.setHelperText(helperText);
        }

        if (startIcon != null) {
            inputLayout.setStartIconDrawable(startIcon);
        }

        if (hasTrailingIcons()) {
            inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        }

        // The main icon starts inactive; if a second icon exists, setSecondTrailingIcon then
        // replaces the end drawable with a layered one and tints the main icon active.
        tintIcon(trailingIcon, false);
        setTrailingIcon(trailingIcon);
        setSecondTrailingIcon(secondTrailingIcon);
    }

    /**
     * Chooses between the active and inactive color resources and hands the tint to DrawableUtils.
     */
    private void tintIcon(Drawable drawable, boolean isActive) {
        DrawableUtils.tintDrawable(drawable, isActive
                ? context.getResources().getColor(R.color.color_active_drawable)
                : context.getResources().getColor(R.color.color_inactive_drawable));
    }

    // Switches the trailing icon state by whether the field has text; a locked state is left as is
    private void updateIconForTextCount(int length) {
        boolean notEmpty = length > 0;

        if (trailingIconState == STATE_LOCKED) {
            return;
        }

        // While the alternate icon shows, clearing the text resets the state to NONE, restores the
        // main drawable and dims it; further typing keeps the alternate icon.
        if (trailingIconState == STATE_SECOND_ICON) {
            if (!notEmpty) {
                trailingIconState = STATE_NONE;
                setTrailingIcon(trailingIcon);
                tintIcon(inputLayout.getEndIconDrawable(), false);
            }
            return;
        }

        // Nothing to change when the field is empty in NONE or has text in FIRST_ICON.
        if (trailingIconState == STATE_NONE && !notEmpty ||
                trailingIconState == STATE_FIRST_ICON && notEmpty) {
            return;
        }

        // The remaining cases flip the state. Typing '5' into an empty field in NONE gives
        // FIRST_ICON with the active tint, and deleting the last character in FIRST_ICON gives
        // NONE with the inactive tint. The drawable is only recolored here, not swapped.
        trailingIconState = notEmpty ? STATE_FIRST_ICON : STATE_NONE;
        tintIcon(inputLayout.getEndIconDrawable(), notEmpty);
    }

    private void setEditTextValues(EditText editText) {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable text) {
                super.afterTextChanged(text);
                // Without start, main or alternate icons, typing never changes the icon state.
                if (text != null && hasTrailingIcons()) {
                    updateIconForTextCount(text.toString().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                // Any edit clears the error before the text changes.
                inputLayout.setError(null);
            }
        });
        editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        // Zero means no limit was given, so no length filter is added.
        if (maxLength != 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (imeOptions != 0) {
            editText.setImeOptions(imeOptions);
        }
        // setRawInputType sets the keyboard type without replacing the digits key listener, which
        // setInputType would overwrite.
        if (digitsKeyListener != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digitsKeyListener));
            if (inputType != 0) {
                editText.setRawInputType(inputType);
            }
        } else if (inputType != 0) {
            editText.setInputType(inputType);
        }
        // Always applied, so fields default to a single line.
        editText.setMaxLines(maxLines);
    }

    /**
     * A null drawable is ignored, so the current end icon stays even when callers change the
     * state.
     */
    private void setTrailingIcon(Drawable drawable) {
        if (drawable != null) {
            inputLayout.setEndIconDrawable(drawable);
        }
    }

    /**
     * Passing true blocks focus and typing. Passing false sets the input type to plain text
     * instead of the type from the attributes.
     */
    public void setEditLocked(boolean enable) {
        this.editText.setFocusable(!enable);
        this.editText.setInputType(enable ? InputType.TYPE_NULL : InputType.TYPE_CLASS_TEXT);
        this.editText.setCursorVisible(!enable);
        this.editText.setFocusableInTouchMode(!enable);
    }

    /**
     * Both string and Double getters normalize the raw text through AmountUtils;
     * getBigDecimalAmount scales it to a BigDecimal instead.
     */
    public String getAmount() {
        return AmountUtils.normalizeAmount(getRawText());
    }

    public Double getAmountDoubleValue() {
        // Double.valueOf throws NumberFormatException if the normalized text does not parse as a
        // number.
        return Double.valueOf(AmountUtils.normalizeAmount(getRawText()));
    }

    public BigDecimal getBigDecimalAmount() {
        return AmountUtils.toScaledBigDecimal(getRawText());
    }

    public String getHint() {
        return hint;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getRawAmountText() {
        String text = getRawText();
        // Keeps only digits and dots, so '1 250.50 ₸' becomes '1250.50'.
        text = text.replaceAll("[^\\d.]", "");
        return text;
    }

    public String getRawText() {
        return this.editText.getRawText();
    }

    public EditText getTextInputEditText() {
        // Returns the edit text the layout holds, which is the one added in initView.
        return inputLayout.getEditText();
    }

    public TextInputLayout getTextInputLayout() {
        return this.inputLayout;
    }

    public boolean isAmountField() {
        return this.amountField;
    }

    public boolean hasError() {
        CharSequence error = inputLayout.getError();
        // An empty error string counts as no error.
        return error != null && !error.toString().isEmpty();
    }

    public boolean isInputEnabled() {
        return getTextInputEditText().isEnabled();
    }

    /**
     * The argument is inverted for setEnabled, so true makes the field read-only.
     */
    public void setReadonly(boolean readonly) {
        getTextInputEditText().setEnabled(!readonly);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every filter on the edit text, including the decimal filter set for amount
        // fields.
        getTextInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void clearError() {
        this.inputLayout.setError(null);
    }

    /**
     * Marks the field as an amount field and attaches a new AmountFieldBinder to the existing edit
     * text.
     */
    public void setAmountBinder() {
        amountField = true;
        new AmountFieldBinder(editText, context);
    }

    /**
     * Only sets the flag; no binder or filter is attached or removed.
     */
    public void setAmountField(boolean bool) {
        this.amountField = bool;
    }

    public void setCursorToEnd() {
        if (this.inputLayout.getEditText() != null && this.inputLayout.getEditText().getText() != null) {
            this.inputLayout.getEditText().setSelection(this.inputLayout.getEditText().getText().length());
        }
    }

    public void setDrawableColor(boolean isActive) {
        tintIcon(this.inputLayout.getEndIconDrawable(), isActive);
    }

    public void setError(String errorText) {
        // Posted, so the error is set on a later pass of the layout's UI thread after this call
        // returns.
        inputLayout.post(() -> showError(errorText));
    }

    public void setFirstTrailingIcon(Drawable drawable) {
        // The state becomes FIRST_ICON even when the drawable is null and the old icon stays.
        setTrailingIcon(drawable);
        trailingIconState = STATE_FIRST_ICON;
        inputLayout.setEndIconVisible(true);
    }

    public void setMask(String pattern) {
        if (pattern != null && !pattern.isEmpty()) {
            // A pattern containing the ₸ sign makes this an amount field instead of applying a
            // mask. A null or empty pattern changes nothing but still invalidates.
            if (pattern.contains("₸")) {
                amountField = true;
                new AmountFieldBinder(editText, context);
            } else {
                editText.setMask(pattern);
            }
        }
        invalidate();
    }

    public void setOnTrailingIconClickListener(TrailingIconClickListener listener) {
        inputLayout.setEndIconOnClickListener(view -> onTrailingIconClicked(listener, view));
    }

    public void setReadonly() {
        // Disables the edit text directly, with the same effect as setReadonly(true).
        this.editText.setEnabled(false);
    }

    public void setSecondTrailingIcon(Drawable drawable) {
        setSecondTrailingIcon(drawable, false);
    }

    /**
     * Tints the second icon by isActive. With a main icon, both go into a LayerDrawable and the
     * main one is tinted active; with 24-pixel icons the main layer is inset 58 on the left and 16
     * on the right, and the second layer 74 on the right. Without a main icon the second icon
     * becomes the end icon alone, and a null drawable does nothing.
     */
    public void setSecondTrailingIcon(final Drawable drawable, boolean isActive) {
        if (drawable != null) {
            tintIcon(drawable, isActive);
            if (trailingIcon != null) {
                tintIcon(trailingIcon, true);
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{trailingIcon, drawable});
                layerDrawable.setLayerInset(0, trailingIcon.getIntrinsicWidth() + 34, 0, 16, 0);
                layerDrawable.setLayerInset(1, 0, 0, drawable.getIntrinsicWidth() + 50, 0);
                inputLayout.setEndIconDrawable(layerDrawable);
            } else {
                inputLayout.setEndIconDrawable(drawable);
            }
            invalidate();
        }
    }

    public void setTextColor(boolean isLightComponent) {
        // Passing false leaves all colors as they are.
        if (isLightComponent) {
            // Every state maps to the same white_60 color, so the hint keeps that color whether
            // the field is enabled, disabled or pressed.
            int[][] states = {
                    {android.R.attr.state_enabled}, {-android.R.attr.state_enabled},
                    {-android.R.attr.state_checked}, {android.R.attr.state_pressed}
            };
            int color = getResources().getColor(R.color.white_60, null);
            int[] colors = {color, color, color, color};
            ColorStateList colorStateList = new ColorStateList(states, colors);
            inputLayout.setHintTextColor(colorStateList);
            inputLayout.setDefaultHintTextColor(colorStateList);
            int baseColor = getResources().getColor(R.color.white, null);
            ColorStateList editTextStateList = ColorStateList.valueOf(baseColor);
            editText.setTextColor(getResources().getColor(R.color.white, null));
            editText.setBackgroundTintList(editTextStateList);
            editText.setHighlightColor(baseColor);
        }
    }

    public void setTrailingIconState(int state) {
        // Changes only the state, not the drawable; STATE_LOCKED stops typing and clicks from
        // changing it.
        trailingIconState = state;
    }

    public void setTrailingIconVisibility(boolean visible) {
        // Changes only the main drawable's visibility flag.
        trailingIcon.setVisible(visible, visible);
    }
}
