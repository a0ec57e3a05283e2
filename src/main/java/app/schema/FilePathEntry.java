/*
 * Reads and writes a two-slot FlatBuffers table that pairs a string in slot 0 with an int in slot
 * 1. The string's offset must exist before startFilePathEntry or createFilePathEntry opens the
 * table, because a builder cannot build a string while a table is open. The add calls then go
 * between start and end. Readers get the string decoded or as raw bytes, and the int through
 * getUsage.
 */
package app.schema;

public final class FilePathEntry extends com.google.flatbuffers.Table {
  public static void startFilePathEntry(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * A pathOffset of 0 equals the default and leaves slot 0 absent, so getPath returns null.
   */
  public static void addPath(com.google.flatbuffers.FlatBufferBuilder builder, int pathOffset) { builder.addOffset(0, pathOffset, 0); }
  public static void addUsage(com.google.flatbuffers.FlatBufferBuilder builder, int usage) { builder.addInt(1, usage, 0); }
  public static int createFilePathEntry(com.google.flatbuffers.FlatBufferBuilder builder,
      int pathOffset,
      int usage) {
    builder.startTable(2);
    FilePathEntry.addUsage(builder, usage);
    FilePathEntry.addPath(builder, pathOffset);
    return FilePathEntry.endFilePathEntry(builder);
  }

  public static int endFilePathEntry(com.google.flatbuffers.FlatBufferBuilder builder) {
    return builder.endTable();
  }


  public static FilePathEntry getRootAsFilePathEntry(java.nio.ByteBuffer _bb) { return getRootAsFilePathEntry(_bb, new FilePathEntry()); }
  public static FilePathEntry getRootAsFilePathEntry(java.nio.ByteBuffer _bb, FilePathEntry obj) { _bb.order(java.nio.ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

  /**
   * Gives the string's UTF-8 bytes without decoding them, or null when slot 0 is absent.
   */
  public java.nio.ByteBuffer getPathAsByteBuffer() { return __vector_as_bytebuffer(4, 1); }

  public java.nio.ByteBuffer getPathInByteBuffer(java.nio.ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  public int getUsage() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public FilePathEntry init(int _i, java.nio.ByteBuffer _bb) { reset(_i, _bb); return this; }
  // Points this accessor at the table at _i and caches its vtable bounds
  public void reset(int _i, java.nio.ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public String getPath() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
}
