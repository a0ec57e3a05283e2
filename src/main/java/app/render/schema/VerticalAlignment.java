/*
 * Lists vertical alignment codes 0 to 2, with their names in NAMES at matching indices; nameOf
 * throws for codes outside that range.
 */
package app.render.schema;

@SuppressWarnings("unused")
public final class VerticalAlignment {
    private VerticalAlignment() { }

    public static final int TOP = 0;
    public static final int CENTER = 1;
    public static final int BOTTOM = 2;

    public static final String[] NAMES = {"Top", "Center", "Bottom" };

    public static String nameOf(int e) { return NAMES[e]; }
}
