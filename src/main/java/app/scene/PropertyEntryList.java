/*
 * Builds and reads a table whose only field is a vector of PropertyEntry tables. The entries are
 * built first and their offsets gathered into createValuesVector. The resulting vector offset is
 * then passed to createPropertyEntryList, or to addValues between the start and end calls. Readers
 * get the count from getValuesLength and each entry by index; an unwritten vector reads as length
 * zero, and getValues then returns null.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class PropertyEntryList extends Table {
  public static void startPropertyEntryList(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addValues(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(0, valuesOffset, 0); }
  /**
   * Offsets go in last to first because the builder writes backward, which leaves data[0] as
   * element 0.
   */
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createPropertyEntryList(FlatBufferBuilder builder,
      int valuesOffset) {
    builder.startTable(1);
    PropertyEntryList.addValues(builder, valuesOffset);
    return PropertyEntryList.endPropertyEntryList(builder);
  }

  public static int endPropertyEntryList(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static PropertyEntryList getRootAsPropertyEntryList(ByteBuffer _bb) { return getRootAsPropertyEntryList(_bb, new PropertyEntryList()); }
  public static PropertyEntryList getRootAsPropertyEntryList(ByteBuffer _bb, PropertyEntryList obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * To fill the vector by hand, call this, add numElems offsets in reverse order, then end the
   * vector before starting the table.
   */
  public static void startValuesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public PropertyEntry getValues(int j) { return getValues(new PropertyEntry(), j); }
  /**
   * Passing a reused PropertyEntry avoids an allocation per index; j must be below
   * getValuesLength().
   */
  public PropertyEntry getValues(PropertyEntry obj, int j) { int o = __offset(4); return o != 0 ? obj.wrapAt(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getValuesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public PropertyEntryList wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }
}
