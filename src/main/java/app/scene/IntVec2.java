/*
 * Writes and reads an 8-byte inline pair of 32-bit ints in a FlatBuffers buffer, x at offset 0 and
 * y at offset 4.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class IntVec2 extends Struct {
  public static int createIntVec2(FlatBufferBuilder builder, int x, int y) {
    // y is put before x because the builder fills its buffer from the end backward, so the last
    // value written lands at the lowest address.
    builder.prep(4, 8);
    builder.putInt(y);
    builder.putInt(x);
    return builder.offset();
  }

  public IntVec2 wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; }
  public int getX() { return bb.getInt(bb_pos + 0); }
  public int getY() { return bb.getInt(bb_pos + 4); }
}
