package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec42 extends Struct {
  public static int createVec4(FlatBufferBuilder builder, float x, float y, float z, float w) {
    // 16 bytes hold four floats; w is written first and ends up at offset 12, after x, y and z.
    builder.T(4, 16);
    builder.X(w);
    builder.X(z);
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec42 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { a = _i; b = _bb; }

  /**
   * w lies at offset 12 even though it is declared before x.
   */
  public float w() { return b.getFloat(a + 12); }
  public float x() { return b.getFloat(a + 0); }
  public float y() { return b.getFloat(a + 4); }
  public float z() { return b.getFloat(a + 8); }
}
