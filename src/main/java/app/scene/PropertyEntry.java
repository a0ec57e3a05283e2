/*
 * Builds and reads a table that pairs a string key and an unsigned 32-bit hash with a union value.
 * The union's type tag is a byte in slot 2, and its payload is a table offset in slot 3.
 * createPropertyEntry adds the three 4-byte fields before the 1-byte tag, and the key string and
 * value table must be finished before the table is started. The caller chooses which table class
 * to pass to getValue by reading getValueType.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class PropertyEntry extends Table {
  public static PropertyEntry getRootAsPropertyEntry(ByteBuffer _bb, PropertyEntry obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startPropertyEntry(FlatBufferBuilder builder) { builder.startTable(4); }
  /**
   * Only the low 32 bits of hashKey are stored; a value of 0 matches the default and is not
   * written.
   */
  public static void addHashKey(FlatBufferBuilder builder, long hashKey) { builder.addInt(1, (int) hashKey, (int) 0L); }
  public static void addKey(FlatBufferBuilder builder, int keyOffset) { builder.addOffset(0, keyOffset, 0); }
  public static void addValue(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(3, valueOffset, 0); }
  public static void addValueType(FlatBufferBuilder builder, byte valueType) { builder.addByte(2, valueType, 0); }
  public static int createPropertyEntry(FlatBufferBuilder builder,
      int key,
      long hash_key,
      byte value_type,
      int value) {
    builder.startTable(4);
    PropertyEntry.addValue(builder, value);
    PropertyEntry.addHashKey(builder, hash_key);
    PropertyEntry.addKey(builder, key);
    PropertyEntry.addValueType(builder, value_type);
    return PropertyEntry.endPropertyEntry(builder);
  }

  public static int endPropertyEntry(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static PropertyEntry getRootAsPropertyEntry(ByteBuffer _bb) { return getRootAsPropertyEntry(_bb, new PropertyEntry()); }
  public PropertyEntry wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }

  /**
   * The stored int is widened under a mask so it reads as unsigned: a stored -1 comes back as
   * 4294967295.
   */
  public long getHashKey() { int o = __offset(6); return o != 0 ? (long) bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  public String getKey() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getKeyAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getKeyAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  /**
   * __union follows the offset and repoints obj at the target table without checking its kind, so
   * obj must match getValueType; null when no value was written.
   */
  public Table getValue(Table obj) { int o = __offset(10); return o != 0 ? __union(obj, o + bb_pos) : null; }
  /**
   * Returns 0 when the tag was not written, which looks the same as an explicit zero tag.
   */
  public byte getValueType() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }
}
