/*
 * Writes and reads a 16-byte FlatBuffers struct of four floats. The getters read x, y, z and w at
 * byte offsets 0, 4, 8 and 12 from bb_pos.
 */
package app.render.schema;

public final class Vec4Swizzle extends com.google.flatbuffers.Struct {

  public static int createVec4Swizzle(com.google.flatbuffers.FlatBufferBuilder builder, float x, float y, float z, float w) {
    builder.prep(4, 16);
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    // The returned offset points at x, the last value put.
    return builder.offset();
  }

  public Vec4Swizzle assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public float getW() {
    return bb.getFloat(bb_pos + 12);
  }
  public float getX() {
    return bb.getFloat(bb_pos + 0);
  }
  public float getY() {
    return bb.getFloat(bb_pos + 4);
  }
  public float getZ() {
    return bb.getFloat(bb_pos + 8);
  }
}
