/*
 * Views a 20-byte, 4-aligned record stored inline in a buffer: four floats x, y, z and w at bytes
 * 0, 4, 8 and 12, then the int kind at byte 16.
 */
package app.render.schema;

import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Color2 extends com.google.flatbuffers.Struct {
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; }
  public Color2 assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public float x() { return bb.getFloat(bb_pos + 0); }
  public float y() { return bb.getFloat(bb_pos + 4); }
  public float z() { return bb.getFloat(bb_pos + 8); }
  public float w() { return bb.getFloat(bb_pos + 12); }
  public int kind() { return bb.getInt(bb_pos + 16); }

  public static int createColor(com.google.flatbuffers.FlatBufferBuilder builder, float x, float y, float z, float w, int kind) {
    // Values are pushed last field first because the builder grows backwards, which puts x at byte
    // 0 and kind at byte 16 as the readers expect.
    builder.prep(4, 20);
    builder.putInt(kind);
    builder.putFloat(w);
    builder.putFloat(z);
    builder.putFloat(y);
    builder.putFloat(x);
    return builder.offset();
  }
}
