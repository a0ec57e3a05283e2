/*
 * Writes and reads an 8-byte inline pair of floats, with x at offset 0 and y at offset 4.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec2 extends Struct {
  public static int createVec2(FlatBufferBuilder builder, float x, float y) {
    // prep aligns to 4 bytes and reserves 8; y is put before x because the builder fills backward,
    // which leaves x at the lower address.
    builder.prep(4, 8);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }

  public Vec2 wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; }
  public float getX() { return bb.getFloat(bb_pos + 0); }
  public float getY() { return bb.getFloat(bb_pos + 4); }
}
