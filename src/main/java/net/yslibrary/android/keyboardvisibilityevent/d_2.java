/*
 * Non-instantiable holder whose nested class a_2 exposes one int constant.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        public static final int a = 2131363231;

        private a_2() {
        }
    }
}
