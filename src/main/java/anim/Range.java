/*
 * Writes and reads a FlatBuffers table with a modular flag and min and max floats. A Range is
 * built before any table that refers to it, such as Modifier or Steering's base field, and those
 * tables hand out Range accessors on read. Fields equal to their defaults, false and 0.0, are left
 * out. A non-modular range of 0 to 0 therefore stores no fields and still reads back unchanged.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Defines the min/max range of a value and whether it is modular
 */
@SuppressWarnings("unused")
public final class Range extends Table {
  public static void startRange(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void addMax(FlatBufferBuilder builder, float max) { builder.addFloat(2, max, 0.0); }
  public static void addMin(FlatBufferBuilder builder, float min) { builder.addFloat(1, min, 0.0); }
  public static void addModular(FlatBufferBuilder builder, boolean modular) { builder.addBoolean(0, modular, false); }
  /**
   * The two floats go in before the one-byte flag so the builder pads less. Field indexes 0, 1 and
   * 2 map to vtable offsets 4, 6 and 8, read by modular(), min() and max().
   */
  public static int createRange(FlatBufferBuilder builder,
      boolean modular,
      float min,
      float max) {
    builder.startTable(3);
    Range.addMax(builder, max);
    Range.addMin(builder, min);
    Range.addModular(builder, modular);
    return Range.endRange(builder);
  }

  public static int endRange(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Range getRootAsRange(ByteBuffer _bb) { return getRootAsRange(_bb, new Range()); }
  public static Range getRootAsRange(ByteBuffer _bb, Range obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public float max() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float min() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public boolean modular() { int o = __offset(4); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public Range init(int _i, ByteBuffer _bb)
  {
    bb_pos = _i;
    bb = _bb;

    int table_offset  = _i;
    int vtable_offset = table_offset - bb.getInt(table_offset);
    __reset(_i, _bb);
    return this;
  }

  public void assign(int _i, ByteBuffer _bb)
  {

    bb_pos        = _i;
    bb            = _bb;
    int table_offset  = _i;
    int vtable_offset = table_offset - bb.getInt(table_offset);
    __reset(_i, _bb);
  }
};
