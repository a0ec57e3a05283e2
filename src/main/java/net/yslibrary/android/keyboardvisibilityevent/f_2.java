/*
 * Interface declaring one method, a, that takes no arguments and returns nothing.
 */
package net.yslibrary.android.keyboardvisibilityevent;

public interface f_2 {

    void a();
}
