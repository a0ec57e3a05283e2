package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class UIntPair extends Struct {
  public static int createUIntPair(FlatBufferBuilder builder, long a, long b) {
    builder.T(4, 8);
    // The upper 32 bits of each long are dropped when it is stored.
    builder.Y((int) b);
    builder.Y((int) a);
    return builder.R();
  }

  public UIntPair assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { a = _i; b = _bb; }

  /**
   * Masking with 0xFFFFFFFFL returns the stored bits as an unsigned value from 0 to 4294967295.
   */
  public long a() { return b.getInt(a + 0) & 0xFFFFFFFFL; }
  public long b() { return b.getInt(a + 4) & 0xFFFFFFFFL; }
}
