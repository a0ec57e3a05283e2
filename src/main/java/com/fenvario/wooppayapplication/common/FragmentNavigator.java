/*
 * A callback for opening the next fragment of a flow.
 */
package com.fenvario.wooppayapplication.common;

import androidx.fragment.app.Fragment;

/**
 * Shows the next fragment of a flow, e.g. a camera fragment handing over to the next step.
 */
public interface FragmentNavigator {
    void openFragment(Fragment fragment);
}
