/*
 * Stores a 48-byte inline matrix of three 16-byte columns, each holding four floats, and hands
 * each column back as a Vec4 view over the same bytes. Creation writes column 2 first and column 0
 * last because the builder fills from the end. That leaves column 0 at offset 0, column 1 at 16
 * and column 2 at 32, which are the offsets the getters use.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Mat3x4 extends Struct {
  public static int createMat3x4(FlatBufferBuilder builder, float c0_x, float c0_y, float c0_z, float c0_w, float c1_x, float c1_y, float c1_z, float c1_w, float c2_x, float c2_y, float c2_z, float c2_w) {
    // Reserves room for all 48 bytes at 4-byte alignment up front; each inner prep then aligns one
    // 16-byte column.
    builder.prep(4, 48);

    builder.prep(4, 16);
    // Within a column w goes in first so that x ends at the column's lowest address.
    builder.putFloat(c2_w);
    builder.putFloat(c2_z);
    builder.putFloat(c2_y);
    builder.putFloat(c2_x);

    builder.prep(4, 16);
    builder.putFloat(c1_w);
    builder.putFloat(c1_z);
    builder.putFloat(c1_y);
    builder.putFloat(c1_x);

    builder.prep(4, 16);
    builder.putFloat(c0_w);
    builder.putFloat(c0_z);
    builder.putFloat(c0_y);
    builder.putFloat(c0_x);
    return builder.offset();
  }

  public Mat3x4 wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; }
  public Vec4 getColumn0() { return getColumn0(new Vec4()); }
  /**
   * The given Vec4 is repointed at this struct's bytes and returned, so reusing one instance
   * avoids allocation; the no-argument form allocates a new one on every call.
   */
  public Vec4 getColumn0(Vec4 obj) { return obj.assign(bb_pos + 0, bb); }
  public Vec4 getColumn1() { return getColumn1(new Vec4()); }
  public Vec4 getColumn1(Vec4 obj) { return obj.assign(bb_pos + 16, bb); }
  public Vec4 getColumn2() { return getColumn2(new Vec4()); }
  public Vec4 getColumn2(Vec4 obj) { return obj.assign(bb_pos + 32, bb); }
}
