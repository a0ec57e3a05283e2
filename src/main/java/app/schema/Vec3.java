package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Vec3 extends com.google.flatbuffers.Table {
  /**
   * Three slots hold x, y and z as 4-byte floats.
   */
  public static void startVec3(com.google.flatbuffers.FlatBufferBuilder builder) { builder.g0(3); }
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, float x) { builder.i(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, float y) { builder.i(1, y, 0.0); }
  public static void addZ(com.google.flatbuffers.FlatBufferBuilder builder, float z) { builder.i(2, z, 0.0); }
  public static int createVec3(com.google.flatbuffers.FlatBufferBuilder builder,
      float x,
      float y,
      float z) {
    // The count 3 must match the highest slot (2) plus one.
    builder.g0(3);
    Vec3.addZ(builder, z);
    Vec3.addY(builder, y);
    Vec3.addX(builder, x);
    return Vec3.endVec3(builder);
  }

  public static int endVec3(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.D();
    return o;
  }
  public static Vec3 getRootAsVec3(ByteBuffer buffer) { return getRootAsVec3(buffer, new Vec3()); }
  public static Vec3 getRootAsVec3(ByteBuffer buffer, Vec3 obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  /**
   * A missing component reads as 0.0f.
   */
  public float x() { int o = d(4); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public float y() { int o = d(6); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  /**
   * z is read at vtable byte 8 (slot 2). Zero and absent give the same result.
   */
  public float z() { int o = d(8); return o != 0 ? b.getFloat(o + a) : 0.0f; }
  public Vec3 assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { a = i; b = bb; c = i - bb.getInt(i); d = b.getShort(c); }
}
