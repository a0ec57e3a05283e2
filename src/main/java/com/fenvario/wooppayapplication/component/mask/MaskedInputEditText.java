/*
 * Text input that can carry one mask at a time. setMask swaps the MaskTextWatcher, which formats
 * the text as it changes, and getRawText asks the same watcher to strip the mask. The remaining
 * overrides fulfil the MaskedInputView interface that the watcher calls back into.
 */
package com.fenvario.wooppayapplication.component.mask;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.fenvario.wooppayapplication.util.mask.MaskTextWatcher;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The edit text of TextFieldComponent: once a mask ("##/##/####", '#' for each typed character) is
 * set, a MaskTextWatcher formats the input, and getRawText gives it without the mask's characters.
 */
public class MaskedInputEditText extends TextInputEditText implements MaskTextWatcher.MaskedInputView {
    private MaskTextWatcher maskWatcher;

    public MaskedInputEditText(Context context) {
        super(context);
    }

    public MaskedInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMask(String mask) {
        // The previous watcher is detached first; otherwise two masks would both reformat every
        // change.
        if (maskWatcher != null) {
            removeTextChangedListener(maskWatcher);
        }
        maskWatcher = new MaskTextWatcher(mask, this);
        addTextChangedListener(maskWatcher);
    }

    public String getRawText() {
        // A null Editable is read as an empty string.
        String text = getText() == null ? "" : getText().toString();
        // Without a mask the text is returned exactly as shown.
        return maskWatcher == null ? text : maskWatcher.unmask(text);
    }

    @Override
    public void setText(String text) {
        // Implements the interface's String setter by delegating to the standard setText; setting
        // text still goes through the mask watcher.
        super.setText(text);
    }

    @Override
    public void setFilter(InputFilter[] inputFilters) {
        // Adapts the interface's name to the standard setFilters, which replaces every filter
        // already set.
        setFilters(inputFilters);
    }

    @Override
    public void removeError() {
        // Passing null clears both the error message and its icon.
        setError(null);
    }
}
