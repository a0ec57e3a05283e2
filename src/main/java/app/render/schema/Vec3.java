package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec3 extends Struct {
  public static int createVec3(FlatBufferBuilder builder, float x, float y, float z) {
    builder.T(4, 12);
    // The floats are written z first, so x, y and z read back at offsets 0, 4 and 8.
    builder.X(z);
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec3 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { a = _i; b = _bb; }

  public float x() { return b.getFloat(a + 0); }
  public float y() { return b.getFloat(a + 4); }
  public float z() { return b.getFloat(a + 8); }
}
