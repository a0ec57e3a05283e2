/*
 * Builds and reads a twelve-field texture table: name and file strings, a raw byte vector, three
 * boolean flags and six unsigned 16-bit settings for filters, wrapping and target type. The adders
 * and getters share the same scalar defaults: min filter 4, mag filter 1, each wrap 4, target type
 * 0 and all flags false. Writing a default leaves the field out, and a missing field reads back as
 * that default. Strings and the data vector must be created before startTextureAsset, because no
 * other object can be written while the table is open.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class TextureAsset extends Table {
  /**
   * Slot 4 maps to vtable offset 12, which is where getPremultiplyAlpha looks.
   */
  public static void addPremultiplyAlpha(FlatBufferBuilder builder, boolean premultiplyAlpha) { builder.addBoolean(4, premultiplyAlpha, false); }
  /**
   * The int is cast to short, so only its low 16 bits survive: 70000 is stored as 4464 and read
   * back as 4464.
   */
  public static void addTargetType(FlatBufferBuilder builder, int targetType) { builder.addShort(10, (short) targetType, (short) 0); }
  /**
   * Passing 4 writes nothing because it equals the default, and getWrapR then returns 4 from its
   * fallback.
   */
  public static void addWrapR(FlatBufferBuilder builder, int wrapR) { builder.addShort(9, (short) wrapR, (short) 4); }
  public static void addWrapS(FlatBufferBuilder builder, int wrapS) { builder.addShort(7, (short) wrapS, (short) 4); }
  public static void addWrapT(FlatBufferBuilder builder, int wrapT) { builder.addShort(8, (short) wrapT, (short) 4); }
  /**
   * Copies the bytes into a new byte vector; the ByteBuffer form takes the bytes remaining in
   * data.
   */
  public static int createDataVector(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static int createDataVector(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static int createTextureAsset(FlatBufferBuilder builder,
      int name,
      int file,
      int data,
      boolean generate_mipmaps,
      boolean premultiply_alpha,
      int min_filter,
      int mag_filter,
      int wrap_s,
      int wrap_t,
      int wrap_r,
      int target_type,
      boolean is_rgbm) {
    // Fields go in largest first, starting with the three 4-byte offsets, then the 2-byte shorts,
    // then the 1-byte booleans, so fewer padding bytes are needed between them.
    builder.startTable(12);
    TextureAsset.addData(builder, data);
    TextureAsset.addFile(builder, file);
    TextureAsset.addName(builder, name);
    TextureAsset.addTargetType(builder, target_type);
    TextureAsset.addWrapR(builder, wrap_r);
    TextureAsset.addWrapT(builder, wrap_t);
    TextureAsset.addWrapS(builder, wrap_s);
    TextureAsset.addMagFilter(builder, mag_filter);
    TextureAsset.addMinFilter(builder, min_filter);
    TextureAsset.addIsRgbm(builder, is_rgbm);
    TextureAsset.addPremultiplyAlpha(builder, premultiply_alpha);
    TextureAsset.addGenerateMipmaps(builder, generate_mipmaps);
    return TextureAsset.endTextureAsset(builder);
  }

  public static int endTextureAsset(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static TextureAsset getRootAsTextureAsset(ByteBuffer _bb) { return getRootAsTextureAsset(_bb, new TextureAsset()); }
  public static TextureAsset getRootAsTextureAsset(ByteBuffer _bb, TextureAsset obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrapAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * Elements are single bytes with byte alignment; after adding numElems bytes, the vector must be
   * ended before the table is started.
   */
  public static void startDataVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static void startTextureAsset(FlatBufferBuilder builder) { builder.startTable(12); }
  public static void addData(FlatBufferBuilder builder, int dataOffset) { builder.addOffset(2, dataOffset, 0); }
  public static void addFile(FlatBufferBuilder builder, int fileOffset) { builder.addOffset(1, fileOffset, 0); }
  public static void addGenerateMipmaps(FlatBufferBuilder builder, boolean generateMipmaps) { builder.addBoolean(3, generateMipmaps, false); }
  public static void addIsRgbm(FlatBufferBuilder builder, boolean isRgbm) { builder.addBoolean(11, isRgbm, false); }
  public static void addMagFilter(FlatBufferBuilder builder, int magFilter) { builder.addShort(6, (short) magFilter, (short) 1); }
  public static void addMinFilter(FlatBufferBuilder builder, int minFilter) { builder.addShort(5, (short) minFilter, (short) 4); }
  public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public TextureAsset wrapAt(int i, ByteBuffer _bb) { initAt(i, _bb); return this; }
  public void initAt(int i, ByteBuffer _bb) { bb_pos = i; bb = _bb; __reset(i, _bb); }

  /**
   * The byte is masked to the range 0 to 255, so a stored 0xFF reads as 255; j must be below
   * getDataLength(), and 0 is returned when no vector was written.
   */
  public int getData(int j) { int o = __offset(8); return o != 0 ? ((int) (bb.get(__vector(o) + j * 1))) & 0xFF : 0; }
  public ByteBuffer getDataAsByteBuffer() { return __vector_as_bytebuffer(8, 1); }
  public ByteBuffer getDataAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 8, 1); }
  /**
   * Zero means either an empty vector or no vector written at all.
   */
  public int getDataLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Null when no file string was written; getFileAsByteBuffer exposes the raw UTF-8 bytes without
   * building a String.
   */
  public String getFile() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getFileAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getFileAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  /**
   * Any nonzero byte counts as true.
   */
  public boolean getGenerateMipmaps() { int o = __offset(10); return o != 0 ? 0 != bb.get(o + bb_pos) : false; }
  public boolean getIsRgbm() { int o = __offset(26); return o != 0 ? 0 != bb.get(o + bb_pos) : false; }
  /**
   * Vtable offset 16 is slot 6; the short is masked so stored values read as 0 to 65535, and a
   * missing field yields 1.
   */
  public int getMagFilter() { int o = __offset(16); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 1; }
  public int getMinFilter() { int o = __offset(14); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 4; }
  public String getName() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getNameAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getNameAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public boolean getPremultiplyAlpha() { int o = __offset(12); return o != 0 ? 0 != bb.get(o + bb_pos) : false; }
  public int getTargetType() { int o = __offset(24); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 0; }
  public int getWrapR() { int o = __offset(22); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 4; }
  public int getWrapS() { int o = __offset(18); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 4; }
  public int getWrapT() { int o = __offset(20); return o != 0 ? ((int) bb.getShort(o + bb_pos)) & 0xFFFF : 4; }
}
