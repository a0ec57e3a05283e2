/*
 * Defines three short wrap-mode codes with display names; nameOf(2) returns MirroredRepeat, and
 * any code outside 0 to 2 throws.
 */
package app.schema;

public final class WrapMode {
  private WrapMode() { }
  public static final short CLAMP_TO_EDGE = 0;
  public static final short REPEAT = 1;
  public static final short MIRRORED_REPEAT = 2;

  public static final String[] NAMES = { "ClampToEdge", "Repeat", "MirroredRepeat", };

  public static String nameOf(int e) { return NAMES[e]; }
}
