/*
 * View contract whose initialize subscribes to state before attaching it.
 */
package com.fenvario.wooppayapplication.common.state.view;

public interface StatefulView {
    void observeState();
    void attachState();

    default void initialize() {
        observeState();
        attachState();
    }
}
