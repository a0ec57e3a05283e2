/*
 * Wraps a FlatBuffers table holding one double in slot 0. Writers call createDoubleValue, or call
 * startDoubleValue, addValue and endDoubleValue in that order and keep the returned offset.
 * Readers aim an instance at a table through getRootAsDoubleValue or init, then call getValue.
 */
package app.schema;

public final class DoubleValue extends com.google.flatbuffers.Table {
  /**
   * A value equal to the 0.0 default is skipped unless the builder forces defaults, and getValue
   * then falls back to 0.0.
   */
  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, double value) { builder.addDouble(0, value, 0.0); }
  public static int createDoubleValue(com.google.flatbuffers.FlatBufferBuilder builder,
      double value) {
    builder.startTable(1);
    DoubleValue.addValue(builder, value);
    return DoubleValue.endDoubleValue(builder);
  }

  public static int endDoubleValue(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static DoubleValue getRootAsDoubleValue(java.nio.ByteBuffer _bb) { return getRootAsDoubleValue(_bb, new DoubleValue()); }
  /**
   * Switches the caller's buffer to little-endian, then adds the offset stored at position to
   * position, so an int 12 at position 0 places the table at byte 12.
   */
  public static DoubleValue getRootAsDoubleValue(java.nio.ByteBuffer _bb, DoubleValue obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public double getValue() { int o = __offset(4); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

  public DoubleValue init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public static void startDoubleValue(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
}
