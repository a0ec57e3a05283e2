/*
 * assign points this reader directly at the 8 bytes at _i in _bb; structs have no vtable.
 */
package app.render.schema;

import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/** 8-byte inline element of Scene.pairs and Scene.extraPairs. */
public final class ScenePair extends Struct {
  public ScenePair assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
