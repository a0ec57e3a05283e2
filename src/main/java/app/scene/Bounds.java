/*
 * assign moves this reader to the table at _i in _bb.
 */
package app.scene;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Bounds table of Mesh.getAabbs. */
public final class Bounds extends Table {
  public Bounds assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
