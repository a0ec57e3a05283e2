/*
 * Holds alignment codes 0 to 2 and their display names. nameOf indexes NAMES directly, so any
 * other code throws ArrayIndexOutOfBoundsException.
 */
package app.render.schema;

@SuppressWarnings("unused")
public final class HorizontalAlignment {
    private HorizontalAlignment() { }

    public static final int LEFT = 0;
    public static final int CENTER = 1;
    public static final int RIGHT = 2;

    public static final String[] NAMES = {"Left", "Center", "Right" };

    public static String nameOf(int e) { return NAMES[e]; }
}
