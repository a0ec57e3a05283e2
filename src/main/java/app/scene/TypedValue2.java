/*
 * Builds and reads a two-field table holding a union: a byte type tag in slot 0 and an offset to
 * the payload table in slot 1. The payload table must be finished before createTypedValue or
 * startTypedValue is called. Readers pick the table class to pass to getValue by reading
 * getValueType.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class TypedValue2 extends Table {
  public static void addValue(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(1, valueOffset, 0); }
  public static void addValueType(FlatBufferBuilder builder, byte valueType) { builder.addByte(0, valueType, 0); }
  public static int createTypedValue(FlatBufferBuilder builder,
      byte value_type,
      int value) {
    // The 4-byte offset goes in before the 1-byte tag to keep padding low; a zero offset or a zero
    // tag is left out.
    builder.startTable(2);
    TypedValue2.addValue(builder, value);
    TypedValue2.addValueType(builder, value_type);
    return TypedValue2.endTypedValue(builder);
  }

  public static int endTypedValue(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static TypedValue2 getRootAsTypedValue(ByteBuffer _bb) { return getRootAsTypedValue(_bb, new TypedValue2()); }
  public static TypedValue2 getRootAsTypedValue(ByteBuffer _bb, TypedValue2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startTypedValue(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Repoints obj at the payload without checking its kind, so obj must match getValueType; null
   * when no payload was written.
   */
  public Table getValue(Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o + bb_pos) : null; }
  public byte getValueType() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public TypedValue2 wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }
}
