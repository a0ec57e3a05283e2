/*
 * Stores a single boolean in a FlatBuffers table. It is built with createFlag or start/add/end and
 * read back with getRootAsFlag and getFlag.
 */
package app.render.schema;

public final class Flag extends com.google.flatbuffers.Table {

  public static void addFlag(com.google.flatbuffers.FlatBufferBuilder builder, boolean flag) {
    // A false value equals the default, so it is left out of the buffer and reads back as false
    // from the absent slot.
    builder.addBoolean(0, flag, false);
  }

  public static int createFlag(com.google.flatbuffers.FlatBufferBuilder builder, boolean flag) {
    builder.startTable(1);
    Flag.addFlag(builder, flag);
    return Flag.endFlag(builder);
  }

  public static int endFlag(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Flag getRootAsFlag(java.nio.ByteBuffer _bb) { return getRootAsFlag(_bb, new Flag()); }

  public static Flag getRootAsFlag(java.nio.ByteBuffer _bb, Flag obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // Sets the caller's buffer to little-endian before reading the root offset.
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static void startFlag(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public Flag assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }

  /**
   * Any nonzero stored byte counts as true.
   */
  public boolean getFlag() { int o = __offset(4); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
}
