/*
 * Wraps a title, an input and an error line. The input is either a plain AppCompatEditText or a
 * MaskedEditText, and useInputMask decides which one is shown and configured. initViews inflates
 * data_input_view, adds watchers to both editors and reads the DataInputView styleable into
 * fields, then applyStyles pushes those fields into the views. Title color and input background
 * switch between three looks: setError gives the error look, clearError the focused look, and
 * emptying the input the default look.
 */
package com.fenvario.wooppayapplication.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.StyleableIds;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;

public class DataInputView extends LinearLayout {

    private static final String TAG = "DataInputView";

    private View root, inputLayout;

    private TextView title;

    private AppCompatEditText editText;

    private MaskedEditText maskedEditText;

    private TextView error;

    /**
     * Attribute values kept after initViews; the text sizes hold sp after conversion, and 0 or
     * null means not set.
     */
    private String titleText, mask, hint, digits;

    private int titleTextSize, inputTextSize, errorTextSize, drawableEnd, inputType, backgroundRes, maxLength;

    /**
     * useInputMask selects the active editor in every method that branches on it, and
     * setUseInputMask changes it later.
     */
    private boolean titleVisible, errorVisible, useInputMask;

    private Context context;

    public DataInputView(Context context) {
        this(context, null);
    }

    public DataInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public DataInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Both editors get the same watchers, so the style reacts the same way whichever one is
     * visible: before each change the error is cleared, and after a change that leaves the field
     * empty the default look returns.
     */
    private void addTextWatchers() {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String editValue = s.toString();
                if (editValue == null || editValue.isEmpty()) {
                    applyDefaultStyle();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                clearError();
            }
        });
        maskedEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String editValue = s.toString();
                if (editValue == null || editValue.isEmpty()) {
                    applyDefaultStyle();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                clearError();
            }
        });
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.data_input_view, this);
        this.context = context;
        root = findViewById(R.id.root);
        inputLayout = findViewById(R.id.input_layout);
        title = findViewById(R.id.title);
        maskedEditText = findViewById(R.id.masked_edit_text);
        editText = findViewById(R.id.edit_text);
        error = findViewById(R.id.error);
        addTextWatchers();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableIds.Styleable.DataInputView,
                0, 0);
        try {
            // Indices are positions in StyleableIds.Styleable.DataInputView; the title and error
            // default to visible, the mask defaults to off, numbers and ids default to 0, and
            // strings default to null.
            backgroundRes = typedArray.getResourceId(0, 0);
            titleVisible = typedArray.getBoolean(13, true);
            errorVisible = typedArray.getBoolean(11, true);
            useInputMask = typedArray.getBoolean(12, false);
            mask = typedArray.getString(7);
            maxLength = typedArray.getInteger(2, 0);
            titleText = typedArray.getString(9);
            titleTextSize = typedArray.getDimensionPixelOffset(10, 0);
            inputTextSize = typedArray.getDimensionPixelOffset(8, 0);
            errorTextSize = typedArray.getDimensionPixelOffset(6, 0);
            drawableEnd = typedArray.getResourceId(5, 0);
            inputType = typedArray.getInt(4, 0);
            digits = typedArray.getString(3);
            hint = typedArray.getString(1);

            if (titleText != null) {
                title.setText(titleText);
            }

            // pixel sizes are converted back to sp for setTextSize
            if (titleTextSize > 0) {
                // Both getDimensionPixelOffset and the int cast truncate: 14sp at scaledDensity
                // 2.625 is 36.75 px, read as 36, and 36 / 2.625 = 13.71 is stored as 13.
                titleTextSize = (int) (titleTextSize / getResources().getDisplayMetrics().scaledDensity);
            }

            if (inputTextSize > 0) {
                inputTextSize = (int) (inputTextSize / getResources().getDisplayMetrics().scaledDensity);
            }

            if (errorTextSize > 0) {
                errorTextSize = (int) (errorTextSize / getResources().getDisplayMetrics().scaledDensity);
            }

            applyStyles();
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * A false titleVisible or errorVisible hides that view with GONE; a later setError still makes
     * the error line visible.
     */
    private void applyStyles() {
        if (backgroundRes != 0) {
            root.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundRes, null));
        }
        if (!titleVisible) {
            title.setVisibility(GONE);
        }
        if (!errorVisible) {
            error.setVisibility(GONE);
        }
        // The unused editor is hidden, and only the active one gets single-line mode, the end
        // drawable, text size, hint, key listener, input type and length filter.
        if (useInputMask) {
            editText.setVisibility(GONE);
            if (mask != null) {
                maskedEditText.setMask(mask);
            }
            setCommonEditTextValues(maskedEditText);
        } else {
            maskedEditText.setVisibility(GONE);
            setCommonEditTextValues(editText);
        }
        if (titleTextSize > 0) {
            title.setTextSize(titleTextSize);
        }
        if (errorTextSize > 0) {
            error.setTextSize(errorTextSize);
        }
        refresh();
    }

    private void applyDefaultStyle() {
        setTitleColor(R.color.payment_info_40);
        setInputLayoutBackground(R.drawable.background_rounded_corners);
    }

    /**
     * The parameter shadows the editText field; applyStyles always passes the editor that matches
     * useInputMask, so the drawableEnd target picked by the flag is this same view.
     */
    private void setCommonEditTextValues(EditText editText) {
        editText.setSingleLine();
        if (drawableEnd != 0) {
            setDrawableEnd(context, useInputMask ? maskedEditText : editText, drawableEnd);
        }
        if (inputTextSize > 0) {
            editText.setTextSize(inputTextSize);
        }
        if (hint != null && !hint.isEmpty()) {
            editText.setHint(hint);
        }
        // With digits set, DigitsKeyListener limits the accepted characters and setRawInputType
        // changes only the keyboard; setInputType would install its own key listener in place of
        // the digits one.
        if (digits != null) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            if (inputType != 0) {
                editText.setRawInputType(inputType);
            }
        } else {
            if (inputType != 0) {
                editText.setInputType(inputType);
            }
        }
        if (maxLength > 0) {
            // setFilters replaces the whole filter array with one LengthFilter; for example,
            // maxLength 12 stops input at 12 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public boolean hasNoError() {
        // True only while the error text is empty; clearError, and setError with null or an empty
        // string, make it so.
        return error.getText().toString().isEmpty();
    }

    public boolean isInputEnabled() {
        if (useInputMask) {
            return maskedEditText.isEnabled();
        } else {
            return editText.isEnabled();
        }
    }

    public void clearError() {
        // INVISIBLE rather than GONE, so the error line keeps its place in the layout; the title
        // turns brand blue for the focused look.
        error.setText("");
        error.setVisibility(INVISIBLE);
        setInputLayoutBackground(R.drawable.background_rounded_corners_input);
        setTitleColor(R.color.brand_blue);
        refresh();
    }

    /**
     * Returned as Object: callers cast to MaskedEditText or AppCompatEditText according to
     * useInputMask, and both are EditText.
     */
    public Object getEditText() {
        if (useInputMask) {
            return maskedEditText;
        } else {
            return editText;
        }
    }

    public TextView getError() {
        return error;
    }

    public TextView getTitle() {
        return title;
    }

    public void refresh() {
        invalidate();
    }

    public void setDrawableEnd(Context context, EditText editText, int drawableEnd) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableEnd), null);
        refresh();
    }

    /**
     * errorText is a string resource id, not the text itself.
     */
    public void setError(int errorText) {
        error.setText(errorText);
        error.setVisibility(VISIBLE);
        setInputLayoutBackground(R.drawable.background_rounded_corners_error);
        setTitleColor(R.color.error_field_color);
        refresh();
    }

    public void setError(String errorText) {
        // Null or an empty string counts as no error and goes to clearError.
        if ("".equals(errorText) || errorText == null) {
            clearError();
        } else {
            error.setText(errorText);
            error.setVisibility(VISIBLE);
            setInputLayoutBackground(R.drawable.background_rounded_corners_error);
            setTitleColor(R.color.error_field_color);
            refresh();
        }
    }

    public void setInputLayoutBackground(int backgroundRes) {
        inputLayout.setBackground(ResourcesCompat.getDrawable(getResources(), backgroundRes, null));
    }

    /**
     * A raw input type changes only the keyboard and keeps the current key listener, so a digits
     * restriction from the attributes stays in force.
     */
    public void setInputType(int rawInputType) {
        new StringBuilder().append("setInputType: ").append(rawInputType);
        if (useInputMask) {
            maskedEditText.setRawInputType(rawInputType);
        } else {
            editText.setRawInputType(rawInputType);
        }
        refresh();
    }

    public void setMask(String mask) {
        // Always writes to the masked editor, which is visible only while useInputMask is true.
        maskedEditText.setMask(mask);
        refresh();
    }

    public void setReadonly() {
        // Disables only the active editor, which is the one isInputEnabled reads.
        if (useInputMask) {
            maskedEditText.setEnabled(false);
        } else {
            editText.setEnabled(false);
        }
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
        refresh();
    }

    public void setTitleColor(int colorResId) {
        title.setTextColor(context.getResources().getColor(colorResId));
    }

    public void setUseInputMask(boolean useInputMask) {
        // Only visibility is swapped; the hint, text size, key listener and filters from the
        // attributes stay on the editor that applyStyles configured at inflation.
        this.useInputMask = useInputMask;
        if (useInputMask) {
            maskedEditText.setVisibility(VISIBLE);
            editText.setVisibility(GONE);
        } else {
            editText.setVisibility(VISIBLE);
            maskedEditText.setVisibility(GONE);
        }
        refresh();
    }

}
