/*
 * Callbacks the restore requester uses to report a sent email or a login error.
 */
package com.fenvario.wooppayapplication.module.password_restore;

import com.fenvario.wooppayapplication.module.ErrorView;

interface RestoreView extends ErrorView {
    void showEmailSent(String mask);

    void setLoginError(String string);
}
