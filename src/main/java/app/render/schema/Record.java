/*
 * Builds and reads a FlatBuffers table with seven slots: an unsigned 32-bit sequence and six
 * vectors of unsigned bytes, shorts and 32-bit values. The static create*Vector helpers write each
 * vector first. Their offsets then go to createRecord, or to startRecord, the addField calls and
 * endRecord. Readers open a buffer with getRootAsRecord and read each vector element by element or
 * as a ByteBuffer.
 */
package app.render.schema;

public final class Record extends com.google.flatbuffers.Table {

  public static int createRecord(com.google.flatbuffers.FlatBufferBuilder builder,
      long sequence,
      int field1,
      int field2,
      int field3,
      int field4,
      int field5,
      int field6) {
    // Slot k is read at vtable offset 4 + 2k. So sequence is at 4, field1 at 6 (flags), field2 at
    // 8 (offsets), field3 at 10 (levels), field4 at 12 (payload), field5 at 14 (hashes) and field6
    // at 16 (codes).
    builder.startTable(7);
    Record.addField6(builder, field6);
    Record.addField5(builder, field5);
    Record.addField4(builder, field4);
    Record.addField3(builder, field3);
    Record.addField2(builder, field2);
    Record.addField1(builder, field1);
    // Adding sequence last still places it in slot 0, because every field is found by its slot,
    // not by when it was added.
    Record.addLong(builder, sequence);
    return Record.endRecord(builder);
  }

  public static int createByteBufferVector(com.google.flatbuffers.FlatBufferBuilder builder, java.nio.ByteBuffer data) { return builder.createByteVector(data); }

  public static int createByteArrayVector(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }

  public static int createShortVector(com.google.flatbuffers.FlatBufferBuilder builder, short[] data) {
    builder.startVector(2, data.length, 2);
    // Shorts are added from the last element backward because the builder grows toward the front
    // of the buffer. This leaves data[0] first when read.
    for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]);
    return builder.endVector();
  }

  public static int createIntVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Uses the same reverse fill as the short helper, with 4-byte elements aligned to 4.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static int createByteBufferVectorAlt(com.google.flatbuffers.FlatBufferBuilder builder, java.nio.ByteBuffer data) { return builder.createByteVector(data); }

  public static int createByteArrayVectorAlt(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }

  /**
   * Builds the same layout as createShortVector.
   */
  public static int createShortVectorAlt(com.google.flatbuffers.FlatBufferBuilder builder, short[] data) {
    builder.startVector(2, data.length, 2);
    for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]);
    return builder.endVector();
  }

  public static int createIntVectorAlt(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static int endRecord(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Record getRootAsRecord(java.nio.ByteBuffer _bb) { return getRootAsRecord(_bb, new Record()); }

  public static Record getRootAsRecord(java.nio.ByteBuffer _bb, Record obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // Forces little-endian order on the caller's buffer, then adds the root offset stored at its
    // position to that position to find the table.
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  public static void startRecord(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(7);
  }

  public static void addByte(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(1, v, 1);
  }

  public static void addShort(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(2, v, 2);
  }

  public static void addInt(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(4, v, 4);
  }

  public static void addUByte(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(1, v, 1);
  }

  public static void addUShort(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(2, v, 2);
  }

  public static void addUInt(com.google.flatbuffers.FlatBufferBuilder builder, int v) {
    builder.startVector(4, v, 4);
  }

  public static void addLong(com.google.flatbuffers.FlatBufferBuilder builder, long v) {
    // Only the low 32 bits of v are written, so 4294967297L stores 1. A truncated value of 0
    // equals the default and is left out.
    builder.addInt(0, (int) v, 0);
  }

  public static void addField4(com.google.flatbuffers.FlatBufferBuilder builder, int field4Offset) {
    builder.addOffset(4, field4Offset, 0);
  }

  public static void addField6(com.google.flatbuffers.FlatBufferBuilder builder, int field6Offset) {
    builder.addOffset(6, field6Offset, 0);
  }

  public static void addField5(com.google.flatbuffers.FlatBufferBuilder builder, int field5Offset) {
    builder.addOffset(5, field5Offset, 0);
  }

  public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int field1Offset) {
    builder.addOffset(1, field1Offset, 0);
  }

  public static void addField3(com.google.flatbuffers.FlatBufferBuilder builder, int field3Offset) {
    builder.addOffset(3, field3Offset, 0);
  }

  public static void addField2(com.google.flatbuffers.FlatBufferBuilder builder, int field2Offset) {
    builder.addOffset(2, field2Offset, 0);
  }

  public long getSequence() {
    int o = __offset(4);
    // Masking with 0xFFFFFFFFL gives 0 to 4294967295, so any long in that range survives a write
    // and read unchanged.
    return o != 0 ? (long) bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
  }

  public int getPayloadAt(int j) {
    int o = __offset(12);
    // Element j is at the vector start plus j bytes. Masking yields 0 to 255, and j must be below
    // getPayloadLength().
    return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0;
  }


  public java.nio.ByteBuffer getPayload() { return __vector_as_bytebuffer(12, 1); }

  public java.nio.ByteBuffer getPayloadInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 12, 1); }

  public int getPayloadLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }

  public int getCodesAt(int j) {
    int o = __offset(16);
    // Shorts are read unsigned, so a stored -1 reads as 65535. An absent vector gives 0.
    return o != 0 ? bb.getShort(__vector(o) + j * 2) & 0xFFFF : 0;
  }


  public java.nio.ByteBuffer getCodes() { return __vector_as_bytebuffer(16, 2); }

  public java.nio.ByteBuffer getCodesInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 16, 2); }

  public int getCodesLength() { int o = __offset(16); return o != 0 ? __vector_len(o) : 0; }

  public long getHashesAt(int j) {
    int o = __offset(14);
    // Elements are 4 bytes apart and are read as unsigned 32-bit values widened to long.
    return o != 0 ? (long) bb.getInt(__vector(o) + j * 4) & 0xFFFFFFFFL : 0;
  }


  public java.nio.ByteBuffer getHashes() { return __vector_as_bytebuffer(14, 4); }

  public java.nio.ByteBuffer getHashesInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 14, 4); }

  public int getHashesLength() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }

  public int getFlagsAt(int j) {
    int o = __offset(6);
    // The flags vector lives in slot 1, right after sequence.
    return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0;
  }


  public java.nio.ByteBuffer getFlags() { return __vector_as_bytebuffer(6, 1); }

  public java.nio.ByteBuffer getFlagsInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }

  public int getFlagsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  public int getLevelsAt(int j) {
    int o = __offset(10);
    // Uses the same unsigned 16-bit read as the codes vector, from slot 3.
    return o != 0 ? bb.getShort(__vector(o) + j * 2) & 0xFFFF : 0;
  }


  public java.nio.ByteBuffer getLevels() { return __vector_as_bytebuffer(10, 2); }

  public java.nio.ByteBuffer getLevelsInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 10, 2); }

  public int getLevelsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }

  public long getOffsetsAt(int j) {
    int o = __offset(8);
    // Uses the same unsigned 32-bit read as the hashes vector, from slot 2.
    return o != 0 ? (long) bb.getInt(__vector(o) + j * 4) & 0xFFFFFFFFL : 0;
  }


  public java.nio.ByteBuffer getOffsets() { return __vector_as_bytebuffer(8, 4); }

  public java.nio.ByteBuffer getOffsetsInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 4); }

  public int getOffsetsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }

  public Record assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  /**
   * Sets the position and buffer that every accessor reads from. __reset also locates the table's
   * vtable, which __offset uses for each field lookup.
   */
  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
}
