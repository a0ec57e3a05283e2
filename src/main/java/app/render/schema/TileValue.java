/*
 * assign positions this reader on the tile table at _i in _bb and returns it.
 */
package app.render.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Tile table of Scene.tiles. */
public final class TileValue extends Table {
  public TileValue assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
