/*
 * Builds and reads a table with one field, a vector of TypedValue2 tables. Each TypedValue2 is
 * built first and their offsets are passed to createValuesVector. The vector offset then goes into
 * createTypedValueList, or into addValues between the start and end calls. Readers iterate from 0
 * up to getValuesLength(), which is 0 when no vector was written.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class TypedValueList extends Table {
  public static void startTypedValueList(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addValues(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(0, valuesOffset, 0); }
  /**
   * The loop runs backward because the builder writes from the end, so data[0] becomes element 0;
   * an empty array gives an empty vector rather than a missing one.
   */
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createTypedValueList(FlatBufferBuilder builder,
      int valuesOffset) {
    builder.startTable(1);
    TypedValueList.addValues(builder, valuesOffset);
    return TypedValueList.endTypedValueList(builder);
  }

  public static int endTypedValueList(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static TypedValueList getRootAsTypedValueList(ByteBuffer _bb) { return getRootAsTypedValueList(_bb, new TypedValueList()); }
  public static TypedValueList getRootAsTypedValueList(ByteBuffer _bb, TypedValueList obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * To fill the vector by hand, add numElems offsets last to first, then end the vector before
   * starting the table.
   */
  public static void startValuesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public TypedValue2 getValues(int j) { return getValues(new TypedValue2(), j); }
  /**
   * Element j is the 4-byte offset at the vector start plus j*4, followed to its table; j must be
   * below getValuesLength().
   */
  public TypedValue2 getValues(TypedValue2 obj, int j) { int o = __offset(4); return o != 0 ? obj.wrapAt(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getValuesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public TypedValueList wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }
}
