/*
 * Reads and writes a one-slot table whose slot 0 holds a vector of 4-byte offsets, built by
 * createCountsVector and stored through addCount. getCountsLength gives the number of elements,
 * and getPolygons(j) resolves element j to a Sample view. Both return 0 or null when the slot was
 * not written.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class PolygonList extends Table {
  public static void startPolygonList(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.addOffset(0, count, 0); }
  /**
   * Elements are pushed last to first as relative offsets, so data[0] becomes element 0, and every
   * value must be an offset already written to this builder.
   */
  public static int createCountsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createPolygonList(FlatBufferBuilder builder, int countsOffset) {
    builder.startTable(1);
    PolygonList.addCount(builder, countsOffset);
    return PolygonList.endPolygonList(builder);
  }
  public static int endPolygonList(FlatBufferBuilder builder) { return builder.endTable(); }
  public static PolygonList getRootAsPolygonList(ByteBuffer buffer) { return getRootAsPolygonList(buffer, new PolygonList()); }
  public static PolygonList getRootAsPolygonList(ByteBuffer buffer, PolygonList obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj).wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer); }
  public static void startVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public Sample getPolygons(int j) { return getPolygons(new Sample(), j); }
  /**
   * j must be below getCountsLength(), because the element address is the vector start plus j*4.
   */
  public Sample getPolygons(Sample obj, int j) { int o = __offset(4); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getCountsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public PolygonList wrap(int _i, ByteBuffer _bb) { initTable(_i, _bb); return this; }

  // locates the vtable of the table at _i and reads its size
  public void initTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
}
