/*
 * Maps the integers 0, 1 and 2 to alignment names; nameOf(1) returns "Center" and any other index
 * throws.
 */
package app.scene;

public final class HorizontalAlign {
  private HorizontalAlign() { }
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;

  public static final String[] NAMES = { "Left", "Center", "Right", };

  public static String nameOf(int e) { return NAMES[e]; }
}
