/*
 * assign moves this reader to the table at _i in _bb and returns it.
 */
package app.scene;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Blend shape table of Mesh.getBlendShapes. */
public final class BlendShape extends Table {
  public BlendShape assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
