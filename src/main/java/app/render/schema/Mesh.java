/*
 * Reads and writes a table with three slots: slot 0 holds a string, slot 1 an offset to a nested
 * PolygonList table and slot 2 a vector of offsets to Entry tables. The string, the PolygonList
 * and every Entry must be finished in the same builder before startMesh or createMesh is called.
 * Readers resolve each stored offset with __indirect, so getPolygons and getEntries return views
 * into the same buffer, or null when the slot is empty.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Mesh extends Table {
  public static Mesh getRootAsMesh(ByteBuffer buffer) { return getRootAsMesh(buffer, new Mesh()); }
  public static Mesh getRootAsMesh(ByteBuffer buffer, Mesh obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj).wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer); }
  public static void startMesh(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addPolygons(FlatBufferBuilder builder, int polygonsOffset) { builder.addOffset(1, polygonsOffset, 0); }
  public static void addEntries(FlatBufferBuilder builder, int entriesOffset) { builder.addOffset(2, entriesOffset, 0); }
  public static int endMesh(FlatBufferBuilder builder) { return builder.endTable(); }
  public static void startEntriesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * The fields are added in reverse slot order: entries, then polygons, then name.
   */
  public static int createMesh(FlatBufferBuilder builder, int nameOffset, int polygonsOffset, int entriesOffset) {
    builder.startTable(3);
    Mesh.addEntries(builder, entriesOffset);
    Mesh.addPolygons(builder, polygonsOffset);
    Mesh.addName(builder, nameOffset);
    return Mesh.endMesh(builder);
  }
  /**
   * Each element should be an offset returned by Entry.endEntry or createEntry. addOffset turns it
   * into a relative offset, and the reverse loop keeps data[0] as element 0.
   */
  public static int createEntriesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public String getName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getNameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public PolygonList getPolygons() { return getPolygons(new PolygonList()); }
  public PolygonList getPolygons(PolygonList obj) { int o = __offset(6); return o != 0 ? obj.wrap(__indirect(o + bb_pos), bb) : null; }

  public Entry getEntries(int j) { return getEntries(new Entry(), j); }
  /**
   * j must be below getEntriesLength(). The slot at j*4 holds a relative offset, which __indirect
   * turns into the position of the Entry table.
   */
  public Entry getEntries(Entry obj, int j) { int o = __offset(8); return o != 0 ? obj.wrap(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 instead of failing when no entries vector was written.
   */
  public int getEntriesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }

  public Mesh wrap(int _i, ByteBuffer _bb) { initTable(_i, _bb); return this; }

  // locates the vtable of the table at _i and reads its size
  public void initTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
}
