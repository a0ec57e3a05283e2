/*
 * Two lifecycle hooks, called with the screen's context and saved state.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;
import android.os.Bundle;

/**
 * A presenter that its screen sets up when it is created and tears down when it goes away.
 */
public interface LifecycleListener {
    void onSetup(Context context, Bundle savedInstanceState);

    void onTeardown(Context context, Bundle savedInstanceState);
}
