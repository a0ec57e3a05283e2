/*
 * A fixed eight-byte struct of two ints, with a at byte 0 and b at byte 4. createIntPair writes b
 * first because the builder grows backwards, and assign points a view at a struct that already
 * exists.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class IntPair extends Struct {
  public static int createIntPair(FlatBufferBuilder builder, int a, int b) {
    builder.prep(4, 8);
    builder.putInt(b);
    builder.putInt(a);
    return builder.offset();
  }

  public IntPair assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public int a() { return bb.getInt(bb_pos + 0); }
  public int b() { return bb.getInt(bb_pos + 4); }
}
