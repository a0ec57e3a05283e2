/*
 * Wraps a single inline struct, read through Vec4, in a one-slot table. Build it by calling
 * startVec4Wrapper, then writing the struct, then calling addVec4 and endVec4Wrapper. addStruct
 * needs the struct to sit at the builder's current position.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Vec4Wrapper extends Table {
  /**
   * An offset of 0 matches the default, so nothing is recorded and getVec4 then returns null.
   */
  public static void addVec4(FlatBufferBuilder builder, int vec4Offset) { builder.addStruct(0, vec4Offset, 0); }
  public static int endVec4Wrapper(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec4Wrapper getRootAsVec4Wrapper(ByteBuffer _bb) { return getRootAsVec4Wrapper(_bb, new Vec4Wrapper()); }
  public static Vec4Wrapper getRootAsVec4Wrapper(ByteBuffer _bb, Vec4Wrapper obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startVec4Wrapper(FlatBufferBuilder builder) { builder.startTable(1); }
  public Vec4Wrapper wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }

  public Vec4 getVec4() { return getVec4(new Vec4()); }
  /**
   * The Vec4 is pointed at the field's bytes inside this table, with no indirection; null when the
   * field is absent.
   */
  public Vec4 getVec4(Vec4 obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
}
