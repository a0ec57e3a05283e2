/*
 * Holds a single string in a FlatBuffers table. The string is created first and its offset passed
 * to createLabel or to startLabel/addField0/endLabel. getRootAsLabel with getText reads it back.
 */
package app.render.schema;

public final class Label2 extends com.google.flatbuffers.Table {

  public static void startLabel(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int field0Offset) {
    builder.addOffset(0, field0Offset, 0);
  }

  public static int createLabel(com.google.flatbuffers.FlatBufferBuilder builder,
      int field0Offset) {
    // The string offset must come from an object finished before this call, since FlatBuffers
    // rejects creating objects while a table is open.
    builder.startTable(1);
    Label2.addField0(builder, field0Offset);
    return Label2.endLabel(builder);
  }

  public static int endLabel(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Label2 getRootAsLabel(java.nio.ByteBuffer _bb) { return getRootAsLabel(_bb, new Label2()); }

  public static Label2 getRootAsLabel(java.nio.ByteBuffer _bb, Label2 obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  /**
   * Returns null when the slot is absent, not an empty string.
   */
  public String getText() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public java.nio.ByteBuffer getTextBuffer() { return __vector_as_bytebuffer(4, 1); }


  public java.nio.ByteBuffer getTextInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public Label2 assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
}
