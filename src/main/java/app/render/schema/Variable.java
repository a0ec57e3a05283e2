/*
 * assign positions this reader on the table at _i in _bb, returning itself for reuse.
 */
package app.render.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Property table of Scene.properties. */
public final class Variable extends Table {
  public Variable assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
