/*
 * Defines two short filter-mode codes; nameOf indexes NAMES by code and throws for anything
 * outside 0 to 1.
 */
package app.schema;

public final class FilterMode {
  private FilterMode() { }
  public static final short NEAREST = 0;
  public static final short LINEAR = 1;

  public static final String[] NAMES = { "Nearest", "Linear", };

  public static String nameOf(int e) { return NAMES[e]; }
}
