/*
 * The contract for the host screen of the identification flow: it toggles the back, next and
 * submit controls, shows loading, errors and the current step, displays a page and hides the
 * keyboard.
 */
package com.fenvario.wooppayapplication.module.identification.navigation;

public interface NavigationView {

    void setBackEnabled(boolean enabled);

    void setNextEnabled(boolean enabled);

    void setSubmitEnabled(boolean enabled);

    void setLoading(boolean loading);

    void onError(String message);

    void showStep(int step);

    void showPage(PageProvider pageProvider);

    void hideKeyboard();

}
