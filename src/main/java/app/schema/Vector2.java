/*
 * Reads and writes a FlatBuffers table of two doubles, x in slot 0 and y in slot 1. createVector2
 * wraps startVector2, both adds and endVector2. Readers use getRootAsVector2 or init before getX
 * and getY, and each getter returns 0.0 when its slot was never written.
 */
package app.schema;

public final class Vector2 extends com.google.flatbuffers.Table {
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, double x) { builder.addDouble(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, double y) { builder.addDouble(1, y, 0.0); }
  public static int createVector2(com.google.flatbuffers.FlatBufferBuilder builder,
      double x,
      double y) {
    builder.startTable(2);
    // y is added before x, the reverse of slot order; both fields are eight bytes and are found
    // through the vtable, so either order reads back the same.
    Vector2.addY(builder, y);
    Vector2.addX(builder, x);
    return Vector2.endVector2(builder);
  }

  public static int endVector2(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static Vector2 getRootAsVector2(java.nio.ByteBuffer _bb) { return getRootAsVector2(_bb, new Vector2()); }
  public static Vector2 getRootAsVector2(java.nio.ByteBuffer _bb, Vector2 obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public double getX() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getY() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public Vector2 init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public static void startVector2(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
}
