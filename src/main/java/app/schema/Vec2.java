/*
 * Reads and builds a FlatBuffers table of two floats, x in slot 0 and y in slot 1, each read back
 * as 0.0f when absent; createVec2 runs the start, add and end steps in one call.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec2 extends com.google.flatbuffers.Table {
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, float x) { builder.addFloat(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, float y) { builder.addFloat(1, y, 0.0); }
  public static int createVec2(com.google.flatbuffers.FlatBufferBuilder builder,
      float x,
      float y) {
    builder.startTable(2);
    // Adding y before x does not affect reading, since each value lands in its own slot; a value
    // of 0.0 is skipped as the default.
    Vec2.addY(builder, y);
    Vec2.addX(builder, x);
    return Vec2.endVec2(builder);
  }

  public static int endVec2(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec2 getRootAsVec2(ByteBuffer buffer) { return getRootAsVec2(buffer, new Vec2()); }
  public static Vec2 getRootAsVec2(ByteBuffer buffer, Vec2 obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public static void startVec2(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Vtable entry 4 is slot 0 and entry 6 is slot 1.
   */
  public float x() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float y() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public Vec2 assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
