/*
 * Writes and reads a small FlatBuffers table of two floats, a maximum difference and a maximum
 * velocity. A writer calls createLimits or brackets the add methods between startLimits and
 * endLimits, then hands the offset to a parent such as Settle or Steering. A float equal to 0.0 is
 * not written, and a missing field reads back as 0.0f.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Limits a given values to specific maximum change and velocity
 */
@SuppressWarnings("unused")
public final class Limits extends Table {
  public static void startLimits(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Index 0 is read by maxDifference() at vtable offset 4, and index 1 by maxVelocity() at offset
   * 6.
   */
  public static void addMaxDifference(FlatBufferBuilder builder, float maxDifference) { builder.addFloat(0, maxDifference, 0.0); }
  public static void addMaxVelocity(FlatBufferBuilder builder, float maxVelocity) { builder.addFloat(1, maxVelocity, 0.0); }
  public static int createLimits(FlatBufferBuilder builder,
      float max_difference,
      float max_velocity) {
    builder.startTable(2);
    Limits.addMaxVelocity(builder, max_velocity);
    Limits.addMaxDifference(builder, max_difference);
    return Limits.endLimits(builder);
  }

  public static int endLimits(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Limits getRootAsLimits(ByteBuffer _bb) { return getRootAsLimits(_bb, new Limits()); }
  public static Limits getRootAsLimits(ByteBuffer _bb, Limits obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public float maxVelocity() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public Limits init(int _i, ByteBuffer _bb)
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

  public float maxDifference() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
};
