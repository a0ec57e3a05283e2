/*
 * Builds and reads a FlatBuffers table with three slots: a title string, a vector of offsets to
 * Wrapper tables, and a vector of ints. Strings and vectors are created first, then passed by
 * offset to createGroup or to the start/add/end calls. Readers open a buffer with getRootAsGroup
 * and index the vectors by position.
 */
package app.render.schema;

public final class Group extends com.google.flatbuffers.Table {

  public static int createIntVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // The builder writes from the end of the buffer backward, so adding in reverse leaves data[0]
    // first. For {1, 2, 3} the adds go 3, 2, 1 and the reads return 1, 2, 3.
    for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
    return builder.endVector();
  }

  public static int createItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Each element should be the offset of an already finished Wrapper table. addOffset stores it
    // relative to its own position.
    for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
    return builder.endVector();
  }

  public static int createGroup(com.google.flatbuffers.FlatBufferBuilder builder,
      int field0Offset,
      int field1Offset,
      int field2Offset) {
    builder.startTable(3);
    // Each add call names its slot, so the reading accessors find every field by slot whatever
    // order the fields were added in.
    Group.addField2(builder, field2Offset);
    Group.addField1(builder, field1Offset);
    Group.addField0(builder, field0Offset);
    return Group.endGroup(builder);
  }

  public static int endGroup(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static Group getRootAsGroup(java.nio.ByteBuffer _bb) { return getRootAsGroup(_bb, new Group()); }

  public static Group getRootAsGroup(java.nio.ByteBuffer _bb, Group obj) {
    _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb));
  }

  /**
   * Only opens a vector of numElems four-byte elements. The caller fills it and calls endVector.
   */
  public static void startItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static void startCountsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) {
    builder.startVector(4, numElems, 4);
  }

  public static void startGroup(com.google.flatbuffers.FlatBufferBuilder builder) {
    builder.startTable(3);
  }

  public static void addField2(com.google.flatbuffers.FlatBufferBuilder builder, int field2Offset) {
    builder.addOffset(2, field2Offset, 0);
  }

  public static void addField1(com.google.flatbuffers.FlatBufferBuilder builder, int field1Offset) {
    builder.addOffset(1, field1Offset, 0);
  }

  public static void addField0(com.google.flatbuffers.FlatBufferBuilder builder, int field0Offset) {
    builder.addOffset(0, field0Offset, 0);
  }

  public Wrapper getItem(int j) { return getItem(new Wrapper(), j); }

  public Wrapper getItem(Wrapper obj, int j) {
    int o = __offset(6);
    // Steps 4 bytes per element and follows the stored relative offset to the Wrapper's table. It
    // returns null when the vector is absent and reuses obj instead of allocating.
    return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null;
  }

  public int getItemsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Slot 0 sits at vtable offset 4, slot 1 at 6 and slot 2 at 8. That is how the title, items and
   * counts accessors map to the fields added above.
   */
  public String getTitle() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public java.nio.ByteBuffer getTitleBuffer() { return __vector_as_bytebuffer(4, 1); }


  public java.nio.ByteBuffer getTitleInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public Group assign(int _i, java.nio.ByteBuffer _bb) {
    init(_i, _bb);
    return this;
  }

  public void init(int _i, java.nio.ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }

  public int getCountsAt(int j) {
    int o = __offset(8);
    return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0;
  }


  public java.nio.ByteBuffer getCounts() { return __vector_as_bytebuffer(8, 4); }

  public java.nio.ByteBuffer getCountsInBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 4); }

  public int getCountsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
}
