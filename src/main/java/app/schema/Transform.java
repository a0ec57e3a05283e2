/*
 * Reads and builds a FlatBuffers table holding a float scale in slot 0 and an inline struct offset
 * in slot 1; building runs startTransform, the two add calls and endTransform.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.scene.Vector3;

/**
 * Uniform scale plus an offset vector.
 */
public final class Transform extends com.google.flatbuffers.Table {
  public static void startTransform(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * The struct must be written right before this call, since structs sit inline in the open table.
   */
  public static void addOffset(com.google.flatbuffers.FlatBufferBuilder builder, int offsetOffset) { builder.addStruct(1, offsetOffset, 0); }
  /**
   * A scale of 0.0 equals the default and is not stored, and scale() reads an absent field back as
   * 0.0f.
   */
  public static void addScale(com.google.flatbuffers.FlatBufferBuilder builder, float scale) { builder.addFloat(0, scale, 0.0); }
  public static int endTransform(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Transform getRootAsTransform(ByteBuffer buffer) { return getRootAsTransform(buffer, new Transform()); }
  public static Transform getRootAsTransform(ByteBuffer buffer, Transform obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public Vector3 offset() { return offset(new Vector3()); }
  public Vector3 offset(Vector3 obj) { int o = __offset(6); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
  public float scale() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public Transform assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
