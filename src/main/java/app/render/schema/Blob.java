/*
 * Reads and writes a FlatBuffers table whose one slot holds a byte vector. Builders create the
 * vector first, then start, fill and end the table. Readers wrap a finished buffer with
 * getRootAsBlob and read the bytes through the accessors.
 */
package app.render.schema;

public final class Blob extends com.google.flatbuffers.Table {

  public static void startBlob(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  /**
   * Only opens a vector of numElems single bytes. The caller must push the bytes and call
   * endVector before startBlob.
   */
  public static void startDataVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) {
    builder.startVector(1, numElems, 1);
  }

  public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int field0Offset) {
    builder.addOffset(0, field0Offset, 0);
  }

  /**
   * This method opens the table itself, so the byte vector passed as field0Offset must already be
   * finished. FlatBuffers does not allow building a vector while a table is open.
   */
  public static int createBlob(com.google.flatbuffers.FlatBufferBuilder builder,
      int field0Offset) {
    builder.startTable(1);
    Blob.addField0(builder, field0Offset);
    return Blob.endBlob(builder);
  }

  public static int createBytesFromBuffer(com.google.flatbuffers.FlatBufferBuilder builder, java.nio.ByteBuffer data) { return builder.createByteVector(data); }

  public static int createBytesFromArray(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }

  public static int endBlob(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Blob getRootAsBlob(java.nio.ByteBuffer _bb) { return getRootAsBlob(_bb, new Blob()); }

  public static Blob getRootAsBlob(java.nio.ByteBuffer _bb, Blob obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // The root uoffset at the buffer's position is relative to that position. For example,
    // position 0 holding 12 means the table starts at byte 12.
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public int getDataAt(int j) {
    int o = __offset(4);
    // Masking with 0xFF returns the byte unsigned, so a stored -1 reads as 255. An absent vector
    // yields 0, and j must be below getDataLength().
    return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0;
  }


  public java.nio.ByteBuffer getData() { return __vector_as_bytebuffer(4, 1); }

  public java.nio.ByteBuffer getDataInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public int getDataLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public Blob assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
}
