/*
 * Short codes 0 and 1 for texture kinds; nameOf(1) yields "CubeMap" and other indices throw.
 */
package app.scene;

public final class TextureType {
  private TextureType() { }
  public static final short STANDARD_2D = 0;
  public static final short CUBE_MAP = 1;

  public static final String[] NAMES = { "Standard2d", "CubeMap", };

  public static String nameOf(int e) { return NAMES[e]; }
}
