/*
 * Writes and reads a FlatBuffers table for one operation: an id byte, a type byte, and a union
 * made of a valueType byte plus an offset to the value table. The reader picks the table class to
 * pass to value() from valueType(); value() only re-points that object at the stored offset. Ops
 * are built before the MatrixAnim that lists them and are read back through MatrixAnim.ops.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Op extends Table {
  public static Op getRootAsOp(ByteBuffer _bb, Op obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public static void startOp(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void addId(FlatBufferBuilder builder, byte id) { builder.addByte(0, id, 0); }
  public static void addType(FlatBufferBuilder builder, byte type) { builder.addByte(1, type, 0); }
  public static void addValueOffset(FlatBufferBuilder builder, int valueOffset) { builder.addOffset(3, valueOffset, 0); }
  public static void addValueType(FlatBufferBuilder builder, byte valueType) { builder.addByte(2, valueType, 0); }
  /**
   * The offset is added first and the three bytes after it, which keeps alignment padding small.
   * Bytes equal to 0 and a 0 offset are not stored and read back as 0 or null.
   */
  public static int createOp(FlatBufferBuilder builder,
      byte id,
      byte type,
      byte valueType,
      int valueOffset) {
    builder.startTable(4);
    Op.addValueOffset(builder, valueOffset);
    Op.addValueType(builder, valueType);
    Op.addType(builder, type);
    Op.addId(builder, id);
    return Op.endOp(builder);
  }

  public static int endOp(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static Op getRootAsOp(ByteBuffer _bb) { return getRootAsOp(_bb, new Op()); }
  public byte id() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte type() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public Table value(Table obj) { int o = __offset(10); return o != 0 ? __union(obj, o + bb_pos) : null; }
  public byte valueType() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public Op init(int _i, ByteBuffer _bb)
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
