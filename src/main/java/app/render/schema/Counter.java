/*
 * Stores one unsigned 32-bit counter in a FlatBuffers table. It is written with createCounter or
 * start/add/end and read back with getRootAsCounter and getValue.
 */
package app.render.schema;

public final class Counter extends com.google.flatbuffers.Table {

  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
    // Only the low 32 bits of value are kept. A value equal to the default 0 is not written, so it
    // reads back through the absent-field path.
    builder.addInt(0, (int) value, 0);
  }

  public static int createCounter(com.google.flatbuffers.FlatBufferBuilder builder, long value) {
    builder.startTable(1);
    Counter.addValue(builder, value);
    return Counter.endCounter(builder);
  }

  public static int endCounter(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Counter getRootAsCounter(java.nio.ByteBuffer _bb) { return getRootAsCounter(_bb, new Counter()); }

  public static Counter getRootAsCounter(java.nio.ByteBuffer _bb, Counter obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static void startCounter(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public Counter assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }

  /**
   * Masking with 0xFFFFFFFFL drops the sign, so a stored int -1 reads as 4294967295.
   */
  public long getValue() { int o = __offset(4); return o != 0 ? (long) bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
}
