/*
 * Reads and writes a nine-slot FlatBuffers table: 16-bit fields in slots 0 to 5, 7 and 8, and one
 * 8-bit field in slot 6. Each adder narrows its int argument and each getter masks the stored
 * value back to unsigned, so values round-trip only within 0 to 65535, or 0 to 255 for slot 6. A
 * zero argument equals every default and is dropped unless the builder forces defaults.
 */
package app.schema;

public final class SamplerState extends com.google.flatbuffers.Table {
  /**
   * The short cast keeps only the low 16 bits, so 70000 is stored as 4464 and read back as 4464.
   */
  public static void addWrapS(com.google.flatbuffers.FlatBufferBuilder builder, int wrapS) { builder.addShort(3, (short) wrapS, 0); }
  public static void addWrapT(com.google.flatbuffers.FlatBufferBuilder builder, int wrapT) { builder.addShort(4, (short) wrapT, 0); }
  public static int createSamplerState(com.google.flatbuffers.FlatBufferBuilder builder,
      int usage_type,
      int mag_filter,
      int min_filter,
      int wrap_s,
      int wrap_t,
      int wrap_r,
      int anisotropy_log2,
      int compare_mode,
      int compare_func) {
    // All the shorts go in before the single byte, packing fields from largest to smallest; the
    // getters find fields through the vtable, so the order affects padding, not the values read
    // back.
    builder.startTable(9);
    SamplerState.addCompareFunc(builder, compare_func);
    SamplerState.addCompareMode(builder, compare_mode);
    SamplerState.addWrapR(builder, wrap_r);
    SamplerState.addWrapT(builder, wrap_t);
    SamplerState.addWrapS(builder, wrap_s);
    SamplerState.addMinFilter(builder, min_filter);
    SamplerState.addMagFilter(builder, mag_filter);
    SamplerState.addUsageType(builder, usage_type);
    SamplerState.addAnisotropyLog2(builder, anisotropy_log2);
    return SamplerState.endSamplerState(builder);
  }

  public static int endSamplerState(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static SamplerState getRootAsSamplerState(java.nio.ByteBuffer _bb) { return getRootAsSamplerState(_bb, new SamplerState()); }
  public static SamplerState getRootAsSamplerState(java.nio.ByteBuffer _bb, SamplerState obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  /**
   * Slot 6 sits at vtable offset 16, that is 4 plus 2 times 6; the 0xFF mask turns the byte -1
   * stored for an argument of 255 back into 255.
   */
  public int getAnisotropyLog2() { int o = __offset(16); return o != 0 ? bb.get(o + bb_pos) & 0xFF : 0; }

  public int getCompareFunc() { int o = __offset(20); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getCompareMode() { int o = __offset(18); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getMagFilter() { int o = __offset(6); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getMinFilter() { int o = __offset(8); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getUsageType() { int o = __offset(4); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getWrapR() { int o = __offset(14); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getWrapS() { int o = __offset(10); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public int getWrapT() { int o = __offset(12); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }

  public SamplerState init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public static void startSamplerState(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(9); }
  /**
   * An argument of 256 narrows to 0, matches the default and is dropped, so getAnisotropyLog2
   * reports 0.
   */
  public static void addAnisotropyLog2(com.google.flatbuffers.FlatBufferBuilder builder, int anisotropyLog2) { builder.addByte(6, (byte) anisotropyLog2, 0x00); }
  public static void addCompareFunc(com.google.flatbuffers.FlatBufferBuilder builder, int compareFunc) { builder.addShort(8, (short) compareFunc, 0); }
  public static void addCompareMode(com.google.flatbuffers.FlatBufferBuilder builder, int compareMode) { builder.addShort(7, (short) compareMode, 0); }
  public static void addMagFilter(com.google.flatbuffers.FlatBufferBuilder builder, int magFilter) { builder.addShort(1, (short) magFilter, 0); }
  public static void addMinFilter(com.google.flatbuffers.FlatBufferBuilder builder, int minFilter) { builder.addShort(2, (short) minFilter, 0); }
  public static void addUsageType(com.google.flatbuffers.FlatBufferBuilder builder, int usageType) { builder.addShort(0, (short) usageType, 0); }
  public static void addWrapR(com.google.flatbuffers.FlatBufferBuilder builder, int wrapR) { builder.addShort(5, (short) wrapR, 0); }
}
