/*
 * Reads and builds a FlatBuffers table holding a single int; createValue does the start, add and
 * end steps in one call and returns the table's offset.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IntValue extends com.google.flatbuffers.Table {
  /**
   * With default 0 the builder skips storing a 0, and value() reads the absent field back as 0.
   */
  public static void addValue(com.google.flatbuffers.FlatBufferBuilder builder, int value) { builder.addInt(0, value, 0); }
  public static int createValue(com.google.flatbuffers.FlatBufferBuilder builder, int value) {
    builder.startTable(1);
    IntValue.addValue(builder, value);
    return IntValue.endValue(builder);
  }
  public static int endValue(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static IntValue getRootAsIntValue(ByteBuffer buffer) { return getRootAsIntValue(buffer, new IntValue()); }
  /**
   * Sets the caller's buffer to little-endian; a root offset of 16 at position 0 puts the table at
   * byte 16.
   */
  public static IntValue getRootAsIntValue(ByteBuffer buffer, IntValue obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public static void startValue(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
  public IntValue assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public int value() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
}
