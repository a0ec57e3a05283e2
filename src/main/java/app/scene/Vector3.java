/*
 * Writes and reads a 12-byte FlatBuffers struct of three floats, x, y and z at offsets 0, 4 and 8,
 * aligned to 4 bytes.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class Vector3 extends Struct {
  public static int createVec3(FlatBufferBuilder builder, float x, float y, float z) {
    builder.prep(4, 12);
    // Z is written first since the builder fills downward, which leaves x lowest.
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return (int)builder.offset();
  }
  public Vector3 assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }
  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }
}
