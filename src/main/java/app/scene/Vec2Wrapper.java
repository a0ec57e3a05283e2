/*
 * Wraps a single inline Vec2 struct in a one-slot table. Building must call startVec2Wrapper,
 * createVec2, addVec2 and endVec2Wrapper in that order. The struct is written straight into the
 * open table, and addStruct requires its offset to equal the builder's current position.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Vec2Wrapper extends Table {
  /**
   * An offset of 0 equals the default, so nothing is recorded and getVec2 then returns null.
   */
  public static void addVec2(FlatBufferBuilder builder, int vec2Offset) { builder.addStruct(0, vec2Offset, 0); }
  public static int endVec2Wrapper(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec2Wrapper getRootAsVec2Wrapper(ByteBuffer _bb) { return getRootAsVec2Wrapper(_bb, new Vec2Wrapper()); }
  public static Vec2Wrapper getRootAsVec2Wrapper(ByteBuffer _bb, Vec2Wrapper obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startVec2Wrapper(FlatBufferBuilder builder) { builder.startTable(1); }
  public Vec2Wrapper wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }

  public Vec2 getVec2() { return getVec2(new Vec2()); }
  /**
   * The struct lives inside the table, so the field position is used directly with no indirection.
   */
  public Vec2 getVec2(Vec2 obj) { int o = __offset(4); return o != 0 ? obj.wrapAt(o + bb_pos, bb) : null; }
}
