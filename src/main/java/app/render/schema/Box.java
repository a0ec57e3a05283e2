/*
 * Reads and writes a 24-byte, 4-aligned record of two Vec3 corners stored inline in a buffer. The
 * max corner takes bytes 0 to 11 and the min corner bytes 12 to 23.
 */
package app.render.schema;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Box extends com.google.flatbuffers.Struct {
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Box assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public Vec3 minCorner() { return minCorner(new Vec3()); }
  public Vec3 minCorner(Vec3 obj) { return obj.assign(bb_pos + 12, bb); }
  public Vec3 maxCorner() { return maxCorner(new Vec3()); }
  public Vec3 maxCorner(Vec3 obj) { return obj.assign(bb_pos + 0, bb); }

  public static int createBox(com.google.flatbuffers.FlatBufferBuilder builder, float max_x, float max_y, float max_z, float min_x, float min_y, float min_z) {
    // The builder fills from the end backwards, so pushing min_z first and max_x last leaves max_x
    // at byte 0. That matches maxCorner at offset 0 and minCorner at offset 12.
    builder.prep(4, 24);
    builder.prep(4, 12);
    builder.putFloat(min_z);
    builder.putFloat(min_y);
    builder.putFloat(min_x);
    builder.prep(4, 12);
    builder.putFloat(max_z);
    builder.putFloat(max_y);
    builder.putFloat(max_x);
    return builder.offset();
  }
}
