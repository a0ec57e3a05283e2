/*
 * Stores one float in a FlatBuffers table. It is written with createRatio or start/add/end and
 * read back with getRootAsRatio and getValue.
 */
package app.render.schema;

public final class Ratio extends com.google.flatbuffers.Table {

  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, float value) {
    // A value that compares equal to the 0.0 default is skipped, so 0.0f costs no bytes. Because
    // -0.0f also compares equal, it is skipped too and reads back as 0.0f.
    builder.addFloat(0, value, 0.0);
  }

  public static int createRatio(com.google.flatbuffers.FlatBufferBuilder builder, float value) {
    builder.startTable(1);
    Ratio.addValue(builder, value);
    return Ratio.endRatio(builder);
  }

  public static int endRatio(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Ratio getRootAsRatio(java.nio.ByteBuffer _bb) { return getRootAsRatio(_bb, new Ratio()); }

  public static Ratio getRootAsRatio(java.nio.ByteBuffer _bb, Ratio obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static void startRatio(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public Ratio assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }

  public float getValue() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
}
