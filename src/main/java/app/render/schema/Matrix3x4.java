/*
 * Builds and reads a 48-byte struct made of three 16-byte rows, with row0 at byte 0, row1 at byte
 * 16 and row2 at byte 32. Each row is read back as a Vec42 view that points into the same buffer.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Matrix3x4 extends Struct {
  public static int createMatrix3x4(FlatBufferBuilder builder, float row0_x, float row0_y, float row0_z, float row0_w, float row1_x, float row1_y, float row1_z, float row1_w, float row2_x, float row2_y, float row2_z, float row2_w) {
    // Reserves all 48 bytes at 4-byte alignment up front so the three rows land next to each
    // other; the per-row prep calls then add no padding.
    builder.prep(4, 48);
    // the builder grows backwards, so the last row is written first
    builder.prep(4, 16);
    builder.putFloat(row2_w);
    builder.putFloat(row2_z);
    builder.putFloat(row2_y);
    builder.putFloat(row2_x);
    builder.prep(4, 16);
    builder.putFloat(row1_w);
    builder.putFloat(row1_z);
    builder.putFloat(row1_y);
    builder.putFloat(row1_x);
    builder.prep(4, 16);
    builder.putFloat(row0_w);
    builder.putFloat(row0_z);
    builder.putFloat(row0_y);
    builder.putFloat(row0_x);
    return builder.offset();
  }

  public Matrix3x4 assign(int _i, ByteBuffer _bb) { initStruct(_i, _bb); return this; }
  public void initStruct(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public Vec42 row0() { return row0(new Vec42()); }
  /**
   * Passing in a reused Vec42 avoids a new object on each call, since assign only repoints it at
   * byte 0 of this struct.
   */
  public Vec42 row0(Vec42 obj) { return obj.assign(bb_pos + 0, bb); }
  public Vec42 row1() { return row1(new Vec42()); }
  public Vec42 row1(Vec42 obj) { return obj.assign(bb_pos + 16, bb); }
  public Vec42 row2() { return row2(new Vec42()); }
  public Vec42 row2(Vec42 obj) { return obj.assign(bb_pos + 32, bb); }
}
