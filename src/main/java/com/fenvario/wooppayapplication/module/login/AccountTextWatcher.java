/*
 * TextWatcher that rebuilds the whole field from its digits after every edit, using
 * libphonenumber's as-you-type formatter. It then records the region of those digits for
 * getIsoCode. The formatting flag keeps the watcher from reacting to its own replace. The length
 * filter is installed through PhoneInputView on the first edit.
 */
package com.fenvario.wooppayapplication.module.login;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

/**
 * Keeps a phone field in the "+7 701 234 5678" form while the user types and works out the
 * number's country. Each edit clears the field's error and puts the cursor at the end.
 */
public class AccountTextWatcher implements TextWatcher {
    /** "+", 15 digits (the longest E.164 number) and the separators between them. */
    private static final int MAX_LENGTH = 22;

    private final PhoneInputView view;
    private final PhoneNumberUtil phoneNumberUtil;
    /**
     * True only while afterTextChanged rewrites the text. The rewrite calls afterTextChanged
     * again, which then returns at once.
     */
    private boolean formatting;
    private boolean filterSet;
    private String isoCode;

    public AccountTextWatcher(PhoneInputView view, Context context) {
        this.view = view;
        this.phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    }

    /** The region code of the number typed so far ("KZ", "RU"...), or null while it is unknown. */
    public String getIsoCode() {
        return isoCode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        if (!filterSet) {
            filterSet = true;
            view.setFilter(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        }
        view.removeError();

        String digits = AccountFormatter.format(editable.toString());
        // A fresh formatter for the unknown region "ZZ" is fed "+" first, so the digits read as an
        // international number. Each result then depends only on the current digits.
        AsYouTypeFormatter formatter = phoneNumberUtil.getAsYouTypeFormatter("ZZ");
        String formatted = formatter.inputDigit('+');
        for (char c : digits.toCharArray()) {
            formatted = formatter.inputDigit(c);
        }
        isoCode = regionOf(digits);

        // Replacing only on a difference avoids a rewrite on every call. An empty field still
        // becomes "+", the formatter's output for the prefix alone.
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        // The cursor always goes to the end, even after an edit in the middle.
        view.setSelection(editable.length());
    }

    private String regionOf(String digits) {
        if (digits.isEmpty()) {
            return null;
        }
        try {
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse("+" + digits, null);
            String region = phoneNumberUtil.getRegionCodeForNumber(number);
            // A number that matches no region's patterns, such as a partial one, falls back to the
            // main region of its country calling code.
            if (region == null) {
                region = phoneNumberUtil.getRegionCodeForCountryCode(number.getCountryCode());
            }
            // Non-geographic codes and the unknown region "ZZ" both map to null.
            return PhoneNumberUtil.REGION_CODE_FOR_NON_GEO_ENTITY.equals(region) || "ZZ".equals(region) ? null : region;
        } catch (NumberParseException e) {
            return null;
        }
    }
}
