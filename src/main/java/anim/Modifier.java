/*
 * Writes and reads a FlatBuffers table with one field, an offset to a Range table. addBaseOffset
 * writes field index 0 and range() reads the same slot at vtable offset 4, so both names refer to
 * one field. The Range must be finished before startModifier or createModifier. A 0 offset is left
 * out, and range() then returns null.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds a single base range
 */
@SuppressWarnings("unused")
public final class Modifier extends Table {
  public static void startModifier(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addBaseOffset(FlatBufferBuilder builder, int baseOffset) { builder.addOffset(0, baseOffset, 0); }
  public static int createModifier(FlatBufferBuilder builder,
      int baseOffset) {
    builder.startTable(1);
    Modifier.addBaseOffset(builder, baseOffset);
    return Modifier.endModifier(builder);
  }

  public static int endModifier(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Modifier getRootAsModifier(ByteBuffer _bb) { return getRootAsModifier(_bb, new Modifier()); }
  public static Modifier getRootAsModifier(ByteBuffer _bb, Modifier obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Range range() { return range(new Range()); }
  /**
   * __indirect follows the relative offset stored at the field to the Range table, and obj is
   * re-pointed there rather than copied.
   */
  public Range range(Range obj) { int o = __offset(4); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }

  public Modifier init(int _i, ByteBuffer _bb)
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
