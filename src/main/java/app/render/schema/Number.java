/*
 * Stores one signed 32-bit int in a FlatBuffers table. It is written with createNumber or
 * start/add/end and read back with getRootAsNumber and getValue.
 */
package app.render.schema;

public final class Number extends com.google.flatbuffers.Table {

  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
    // A value of 0 equals the default and is not written. getValue still returns 0 because the
    // missing slot falls back to it.
    builder.addInt(0, value, 0);
  }

  public static int createNumber(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
    builder.startTable(1);
    Number.addValue(builder, value);
    return Number.endNumber(builder);
  }

  public static int endNumber(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Number getRootAsNumber(java.nio.ByteBuffer _bb) { return getRootAsNumber(_bb, new Number()); }

  public static Number getRootAsNumber(java.nio.ByteBuffer _bb, Number obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static void startNumber(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public Number assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }

  /**
   * Unlike Counter, the value is read signed, so a stored -1 stays -1.
   */
  public int getValue() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
}
