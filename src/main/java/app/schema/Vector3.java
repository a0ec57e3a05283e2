/*
 * Reads and writes a FlatBuffers table of three doubles, x, y and z in slots 0 to 2. Writers call
 * createVector3, or call startVector3, the adds and endVector3 in that order. Readers aim an
 * instance with getRootAsVector3 or init and read each component, which defaults to 0.0.
 */
package app.schema;

public final class Vector3 extends com.google.flatbuffers.Table {
  public static void startVector3(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, double x) { builder.addDouble(0, x, 0.0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, double y) { builder.addDouble(1, y, 0.0); }
  public static void addZ(com.google.flatbuffers.FlatBufferBuilder builder, double z) { builder.addDouble(2, z, 0.0); }
  public static int createVector3(com.google.flatbuffers.FlatBufferBuilder builder,
      double x,
      double y,
      double z) {
    builder.startTable(3);
    // Fields go in from z down to x. A component equal to 0.0 is skipped, so createVector3 with 0,
    // 0, 0 yields a table with no stored fields, and all three getters fall back to 0.0.
    Vector3.addZ(builder, z);
    Vector3.addY(builder, y);
    Vector3.addX(builder, x);
    return Vector3.endVector3(builder);
  }

  public static int endVector3(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static Vector3 getRootAsVector3(java.nio.ByteBuffer _bb) { return getRootAsVector3(_bb, new Vector3()); }
  public static Vector3 getRootAsVector3(java.nio.ByteBuffer _bb, Vector3 obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public double getX() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public double getY() { int o = __offset(6); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  /**
   * Slot 2 sits at vtable offset 8, that is 4 plus 2 times the slot.
   */
  public double getZ() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public Vector3 init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
}
