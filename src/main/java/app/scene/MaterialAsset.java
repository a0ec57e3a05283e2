/*
 * Builds and reads a table with three reference fields: a name string, a PropertyEntryList
 * sub-table and a vector of TextureRef entries. To build one, finish the string, the property list
 * and the textures vector first. Then start the table, add the offsets and end it, either step by
 * step or in one call to createMaterialAsset. Reading starts at getRootAsMaterialAsset, and each
 * getter looks up its slot in the vtable, returning null or a length of zero when the field was
 * not written.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class MaterialAsset extends Table {
  /**
   * Switches the caller's buffer to little-endian in place, then reads the 32-bit offset at the
   * buffer's position and adds that position to locate the root table.
   */
  public static MaterialAsset getRootAsMaterialAsset(ByteBuffer _bb, MaterialAsset obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startMaterialAsset(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void startTexturesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * A zero offset equals the default, so the field is left out and getName then returns null.
   */
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addProperties(FlatBufferBuilder builder, int propertiesOffset) { builder.addOffset(1, propertiesOffset, 0); }
  public static void addTextures(FlatBufferBuilder builder, int texturesOffset) { builder.addOffset(2, texturesOffset, 0); }
  public static int createMaterialAsset(FlatBufferBuilder builder,
      int name,
      int properties,
      int textures) {
    // Each nonzero offset is recorded in its own slot, and any zero one is skipped; the
    // sub-objects must already be finished because the table is open from here until the end call.
    builder.startTable(3);
    MaterialAsset.addTextures(builder, textures);
    MaterialAsset.addProperties(builder, properties);
    MaterialAsset.addName(builder, name);
    return MaterialAsset.endMaterialAsset(builder);
  }

  /**
   * Elements are added last to first because the builder grows backward, so data[0] ends up at
   * index 0; an empty array still yields a zero-length vector.
   */
  public static int createTexturesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endMaterialAsset(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static MaterialAsset getRootAsMaterialAsset(ByteBuffer _bb) { return getRootAsMaterialAsset(_bb, new MaterialAsset()); }
  public String getName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getNameAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public PropertyEntryList getProperties() { return getProperties(new PropertyEntryList()); }
  public PropertyEntryList getProperties(PropertyEntryList obj) { int o = __offset(6); return o != 0 ? obj.wrapAt(__indirect(o + bb_pos), bb) : null; }
  public TextureRef getTextures(int j) { return getTextures(new TextureRef(), j); }
  /**
   * Each element is a 4-byte offset, so element j sits at the vector start plus j*4 and is
   * followed to its table; j must be below getTexturesLength().
   */
  public TextureRef getTextures(TextureRef obj, int j) { int o = __offset(8); return o != 0 ? obj.wrapAt(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getTexturesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public MaterialAsset wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  /**
   * __reset caches where this table's vtable starts and how big it is, which every __offset lookup
   * relies on, so it must run whenever the accessor is repointed.
   */
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }
}
