/*
 * Maps 0, 1 and 2 to "Top", "Center" and "Bottom"; nameOf throws for any other index.
 */
package app.scene;

public final class VerticalAlign {
  private VerticalAlign() { }
  public static final int TOP = 0;
  public static final int CENTER = 1;
  public static final int BOTTOM = 2;

  public static final String[] NAMES = { "Top", "Center", "Bottom", };

  public static String nameOf(int e) { return NAMES[e]; }
}
