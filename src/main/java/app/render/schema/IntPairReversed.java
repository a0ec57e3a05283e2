/*
 * An eight-byte struct whose b sits at byte 0 and whose a sits at byte 4. createIntPairReversed
 * takes b before a and writes a first, so the backwards-growing builder places b lowest, which
 * matches the offsets read by a() and b().
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class IntPairReversed extends Struct {
  public static int createIntPairReversed(FlatBufferBuilder builder, int b, int a) {
    builder.prep(4, 8);
    builder.putInt(a);
    builder.putInt(b);
    return builder.offset();
  }

  public IntPairReversed assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public int a() { return bb.getInt(bb_pos + 4); }
  public int b() { return bb.getInt(bb_pos + 0); }
}
