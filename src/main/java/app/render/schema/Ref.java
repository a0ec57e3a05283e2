/*
 * assign moves this reader to the table at _i in _bb, returning itself.
 */
package app.render.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Reference table of Scene.refs. */
public final class Ref extends Table {
  public Ref assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
