/*
 * Reads and writes a four-slot FlatBuffers table: strings in slots 1 and 3, a nested table in slot
 * 2, and slot 0, which addCompiledMaterial fills and the data accessors read back as a byte
 * vector. Every slot holds an offset, so the strings, the byte vector and the nested table must be
 * finished before startMaterialBlob or createMaterialBlob opens the table.
 */
package app.schema;

public final class MaterialBlob extends com.google.flatbuffers.Table {
  public static int createMaterialBlob(com.google.flatbuffers.FlatBufferBuilder builder,
      int compiled_materialOffset,
      int sha1sumOffset,
      int declOffset,
      int compressed_materialOffset) {
    // Offsets are added from slot 3 down to slot 0. Any offset of 0 matches the default and leaves
    // its slot empty, so the matching getter returns null or length 0.
    builder.startTable(4);
    MaterialBlob.addCompressedMaterial(builder, compressed_materialOffset);
    MaterialBlob.addDecl(builder, declOffset);
    MaterialBlob.addSha1sum(builder, sha1sumOffset);
    MaterialBlob.addCompiledMaterial(builder, compiled_materialOffset);
    return MaterialBlob.endMaterialBlob(builder);
  }

  /**
   * Copies the bytes between the buffer's position and limit into a byte vector and returns its
   * offset, ready to be stored in slot 0.
   */
  public static int createDataVector(com.google.flatbuffers.FlatBufferBuilder builder, java.nio.ByteBuffer data) { return builder.createByteVector(data); }
  public static int createDataVector(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }

  public static int endMaterialBlob(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static MaterialBlob getRootAsMaterialBlob(java.nio.ByteBuffer _bb) { return getRootAsMaterialBlob(_bb, new MaterialBlob()); }
  public static MaterialBlob getRootAsMaterialBlob(java.nio.ByteBuffer _bb, MaterialBlob obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  public static void startMaterialBlob(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(4); }

  /**
   * Opens a vector of numElems one-byte elements with one-byte alignment; bytes are added from
   * last to first, and the vector must be closed with endVector before the table starts.
   */
  public static void startDataVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1);
      }

  public static void addCompiledMaterial(com.google.flatbuffers.FlatBufferBuilder builder, int compiledMaterialOffset) { builder.addOffset(0, compiledMaterialOffset, 0); }

  public static void addCompressedMaterial(com.google.flatbuffers.FlatBufferBuilder builder, int compressedMaterialOffset) { builder.addOffset(3, compressedMaterialOffset, 0); }

  public static void addDecl(com.google.flatbuffers.FlatBufferBuilder builder, int declOffset) { builder.addOffset(2, declOffset, 0); }

  public static void addSha1sum(com.google.flatbuffers.FlatBufferBuilder builder, int sha1sumOffset) { builder.addOffset(1, sha1sumOffset, 0); }


   /**
    * Counts the bytes in the slot 0 vector and gives 0 when the slot is absent, so an empty vector
    * and a missing one look the same.
    */
   public int getDataLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }

  public String getCompressedMaterial() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }

  public java.nio.ByteBuffer getCompressedMaterialAsByteBuffer() { return __vector_as_bytebuffer(10, 1); }

  public java.nio.ByteBuffer getCompressedMaterialInByteBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 10, 1); }

    public Declaration getDecl() { return getDecl(new Declaration()); }

    /**
     * Follows the stored offset with __indirect to the nested table and re-aims obj there, or
     * returns null when slot 2 is absent; the no-argument overload allocates a new object on each
     * call.
     */
    public Declaration getDecl(Declaration obj) { int o = __offset(8); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }

  public String getSha1sum() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

    public java.nio.ByteBuffer getSha1sumAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }

    public java.nio.ByteBuffer getSha1sumInByteBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }

  public MaterialBlob init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }

  // Unsigned byte at index j of the vector in field slot 0
  public int getData(int j) { int o = __offset(4); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }

  public java.nio.ByteBuffer getDataAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public java.nio.ByteBuffer getDataInByteBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
}
