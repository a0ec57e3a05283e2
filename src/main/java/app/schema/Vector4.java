/*
 * Reads and writes a FlatBuffers table of four doubles: x, y, z and w in slots 0 to 3. Writers
 * call createVector4, or call the start, add and end methods in order. Readers aim an instance
 * with either getRootAsVector4 overload or init, and any missing slot reads as 0.0.
 */
package app.schema;

public final class Vector4 extends com.google.flatbuffers.Table {
  /**
   * Reuses obj instead of allocating; the caller's buffer is left switched to little-endian, and
   * its position is read with an absolute get, not moved.
   */
  public static Vector4 getRootAsVector4(java.nio.ByteBuffer _bb, Vector4 obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startVector4(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addW(com.google.flatbuffers.FlatBufferBuilder builder, double w) { builder.addDouble(3, w, 0.0); }
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, double x) { builder.addDouble(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, double y) { builder.addDouble(1, y, 0.0); }
  public static void addZ(com.google.flatbuffers.FlatBufferBuilder builder, double z) { builder.addDouble(2, z, 0.0); }
  public static int createVector4(com.google.flatbuffers.FlatBufferBuilder builder,
      double x,
      double y,
      double z,
      double w) {
    builder.startTable(4);
    // w, the highest slot, goes in first and x last; the getters locate each field through the
    // vtable, so this order does not change what they return.
    Vector4.addW(builder, w);
    Vector4.addZ(builder, z);
    Vector4.addY(builder, y);
    Vector4.addX(builder, x);
    return Vector4.endVector4(builder);
  }

  public static int endVector4(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static Vector4 getRootAsVector4(java.nio.ByteBuffer _bb) { return getRootAsVector4(_bb, new Vector4()); }

  public double getW() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getX() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getY() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getZ() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public Vector4 init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
}
