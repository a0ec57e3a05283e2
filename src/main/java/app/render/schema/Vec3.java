/*
 * Writes and reads a 12-byte struct of three floats at bytes 0, 4 and 8. createVec3 writes z, then
 * y, then x, so the backwards-growing builder leaves x lowest.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec3 extends Struct {
  public static int createVec3(FlatBufferBuilder builder, float x, float y, float z) {
    // Aligns to 4 and reserves all 12 bytes so no padding can fall between the three floats.
    builder.prep(4, 12);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }

  public Vec3 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }
}
