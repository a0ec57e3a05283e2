/*
 * assign points this reader at the struct starting at _i in _bb; no vtable is read.
 */
package app.render.schema;

import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

/** 8-byte inline element of Scene.links. */
public final class LongPair extends Struct {
  public LongPair assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
