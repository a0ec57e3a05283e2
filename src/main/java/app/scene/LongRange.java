/*
 * Writes and reads an eight-byte FlatBuffers struct of two 32-bit values, start at byte 0 and end
 * at byte 4.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class LongRange extends Struct {
  public static int createLongRange(FlatBufferBuilder builder, long start, long end) {
    builder.prep(4, 8);
    // End goes first because the builder fills downward, leaving start at the lower address; each
    // long keeps only its low 32 bits.
    builder.putInt((int) end);
    builder.putInt((int) start);
    return (int)builder.offset();
  }
  public LongRange assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }
  /**
   * Masking reads the int as unsigned, so results range from 0 to 4294967295.
   */
  public long end() { return bb.getInt(bb_pos + 4) & 0xFFFFFFFFL; }
  public long start() { return bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }
}
