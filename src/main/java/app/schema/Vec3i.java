/*
 * Reads and builds a FlatBuffers table of three ints, x, y and z in slots 0 to 2, each read back
 * as 0 when absent; createVec3i runs the start, add and end steps in one call.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec3i extends com.google.flatbuffers.Table {
  public static void startVec3i(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, int x) { builder.addInt(0, x, 0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, int y) { builder.addInt(1, y, 0); }
  public static void addZ(com.google.flatbuffers.FlatBufferBuilder builder, int z) { builder.addInt(2, z, 0); }
  public static int createVec3i(com.google.flatbuffers.FlatBufferBuilder builder,
      int x,
      int y,
      int z) {
    builder.startTable(3);
    // The reverse add order does not affect reading, since each value lands in its own slot; a
    // component of 0 matches the default and is left out of the buffer.
    Vec3i.addZ(builder, z);
    Vec3i.addY(builder, y);
    Vec3i.addX(builder, x);
    return Vec3i.endVec3i(builder);
  }

  public static int endVec3i(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec3i getRootAsVec3i(ByteBuffer buffer) { return getRootAsVec3i(buffer, new Vec3i()); }
  /**
   * Sets the caller's buffer to little-endian before reading the root offset at its position.
   */
  public static Vec3i getRootAsVec3i(ByteBuffer buffer, Vec3i obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public int x() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int y() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int z() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Vec3i assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
