/*
 * Writes and reads an eight-byte struct of two floats, with x at byte 0 and y at byte 4.
 * createVec2 puts y first because the builder grows backwards, which leaves x at the lower
 * address.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec2 extends Struct {
  public static int createVec2(FlatBufferBuilder builder, float x, float y) {
    builder.prep(4, 8);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }

  public Vec2 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
}
