/*
 * Stores two unsigned 32-bit values in an eight-byte struct, with a at byte 0 and b at byte 4.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class UIntPair extends Struct {
  public static int createUIntPair(FlatBufferBuilder builder, long a, long b) {
    builder.prep(4, 8);
    // The cast keeps only the low 32 bits, so 4294967295L is stored as the int -1 and 4294967296L
    // as 0.
    builder.putInt((int) b);
    builder.putInt((int) a);
    return builder.offset();
  }

  public UIntPair assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  /**
   * Masking with 0xFFFFFFFFL undoes the sign extension, so a stored -1 reads back as 4294967295.
   */
  public long a() { return bb.getInt(bb_pos + 0) & 0xFFFFFFFFL; }
  public long b() { return bb.getInt(bb_pos + 4) & 0xFFFFFFFFL; }
}
