/*
 * Reads and builds a table record of twelve optional fields: two byte vectors, an unsigned short
 * vector, an unsigned int vector, two vectors of 8-byte inline pairs, vectors of offsets to
 * Variable, TileValue and Ref tables, an unsigned version number and a validity flag. Readers
 * widen the stored signed Java values to their unsigned range with masks. When a field is absent
 * they return 0, null or the field's default. Every vector must be created before startScene; the
 * fields are then added with the add calls, and endScene finishes the table and returns its
 * offset.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Scene extends com.google.flatbuffers.Table {
  public static Scene getRootAsScene(ByteBuffer _bb) { return getRootAsScene(_bb, new Scene()); }
  /**
   * Switches the buffer to little-endian, then adds the root offset read at the current position
   * to that position to find the table.
   */
  public static Scene getRootAsScene(ByteBuffer _bb, Scene obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
  public Scene assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * Masking with 0xFF turns the signed byte into a value from 0 to 255, so a stored 0xF0, read as
   * -16, comes back as 240. An absent vector reads as 0 for any j; otherwise j must be below
   * indicesLength().
   */
  public int indices(int j) { int o = __offset(4); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int indicesLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer indicesAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer indicesInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  /**
   * Elements are 2 bytes apart, and the 0xFFFF mask maps a stored -1 to 65535.
   */
  public int maps(int j) { int o = __offset(6); return o != 0 ? bb.getShort(__vector(o) + j * 2) & 0xFFFF : 0; }
  public int mapsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer mapsAsByteBuffer() { return __vector_as_bytebuffer(6, 2); }
  public ByteBuffer mapsInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 2); }
  /**
   * Returns a long so the whole range 0 to 4294967295 fits: the mask turns an int of -1 into
   * 4294967295.
   */
  public long stamps(int j) { int o = __offset(8); return o != 0 ? bb.getInt(__vector(o) + j * 4) & 0xFFFFFFFFL : 0L; }
  public int stampsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer stampsAsByteBuffer() { return __vector_as_bytebuffer(8, 4); }
  public ByteBuffer stampsInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 4); }
  public LongPair links(int j) { return links(new LongPair(), j); }
  /**
   * Struct elements are stored inline at 8 bytes each, so obj is pointed straight at __vector(o) +
   * j × 8 with no __indirect. For j = 3 that is 24 bytes into the vector.
   */
  public LongPair links(LongPair obj, int j) { int o = __offset(10); return o != 0 ? obj.assign(__vector(o) + j * 8, bb) : null; }
  public int linksLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public Variable properties(int j) { return properties(new Variable(), j); }
  /**
   * Unlike links and pairs, these elements are 4-byte offsets, and __indirect follows each one to
   * its Variable table.
   */
  public Variable properties(Variable obj, int j) { int o = __offset(12); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int propertiesLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public ScenePair pairs(int j) { return pairs(new ScenePair(), j); }
  public ScenePair pairs(ScenePair obj, int j) { int o = __offset(14); return o != 0 ? obj.assign(__vector(o) + j * 8, bb) : null; }
  public int pairsLength() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }
  public long version() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  /**
   * Defaults to true when absent, matching the true default in addValid, so a scene written
   * without the flag still reads as valid.
   */
  public boolean isValid() { int o = __offset(18); return o != 0 ? 0!=bb.get(o + bb_pos) : true; }
  public int data(int j) { int o = __offset(20); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int dataLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  public ByteBuffer dataAsByteBuffer() { return __vector_as_bytebuffer(20, 1); }
  public ByteBuffer dataInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 20, 1); }
  public TileValue tiles(int j) { return tiles(new TileValue(), j); }
  public TileValue tiles(TileValue obj, int j) { int o = __offset(22); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int tilesLength() { int o = __offset(22); return o != 0 ? __vector_len(o) : 0; }
  public ScenePair extraPairs(int j) { return extraPairs(new ScenePair(), j); }
  public ScenePair extraPairs(ScenePair obj, int j) { int o = __offset(24); return o != 0 ? obj.assign(__vector(o) + j * 8, bb) : null; }
  public int extraPairsLength() { int o = __offset(24); return o != 0 ? __vector_len(o) : 0; }
  public Ref refs(Ref obj, int j) { int o = __offset(26); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public Ref refs(int j) { return refs(new Ref(), j); }
  public int refsLength() { int o = __offset(26); return o != 0 ? __vector_len(o) : 0; }

  /**
   * The 4-byte offsets and version go in first and the 1-byte valid flag goes last, which keeps
   * alignment padding down. Each add names its own field id, so reordering the calls changes only
   * the byte layout.
   */
  public static int createScene(com.google.flatbuffers.FlatBufferBuilder builder, int indicesOffset, int mapsOffset, int stampsOffset, int linksOffset, int propertiesOffset, int pairsOffset, long version, boolean valid, int dataOffset, int tilesOffset, int extraPairsOffset, int refsOffset) {
    builder.startTable(12);
    Scene.addRefs(builder, refsOffset);
    Scene.addExtraPairs(builder, extraPairsOffset);
    Scene.addTiles(builder, tilesOffset);
    Scene.addData(builder, dataOffset);
    Scene.addVersion(builder, version);
    Scene.addPairs(builder, pairsOffset);
    Scene.addProperties(builder, propertiesOffset);
    Scene.addLinks(builder, linksOffset);
    Scene.addStamps(builder, stampsOffset);
    Scene.addMaps(builder, mapsOffset);
    Scene.addIndices(builder, indicesOffset);
    Scene.addValid(builder, valid);
    return Scene.endScene(builder);
  }

  public static void startScene(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(12); }
  public static void addIndices(com.google.flatbuffers.FlatBufferBuilder builder, int indicesOffset) { builder.addOffset(0, indicesOffset, 0); }
  /**
   * Both overloads copy the bytes into a vector of 1-byte elements in one call. The short and int
   * vectors below are instead pushed element by element in reverse.
   */
  public static int createIndicesVector(com.google.flatbuffers.FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createIndicesVector(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static void startIndicesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void addMaps(com.google.flatbuffers.FlatBufferBuilder builder, int mapsOffset) { builder.addOffset(1, mapsOffset, 0); }
  /**
   * Iterating from the last index keeps data[0] as element 0, because the builder fills from the
   * end.
   */
  public static int createMapsVector(com.google.flatbuffers.FlatBufferBuilder builder, short[] data) { builder.startVector(2, data.length, 2); for (int i = data.length - 1; i >= 0; i--) builder.addShort(data[i]); return builder.endVector(); }
  public static void startMapsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(2, numElems, 2); }
  public static void addStamps(com.google.flatbuffers.FlatBufferBuilder builder, int stampsOffset) { builder.addOffset(2, stampsOffset, 0); }
  public static int createStampsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void startStampsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addLinks(com.google.flatbuffers.FlatBufferBuilder builder, int linksOffset) { builder.addOffset(3, linksOffset, 0); }
  /**
   * Struct vectors have no create helper. After this call the caller writes each 8-byte element,
   * last element first, then calls builder.endVector() to get the offset for addLinks. The final 4
   * is the element alignment.
   */
  public static void startLinksVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  public static void addProperties(com.google.flatbuffers.FlatBufferBuilder builder, int propertiesOffset) { builder.addOffset(4, propertiesOffset, 0); }
  public static int createPropertiesVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startPropertiesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addPairs(com.google.flatbuffers.FlatBufferBuilder builder, int pairsOffset) { builder.addOffset(5, pairsOffset, 0); }
  public static void startPairsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  /**
   * The unsigned value is stored through a cast to int, so only the low 32 bits survive. For
   * example, 4294967296 becomes 0, which equals the default and is not written, so version() then
   * reads 0.
   */
  public static void addVersion(com.google.flatbuffers.FlatBufferBuilder builder, long version) { builder.addInt(6, (int)version, 0); }
  /**
   * true is the default here, so only a false value takes space in the table.
   */
  public static void addValid(com.google.flatbuffers.FlatBufferBuilder builder, boolean valid) { builder.addBoolean(7, valid, true); }
  public static void addData(com.google.flatbuffers.FlatBufferBuilder builder, int dataOffset) { builder.addOffset(8, dataOffset, 0); }
  public static int createDataVector(com.google.flatbuffers.FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createDataVector(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static void startDataVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void addTiles(com.google.flatbuffers.FlatBufferBuilder builder, int tilesOffset) { builder.addOffset(9, tilesOffset, 0); }
  public static int createTilesVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startTilesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addExtraPairs(com.google.flatbuffers.FlatBufferBuilder builder, int extraPairsOffset) { builder.addOffset(10, extraPairsOffset, 0); }
  /**
   * Used like startLinksVector: write the 8-byte ScenePair elements in reverse, call endVector,
   * and pass the result to addExtraPairs.
   */
  public static void startExtraPairsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(8, numElems, 4); }
  public static void addRefs(com.google.flatbuffers.FlatBufferBuilder builder, int refsOffset) { builder.addOffset(11, refsOffset, 0); }
  public static int createRefsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startRefsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * endTable writes the vtable and returns the table's offset, which a parent field or the
   * builder's finish step can then use.
   */
  public static int endScene(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
