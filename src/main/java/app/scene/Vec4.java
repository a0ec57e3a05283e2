/*
 * Writes and reads a 16-byte FlatBuffers struct of four floats laid out as x, y, z and w at
 * offsets 0, 4, 8 and 12.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class Vec4 extends Struct {
  public static int createVec4(FlatBufferBuilder builder, float x, float y, float z, float w) {
    builder.prep(4, 16);
    // Fields are written in reverse because the builder fills downward, so x lands at bb_pos + 0.
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return (int)builder.offset();
  }
  public Vec4 assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }
  public float w() { return bb.getFloat(bb_pos + 12); }
  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }
}
