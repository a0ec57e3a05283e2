/*
 * Holds a single private double constant equal to 0.15.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public final class b_2 {
    private static final double a = 0.15;
}
