package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec2 extends Struct {
  public static int createVec2(FlatBufferBuilder builder, float x, float y) {
    builder.T(4, 8);
    // y is written before x so that x reads back at offset 0 and y at offset 4.
    builder.X(y);
    builder.X(x);
    return builder.R();
  }

  public Vec2 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { a = _i; b = _bb; }

  public float x() { return b.getFloat(a + 0); }
  public float y() { return b.getFloat(a + 4); }
}
