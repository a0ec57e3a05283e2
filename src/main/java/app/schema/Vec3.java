/*
 * Reads and builds a FlatBuffers table of three floats, x, y and z in slots 0 to 2, each read back
 * as 0.0f when absent; createVec3 runs the start, add and end steps in one call.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec3 extends com.google.flatbuffers.Table {
  public static void startVec3(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, float x) { builder.addFloat(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, float y) { builder.addFloat(1, y, 0.0); }
  public static void addZ(com.google.flatbuffers.FlatBufferBuilder builder, float z) { builder.addFloat(2, z, 0.0); }
  public static int createVec3(com.google.flatbuffers.FlatBufferBuilder builder,
      float x,
      float y,
      float z) {
    builder.startTable(3);
    // Adding z, y, x in reverse does not affect reading, because each value goes to its own slot;
    // any component equal to 0.0 is not stored.
    Vec3.addZ(builder, z);
    Vec3.addY(builder, y);
    Vec3.addX(builder, x);
    return Vec3.endVec3(builder);
  }

  public static int endVec3(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec3 getRootAsVec3(ByteBuffer buffer) { return getRootAsVec3(buffer, new Vec3()); }
  public static Vec3 getRootAsVec3(ByteBuffer buffer, Vec3 obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public float x() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float y() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  /**
   * Vtable entry 8 is slot 2, from entry = 4 + 2 times the slot.
   */
  public float z() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public Vec3 assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
