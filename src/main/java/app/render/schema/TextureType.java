/*
 * Names the two texture kinds, 0 and 1, as short codes. nameOf indexes NAMES, so any other code
 * throws ArrayIndexOutOfBoundsException.
 */
package app.render.schema;

@SuppressWarnings("unused")
public final class TextureType {
    private TextureType() { }

    public static final short STANDARD_2D = 0;
    public static final short CUBE_MAP = 1;

    public static final String[] NAMES = {"Standard2d", "CubeMap" };

    public static String nameOf(int e) { return NAMES[e]; }
}
