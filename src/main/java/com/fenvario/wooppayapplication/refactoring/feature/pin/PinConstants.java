/*
 * Holds a single int constant, DEFAULT_VERSION, equal to 0.
 */
package com.fenvario.wooppayapplication.refactoring.feature.pin;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PinConstants {
    public static final int DEFAULT_VERSION = 0;
}
