/*
 * Reads and builds a table record that links to other records: a vector of Config tables, a vector
 * of Group2 entries, a single Label, a single Details and a vector of Texture entries. Each reader
 * follows a 4-byte relative offset from the field or vector slot to its target and points a
 * reusable object there, returning null when the field is absent. Building runs bottom-up: every
 * child record and each vector of their offsets must exist before startLevel. The add calls then
 * store those offsets, and endLevel closes the table.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Level extends com.google.flatbuffers.Table {
  public static Level getRootAsLevel(ByteBuffer _bb) { return getRootAsLevel(_bb, new Level()); }
  /**
   * Switches the buffer to little-endian, then adds the root offset read at the current position
   * to that position to locate the table.
   */
  public static Level getRootAsLevel(ByteBuffer _bb, Level obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
  public Level assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public Config config(int j) { return config(new Config(), j); }
  /**
   * __vector gives the start of the offset vector, and each element is 4 bytes, so element 2 sits
   * 8 bytes in. __indirect then adds the stored relative offset to reach the Config table. j must
   * be below configLength().
   */
  public Config config(Config obj, int j) { int o = __offset(4); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int configLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public Group2 layers(int j) { return layers(new Group2(), j); }
  /**
   * Unlike config, this passes the element position to obj through init rather than assign, and
   * returns the result of that call.
   */
  public Group2 layers(Group2 obj, int j) { int o = __offset(6); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int layersLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public Label label() { return label(new Label()); }
  /**
   * A single table field stores one relative offset inside the table itself, so __indirect starts
   * from o + bb_pos instead of from a vector element.
   */
  public Label label(Label obj) { int o = __offset(8); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public Details details() { return details(new Details()); }
  public Details details(Details obj) { int o = __offset(10); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public Texture options(int j) { return options(new Texture(), j); }
  public Texture options(Texture obj, int j) { int o = __offset(12); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int optionsLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }

  /**
   * All five fields are 4-byte offsets, so the order of the add calls has no effect on padding. An
   * offset of 0 matches the default and leaves that field out.
   */
  public static int createLevel(com.google.flatbuffers.FlatBufferBuilder builder, int configOffset, int layersOffset, int labelOffset, int detailsOffset, int optionsOffset) {
    builder.startTable(5);
    Level.addOptions(builder, optionsOffset);
    Level.addDetails(builder, detailsOffset);
    Level.addLabel(builder, labelOffset);
    Level.addLayers(builder, layersOffset);
    Level.addConfig(builder, configOffset);
    return Level.endLevel(builder);
  }

  public static void startLevel(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(5); }
  public static void addConfig(com.google.flatbuffers.FlatBufferBuilder builder, int configOffset) { builder.addOffset(0, configOffset, 0); }
  /**
   * Pushes from the last element back to the first so that data[0] becomes element 0 in the
   * finished vector.
   */
  public static int createConfigVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startConfigVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addLayers(com.google.flatbuffers.FlatBufferBuilder builder, int layersOffset) { builder.addOffset(1, layersOffset, 0); }
  public static int createLayersVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startLayersVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addLabel(com.google.flatbuffers.FlatBufferBuilder builder, int labelOffset) { builder.addOffset(2, labelOffset, 0); }
  public static void addDetails(com.google.flatbuffers.FlatBufferBuilder builder, int detailsOffset) { builder.addOffset(3, detailsOffset, 0); }
  public static void addOptions(com.google.flatbuffers.FlatBufferBuilder builder, int optionsOffset) { builder.addOffset(4, optionsOffset, 0); }
  public static int createOptionsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startOptionsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int endLevel(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
