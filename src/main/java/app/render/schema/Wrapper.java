/*
 * Builds and reads a FlatBuffers table with two slots: a child table read as a Mesh and a name
 * string. Both objects are created first and passed by offset to createWrapper, or to
 * startWrapper, the addField calls and endWrapper. Group reads its items vector through this
 * class.
 */
package app.render.schema;

public final class Wrapper extends com.google.flatbuffers.Table {

  public static void startWrapper(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(2);
  }

  public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int field0Offset) {
    builder.addOffset(0, field0Offset, 0);
  }

  public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int field1Offset) {
    builder.addOffset(1, field1Offset, 0);
  }

  public static int createWrapper(com.google.flatbuffers.FlatBufferBuilder builder,
      int field0Offset,
      int field1Offset) {
    builder.startTable(2);
    // Slot 1 is read at vtable offset 6 as the name, and slot 0 at offset 4 as the child.
    Wrapper.addField1(builder, field1Offset);
    Wrapper.addField0(builder, field0Offset);
    return Wrapper.endWrapper(builder);
  }

  public static int endWrapper(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Wrapper getRootAsWrapper(java.nio.ByteBuffer _bb) { return getRootAsWrapper(_bb, new Wrapper()); }

  public static Wrapper getRootAsWrapper(java.nio.ByteBuffer _bb, Wrapper obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public Mesh getChild() { return getChild(new Mesh()); }

  public Mesh getChild(Mesh obj) {
    int o = __offset(4);
    // Follows the stored relative offset from the field to the child's table and hands that
    // absolute position to obj.wrap. It returns null when the slot is absent.
    return o != 0 ? obj.wrap(__indirect(o + bb_pos), bb) : null;
  }

  public String getName() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public java.nio.ByteBuffer getNameBuffer() { return __vector_as_bytebuffer(6, 1); }


  public java.nio.ByteBuffer getNameInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }

  public Wrapper assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
}
