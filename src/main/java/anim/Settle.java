/*
 * Writes and reads a FlatBuffers table holding one offset to a Limits table. The Limits must be
 * finished before startSettle or createSettle. addSettledOffset writes field index 0, which
 * limits() reads at vtable offset 4. A 0 offset is not written, and limits() then returns null.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Holds the limits within which motion is treated as settled.
 */
@SuppressWarnings("unused")
public final class Settle extends Table {
  public static void startSettle(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addSettledOffset(FlatBufferBuilder builder, int settledOffset) { builder.addOffset(0, settledOffset, 0); }
  public static int createSettle(FlatBufferBuilder builder,
      int settledOffset) {
    builder.startTable(1);
    Settle.addSettledOffset(builder, settledOffset);
    return Settle.endSettle(builder);
  }

  public static int endSettle(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Settle getRootAsSettle(ByteBuffer _bb) { return getRootAsSettle(_bb, new Settle()); }
  public static Settle getRootAsSettle(ByteBuffer _bb, Settle obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));}
  public Limits limits() { return limits(new Limits()); }
  /**
   * Follows the relative offset stored at the field to the Limits table and re-points obj there;
   * reusing one obj across calls avoids an allocation per read.
   */
  public Limits limits(Limits obj) { int o = __offset(4); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }

  public Settle init(int _i, ByteBuffer _bb)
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
