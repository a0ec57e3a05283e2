/*
 * Writes and reads a 16-byte FlatBuffers struct of four floats stored inline.
 */
package app.render.schema;

public final class Vec4 extends com.google.flatbuffers.Struct {

  public static int createVec4(com.google.flatbuffers.FlatBufferBuilder builder, float x, float y, float z, float w) {
    builder.prep(4, 16);
    // The builder fills backward, so putting w first leaves x at offset 0, y at 4, z at 8 and w at
    // 12, matching the getters.
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }

  public Vec4 assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; }

  public float getW() {
    return bb.getFloat(bb_pos + 12);
  }
  public float getZ() {
    return bb.getFloat(bb_pos + 8);
  }
  public float getY() {
    return bb.getFloat(bb_pos + 4);
  }
  public float getX() {
    return bb.getFloat(bb_pos + 0);
  }
}
