/*
 * Reads and writes a FlatBuffers table with three fields: a string in slot 0, an int in slot 1 and
 * an int vector in slot 2. Writers finish the string and the vector first, then either call
 * createEntry or put addLabel, addFlag and addValues between startEntry and endEntry. Readers get
 * a view through getRootAsEntry or wrap. Each getter looks up its slot and returns null or 0 when
 * that field was not written.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Entry extends Table {
  public static Entry getRootAsEntry(ByteBuffer buffer) { return getRootAsEntry(buffer, new Entry()); }
  /**
   * Forces little-endian order, reads the 32-bit root offset stored at the buffer's current
   * position and adds that position. For example, a buffer at position 16 that stores 12 there
   * yields a table starting at index 28.
   */
  public static Entry getRootAsEntry(ByteBuffer buffer, Entry obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj).wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer); }
  public static void startEntry(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addLabel(FlatBufferBuilder builder, int labelOffset) { builder.addOffset(0, labelOffset, 0); }
  public static void addFlag(FlatBufferBuilder builder, int flag) { builder.addInt(1, flag, 0); }
  public static void addValues(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(2, valuesOffset, 0); }
  public static int endEntry(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void startValuesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * The fields are added in reverse slot order: values, flag, label.
   */
  public static int createEntry(FlatBufferBuilder builder, int labelOffset, int flag, int valuesOffset) {
    // The label string and the values vector must already be finished, because the builder cannot
    // start a string or vector while a table is open.
    builder.startTable(3);
    Entry.addValues(builder, valuesOffset);
    Entry.addFlag(builder, flag);
    Entry.addLabel(builder, labelOffset);
    return Entry.endEntry(builder);
  }
  /**
   * Elements are pushed last to first because the builder fills from the end, so for data {5, 7}
   * getValues(0) returns 5 and getValues(1) returns 7.
   */
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }

  public String getLabel() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getLabelBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getLabelInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public int getFlagValue() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  /**
   * j must be below getValuesLength(), because element j is read at the vector start plus j*4.
   */
  public int getValues(int j) { int o = __offset(8); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public int getValuesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer getValuesBytes() { return __vector_as_bytebuffer(8, 4); }
  public ByteBuffer getValuesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 4); }

  public Entry wrap(int _i, ByteBuffer _bb) { initTable(_i, _bb); return this; }

  // locates the vtable of the table at _i and reads its size
  public void initTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
}
