/*
 * Reads and builds a FlatBuffers table with an int type in slot 0 and inline struct fields center
 * and size in slots 1 and 2. Building runs startBoundingBox, the add calls, then endBoundingBox,
 * whose offset goes into a parent table; reading starts at getRootAsBoundingBox or a parent's
 * accessor.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.scene.Vector3;

public final class BoundingBox extends com.google.flatbuffers.Table {
  public static BoundingBox getRootAsBoundingBox(ByteBuffer buffer, BoundingBox obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public static void startBoundingBox(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(3); }
  /**
   * The struct must be written right before this call, since the library requires structs to sit
   * inline in the open table.
   */
  public static void addCenter(com.google.flatbuffers.FlatBufferBuilder builder, int centerOffset) { builder.addStruct(1, centerOffset, 0); }
  public static void addSize(com.google.flatbuffers.FlatBufferBuilder builder, int sizeOffset) { builder.addStruct(2, sizeOffset, 0); }
  public static void addType(com.google.flatbuffers.FlatBufferBuilder builder, int type) { builder.addInt(0, type, 0); }
  public static int endBoundingBox(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static BoundingBox getRootAsBoundingBox(ByteBuffer buffer) { return getRootAsBoundingBox(buffer, new BoundingBox()); }
  public Vector3 size() { return size(new Vector3()); }
  /**
   * Vtable entry 8 is slot 2; returns null when size was not stored.
   */
  public Vector3 size(Vector3 obj) { int o = __offset(8); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public int type() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public BoundingBox assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public Vector3 center() { return center(new Vector3()); }
  public Vector3 center(Vector3 obj) { int o = __offset(6); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
}
