/*
 * Screen states the presenter switches between; the presenter casts its constructor context to
 * this interface.
 */
package com.fenvario.wooppayapplication.module.preloader;

public interface PreloaderView {

    void showLoading();
    void showNoConnection();
    void showRetry();
    void showUpdateDialog(boolean critical, String message);
    void openMainScreen();

    void onReset();
}
