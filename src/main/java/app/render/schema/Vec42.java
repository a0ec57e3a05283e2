/*
 * Writes and reads a 16-byte struct of four floats, with x, y, z and w at bytes 0, 4, 8 and 12;
 * Matrix3x4 also uses it for each row. createVec4 writes w first so that x ends up at the lowest
 * address.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Vec42 extends Struct {
  public static int createVec4(FlatBufferBuilder builder, float x, float y, float z, float w) {
    builder.prep(4, 16);
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }

  public Vec42 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  /**
   * w is declared first here but is still stored at byte 12, after z.
   */
  public float w() { return bb.getFloat(bb_pos + 12); }
  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }
}
