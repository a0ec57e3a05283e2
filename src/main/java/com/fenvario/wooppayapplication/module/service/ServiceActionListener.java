/*
 * Callbacks a screen implements to hide loading, show content and toggle refreshing.
 */
package com.fenvario.wooppayapplication.module.service;

public interface ServiceActionListener {
    void hideLoading();

    void showContent();

    void setRefreshing(boolean refreshing);
}
