/*
 * Callbacks the children's identification presenter uses to report phone field errors and a
 * successful request.
 */
package com.fenvario.wooppayapplication.module.identification.kids;

import com.fenvario.wooppayapplication.module.ErrorView;

public interface KidsIdentificationView extends ErrorView {
    void showSuccess();

    void showPhoneError(String phoneError);
}
