/*
 * Wraps a FlatBuffers table holding one float in slot 0. It is built with createFloatValue, or
 * with startFloatValue, addValue and endFloatValue in that order, and read through
 * getRootAsFloatValue or init followed by getValue.
 */
package app.schema;

public final class FloatValue extends com.google.flatbuffers.Table {
  /**
   * The float is widened to double to compare it with the 0.0 default, so 0.0f is not stored and
   * getValue falls back to 0.0f.
   */
  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0); }
  public static int createFloatValue(com.google.flatbuffers.FlatBufferBuilder builder,
      float value) {
    builder.startTable(1);
    FloatValue.addValue(builder, value);
    return FloatValue.endFloatValue(builder);
  }

  public static int endFloatValue(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static FloatValue getRootAsFloatValue(java.nio.ByteBuffer _bb) { return getRootAsFloatValue(_bb, new FloatValue()); }
  public static FloatValue getRootAsFloatValue(java.nio.ByteBuffer _bb, FloatValue obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public float getValue() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public FloatValue init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public static void startFloatValue(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
}
