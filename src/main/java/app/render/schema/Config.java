/*
 * Reads and builds a table record of sixteen optional fields: two strings, a vector of strings,
 * two ints, three floats and eight booleans. Readers find each field through the table's vtable
 * and fall back to a fixed default when it is absent. Writers add fields between startConfig and
 * endConfig, and each add uses the same default as its reader, so a field equal to its default can
 * be left out without changing what is read. Strings and the colors vector must be built before
 * startConfig, because the builder cannot start another object while a table is open.
 */
package app.render.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Config extends com.google.flatbuffers.Table {
  public static Config getRootAsConfig(ByteBuffer _bb) { return getRootAsConfig(_bb, new Config()); }
  /**
   * Sets the buffer's byte order to little-endian, which also changes the caller's buffer, then
   * reads the 4-byte root offset at the current position and adds that position. For example,
   * position 8 holding 16 puts the table at byte 24.
   */
  public static Config getRootAsConfig(ByteBuffer _bb, Config obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void init(int _i, ByteBuffer _bb) { bb_pos = _i; bb = _bb; __reset(_i, _bb); }
  public Config assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  /**
   * __offset takes a vtable slot equal to 4 + 2 × field id, so field 4 maps to slot 12, and it
   * returns 0 when the field was not written. In that case the result is -1, the same default
   * addIndex compares against.
   */
  public int index() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : -1; }
  public int id() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 4; }
  public String name() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer nameInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public boolean isValid() { int o = __offset(8); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public float scale() { int o = __offset(10); return o != 0 ? bb.getFloat(o + bb_pos) : 1.0f; }
  public float fov() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 45.0f; }
  public boolean smooth() { int o = __offset(18); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean flag() { int o = __offset(24); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public String title() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer titleAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer titleInByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public boolean debug() { int o = __offset(34); return o != 0 ? 0!=bb.get(o + bb_pos) : true; }
  public boolean locked() { int o = __offset(26); return o != 0 ? 0!=bb.get(o + bb_pos) : true; }
  public boolean active() { int o = __offset(22); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean invert() { int o = __offset(20); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean hidden() { int o = __offset(28); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  /**
   * j must lie in 0 to colorsLength() - 1. Each element is a 4-byte offset, so element j is found
   * j × 4 bytes past the vector start and followed to its string. An absent vector gives null for
   * any j.
   */
  public String colors(int j) { int o = __offset(32); return o != 0 ? __string(__vector(o) + j * 4) : null; }
  public int colorsLength() { int o = __offset(32); return o != 0 ? __vector_len(o) : 0; }
  public float ratio() { int o = __offset(30); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  /**
   * Adds the 4-byte fields (offsets, floats and ints) before the 1-byte booleans so the builder
   * needs less alignment padding. Each add names its own field id, so the call order changes only
   * the byte layout and not which slot a value lands in.
   */
  public static int createConfig(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset, int titleOffset, boolean valid, float scale, int index, float fov, int id, boolean smooth, boolean invert, boolean active, boolean flag, boolean locked, boolean hidden, float ratio, int colorsOffset, boolean debug) {
    builder.startTable(16);
    Config.addColors(builder, colorsOffset);
    Config.addRatio(builder, ratio);
    Config.addId(builder, id);
    Config.addFov(builder, fov);
    Config.addIndex(builder, index);
    Config.addScale(builder, scale);
    Config.addTitle(builder, titleOffset);
    Config.addName(builder, nameOffset);
    Config.addDebug(builder, debug);
    Config.addHidden(builder, hidden);
    Config.addLocked(builder, locked);
    Config.addFlag(builder, flag);
    Config.addActive(builder, active);
    Config.addInvert(builder, invert);
    Config.addSmooth(builder, smooth);
    Config.addValid(builder, valid);
    return Config.endConfig(builder);
  }

  public static void startConfig(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(16); }
  /**
   * Each add call names its field id and default, and by default the builder skips a value equal
   * to that default. For offsets the default is 0, so a zero offset means no name, and name() then
   * returns null.
   */
  public static void addName(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void addTitle(com.google.flatbuffers.FlatBufferBuilder builder, int titleOffset) { builder.addOffset(1, titleOffset, 0); }
  public static void addValid(com.google.flatbuffers.FlatBufferBuilder builder, boolean valid) { builder.addBoolean(2, valid, false); }
  public static void addScale(com.google.flatbuffers.FlatBufferBuilder builder, float scale) { builder.addFloat(3, scale, 1.0); }
  public static void addIndex(com.google.flatbuffers.FlatBufferBuilder builder, int index) { builder.addInt(4, index, -1); }
  public static void addFov(com.google.flatbuffers.FlatBufferBuilder builder, float fov) { builder.addFloat(5, fov, 45.0); }
  public static void addId(com.google.flatbuffers.FlatBufferBuilder builder, int id) { builder.addInt(6, id, 4); }
  public static void addSmooth(com.google.flatbuffers.FlatBufferBuilder builder, boolean smooth) { builder.addBoolean(7, smooth, false); }
  public static void addInvert(com.google.flatbuffers.FlatBufferBuilder builder, boolean invert) { builder.addBoolean(8, invert, false); }
  public static void addActive(com.google.flatbuffers.FlatBufferBuilder builder, boolean active) { builder.addBoolean(9, active, false); }
  public static void addFlag(com.google.flatbuffers.FlatBufferBuilder builder, boolean flag) { builder.addBoolean(10, flag, false); }
  /**
   * locked defaults to true both here and in locked(), so only a false value is actually stored.
   */
  public static void addLocked(com.google.flatbuffers.FlatBufferBuilder builder, boolean locked) { builder.addBoolean(11, locked, true); }
  public static void addHidden(com.google.flatbuffers.FlatBufferBuilder builder, boolean hidden) { builder.addBoolean(12, hidden, false); }
  public static void addRatio(com.google.flatbuffers.FlatBufferBuilder builder, float ratio) { builder.addFloat(13, ratio, 0.0); }
  public static void addColors(com.google.flatbuffers.FlatBufferBuilder builder, int colorsOffset) { builder.addOffset(14, colorsOffset, 0); }
  /**
   * Pushes the offsets from last to first because the builder fills backwards, which makes data[0]
   * element 0. Each entry must be an offset the builder already returned, such as one from
   * createString.
   */
  public static int createColorsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void startColorsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void addDebug(com.google.flatbuffers.FlatBufferBuilder builder, boolean debug) { builder.addBoolean(15, debug, true); }
  public static int endConfig(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
