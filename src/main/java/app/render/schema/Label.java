/*
 * Reads and builds a one-field table record that holds an optional text string. getRootAsLabel
 * finds the table through the buffer's root offset, and text() returns null when the field was not
 * written. To build one, create the string first, then call createLabel, or startLabel, addText
 * and endLabel in that order.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Label extends com.google.flatbuffers.Table {
  public static Label getRootAsLabel(ByteBuffer _bb) { return getRootAsLabel(_bb, new Label()); }
  public static Label getRootAsLabel(ByteBuffer _bb, Label obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
  public Label assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public String text() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer textAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer textInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  /**
   * textOffset must come from a string created before this call. Passing 0 matches the default and
   * leaves the field out.
   */
  public static int createLabel(com.google.flatbuffers.FlatBufferBuilder builder, int textOffset) {
    builder.startTable(1);
    Label.addText(builder, textOffset);
    return Label.endLabel(builder);
  }

  public static void startLabel(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addText(com.google.flatbuffers.FlatBufferBuilder builder, int textOffset) { builder.addOffset(0, textOffset, 0); }
  public static int endLabel(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
