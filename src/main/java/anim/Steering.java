/*
 * Writes and reads a FlatBuffers table of seven fields: an offset to a Range, an offset to a
 * Limits, four floats and a short. Both child tables must be finished before startSteering or
 * createSteering, and their offsets are then added with the scalars. On read, baseOffset() and
 * atTarget() return Range and Limits views into the same buffer. Floats and offsets default to 0
 * and maxDeltaTime to 32767, and a field equal to its default is not stored.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/// Defines how movement is directed towards a target
@SuppressWarnings("unused")
public final class Steering extends Table {
  public static void addWrongDirectionAccelerationMultiplier(FlatBufferBuilder builder, float wrongDirectionAccelerationMultiplier) { builder.addFloat(5, wrongDirectionAccelerationMultiplier, 0.0); }
  public static int createSteering(FlatBufferBuilder builder,
      int baseOffset,
      float maxVelocity,
      float maxDelta,
      int atTargetOffset,
      float accelerationPerDifference,
      float wrongDirectionAccelerationMultiplier,
      short maxDeltaTime) {
    // The 4-byte floats and offsets go in before the 2-byte maxDeltaTime to keep alignment padding
    // small. The order of add calls does not change which vtable slot each field uses.
    builder.startTable(7);
    Steering.addWrongDirectionAccelerationMultiplier(builder, wrongDirectionAccelerationMultiplier);
    Steering.addAccelerationPerDifference(builder, accelerationPerDifference);
    Steering.addAtTarget(builder, atTargetOffset);
    Steering.addMaxDelta(builder, maxDelta);
    Steering.addMaxVelocity(builder, maxVelocity);
    Steering.addBaseOffset(builder, baseOffset);
    Steering.addMaxDeltaTime(builder, maxDeltaTime);
    return Steering.endSteering(builder);
  }

  public static int endSteering(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Steering getRootAsSteering(ByteBuffer _bb) { return getRootAsSteering(_bb, new Steering()); }
  public static Steering getRootAsSteering(ByteBuffer _bb, Steering obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startSteering(FlatBufferBuilder builder) { builder.startTable(7); }
  public static void addAccelerationPerDifference(FlatBufferBuilder builder, float accelerationPerDifference) { builder.addFloat(4, accelerationPerDifference, 0.0); }
  public static void addAtTarget(FlatBufferBuilder builder, int atTargetOffset) { builder.addOffset(3, atTargetOffset, 0); }
  public static void addBaseOffset(FlatBufferBuilder builder, int baseOffset) { builder.addOffset(0, baseOffset, 0); }
  public static void addMaxDelta(FlatBufferBuilder builder, float maxDelta) { builder.addFloat(2, maxDelta, 0.0); }
  /**
   * A value of 32767 matches the default and is skipped, so maxDeltaTime() returns 32767 both when
   * it was written that way and when it was never set.
   */
  public static void addMaxDeltaTime(FlatBufferBuilder builder, short maxDeltaTime) { builder.addShort(6, maxDeltaTime, (short)32767); }
  public static void addMaxVelocity(FlatBufferBuilder builder, float maxVelocity) { builder.addFloat(1, maxVelocity, 0.0); }
  public Limits atTarget() { return atTarget(new Limits()); }
  /**
   * Index 3 maps to vtable offset 4 + 2 * 3 = 10; returns null when no Limits was added.
   */
  public Limits atTarget(Limits obj) { int o = __offset(10); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }
  public Range baseOffset() { return baseOffset(new Range()); }
  /**
   * This accessor reads field index 0, the Range written by addBaseOffset, despite the name.
   */
  public Range baseOffset(Range obj) { int o = __offset(4); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }
  public float maxDelta() { int o = __offset(8); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  /**
   * Field index 6 sits at vtable offset 4 + 2 * 6 = 16.
   */
  public short maxDeltaTime() { int o = __offset(16); return o != 0 ? bb.getShort(o + bb_pos) : (short)32767; }
  public float maxVelocity() { int o = __offset(6); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
  public float wrongDirectionAccelerationMultiplier() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public Steering init(int _i, ByteBuffer _bb)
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

  public float accelerationPerDifference() { int o = __offset(12); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }
};
