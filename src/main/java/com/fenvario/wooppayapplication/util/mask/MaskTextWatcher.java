/*
 * Reformats a masked input view's text after every edit. The current text is stripped with
 * MaskFormatter.removeMaskChars and re-laid with applyMask. The result is written back through
 * MaskedInputView.setText, and the cursor is then moved to just after the last typed character.
 * The updating flag lets only one write-back run at a time: a call arriving while it is set still
 * formats the text but leaves the view untouched.
 */
package com.fenvario.wooppayapplication.util.mask;

import android.text.Editable;
import android.text.InputFilter;

import com.fenvario.wooppayapplication.common.TextWatcherAdapter;

/**
 * A {@link TextWatcher} implementation that applies input masking to a text view.
 */
public class MaskTextWatcher extends TextWatcherAdapter {

    /**
     * The view where the masked text will be set.
     */
    private final MaskedInputView inputView;

    /**
     * The formatter responsible for applying and removing input masks.
     */
    private final MaskFormatter formatter;

    /**
     * Indicates if the text is being updated programmatically to avoid recursive text changes.
     */
    private volatile boolean updating = false;

    /**
     * Constructs a new {@code MaskTextWatcher} using a given mask and no allowed mask characters.
     *
     * @param maskedInputView the view containing the input text
     */
    public MaskTextWatcher(String mask, MaskedInputView maskedInputView) {
        this(mask, maskedInputView, null);
    }

    /**
     * Constructs a new {@code MaskTextWatcher}.
     *
     * @param mask             the mask pattern to apply
     * @param maskedInputView  the view containing the text
     * @param allowedChars     mask characters that are kept when filtering, or null
     */
    public MaskTextWatcher(String mask, MaskedInputView maskedInputView, String allowedChars) {
        this.formatter = new MaskFormatter(mask, allowedChars);
        this.inputView = maskedInputView;

        // Caps the text at the mask's full length, literals included, so "##/##/####" allows 10
        // characters.
        InputFilter[] filters = new InputFilter[] {
                new InputFilter.LengthFilter(mask.length())
        };
        maskedInputView.setFilter(filters);
    }

    /**
     * Unmasks the provided value using the internal formatter.
     *
     * @param masked the current text
     * @return the unmasked string
     */
    public String unmask(String masked) {
        return formatter.unmask(masked);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);

        System.out.println("current string " + editable.toString());

        // Unmasking and then masking again makes the result independent of where the user typed or
        // deleted. Deleting the trailing '/' of "24/0/" leaves "24/0", which unmasks to "240" and
        // is shown again as "24/0/".
        String unmasked = formatter.removeMaskChars(editable.toString());
        System.out.println("current string without mask " + unmasked);
        System.out.println("current string without mask length" + unmasked.length());
        int realLength = unmasked.length();

        String formatted = unmasked;

        // An empty value skips applyMask, which would otherwise still emit literals (just "/" for
        // "##/##"), so a cleared field stays empty.
        if (realLength > 0) {
            formatted = formatter.applyMask(unmasked);
            System.out.println("current string with mask " + formatted);
        }

        if (!updating) {
            // Set before setText so that any afterTextChanged call made while the text is being
            // replaced skips this block.
            updating = true;
            inputView.setText(formatted);
            System.out.println("editable after append " + editable.toString());

            // Computed from the formatted text, so "2//" puts the cursor at 1. A result of 0
            // leaves the selection as the view has it.
            int newCursorPosition = formatter.getCursorPosition(formatted);
            if (newCursorPosition > 0) {
                try {
                    inputView.setSelection(newCursorPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to the unmasked length when the computed position is rejected.
                    inputView.setSelection(realLength);
                }
            }

            updating = false;
        }
    }

    /**
     * Removes mask characters from the given string, except the allowed ones.
     *
     * @param input the input string
     * @return the filtered string
     */
    public String filterAllowed(String input) {
        return formatter.filterAllowed(input);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Clears any shown error on every change, before afterTextChanged reformats the text.
        inputView.removeError();
    }

    /**
     * Interface describing a text view capable of receiving formatted input and controlling selection.
     */
    public interface MaskedInputView {
        void setText(String text);
        void setFilter(InputFilter[] inputFilters);
        void setSelection(int start);
        void removeError();
    }
}
