/*
 * Writes and reads a FlatBuffers table holding a vector of Op tables and an sqtAnim flag. The Op
 * tables and then the ops vector must be finished before startMatrixAnim or createMatrixAnim,
 * because the builder cannot open a table while another object is open. AnimFile.matrixAnims hands
 * out MatrixAnim accessors, and ops(j) re-points an Op accessor at each element. An absent vector
 * reads as length 0 with null elements, and an absent flag reads as false.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/// Defines a series of operations that can be applied to a matrix
@SuppressWarnings("unused")
public final class MatrixAnim extends Table {
  public static void startMatrixAnim(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void startOpsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addOps(FlatBufferBuilder builder, int opsOffset) { builder.addOffset(0, opsOffset, 0); }
  public static void addSqtAnim(FlatBufferBuilder builder, boolean sqtAnim) { builder.addBoolean(1, sqtAnim, false); }
  public static int createMatrixAnim(FlatBufferBuilder builder,
      int opsOffset,
      boolean sqtAnim) {
    builder.startTable(2);
    MatrixAnim.addOps(builder, opsOffset);
    MatrixAnim.addSqtAnim(builder, sqtAnim);
    return MatrixAnim.endMatrixAnim(builder);
  }

  /**
   * Elements are pushed last to first because the builder grows backwards, leaving them in data
   * order when read.
   */
  public static int createOpsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static int endMatrixAnim(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static MatrixAnim getRootAsMatrixAnim(ByteBuffer _bb) { return getRootAsMatrixAnim(_bb, new MatrixAnim()); }
  public static MatrixAnim getRootAsMatrixAnim(ByteBuffer _bb, MatrixAnim obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Op ops(int j) { return ops(new Op(), j); }
  /**
   * j must be below opsLength(); j * 4 steps over 4-byte offsets that __indirect follows to each
   * Op table.
   */
  public Op ops(Op obj, int j) { int o = __offset(4); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int opsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public boolean sqtAnim() { int o = __offset(6); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public MatrixAnim init(int _i, ByteBuffer _bb)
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
