/*
 * Maps three int codes to display names. nameOf indexes NAMES directly, so nameOf(2) returns
 * "False".
 */
package app.render.schema;

public final class TriState {

  private TriState() { }
  public static final int UNSET = 0;
  public static final int TRUE = 1;
  public static final int FALSE = 2;

  public static final String[] NAMES = { "Unset", "True", "False" };

  public static String nameOf(int e) { return NAMES[e]; }
}
