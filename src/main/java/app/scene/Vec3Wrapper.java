/*
 * Wraps a single inline struct, read through Vector3, in a one-slot table. Build it by calling
 * startVec3Wrapper, then writing the struct, then calling addVec3 and endVec3Wrapper. addStruct
 * needs the struct to sit at the builder's current position.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Vec3Wrapper extends Table {
  /**
   * An offset of 0 matches the default, so nothing is recorded and getVec3 then returns null.
   */
  public static void addVec3(FlatBufferBuilder builder, int vec3Offset) { builder.addStruct(0, vec3Offset, 0); }
  public static int endVec3Wrapper(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Vec3Wrapper getRootAsVec3Wrapper(ByteBuffer _bb) { return getRootAsVec3Wrapper(_bb, new Vec3Wrapper()); }
  public static Vec3Wrapper getRootAsVec3Wrapper(ByteBuffer _bb, Vec3Wrapper obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startVec3Wrapper(FlatBufferBuilder builder) { builder.startTable(1); }
  public Vec3Wrapper wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }

  public Vector3 getVec3() { return getVec3(new Vector3()); }
  /**
   * The Vector3 is pointed at the field's bytes inside this table, with no indirection; null when
   * the field is absent.
   */
  public Vector3 getVec3(Vector3 obj) { int o = __offset(4); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
}
