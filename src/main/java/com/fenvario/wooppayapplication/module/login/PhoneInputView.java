/*
 * The three calls AccountTextWatcher makes during an edit: clear the error, cap the length once
 * and move the cursor to the end.
 */
package com.fenvario.wooppayapplication.module.login;

import android.text.InputFilter;

/**
 * A screen with a phone (account) field that AccountTextWatcher formats: the log-in form, sign-up
 * and password restore.
 */
public interface PhoneInputView {
    void removeError();

    void setFilter(InputFilter[] filters);

    void setSelection(int position);
}
