/*
 * Reads and builds a FlatBuffers table of two string fields, path in slot 0 and hash in slot 1.
 * The strings must be created in the builder before the table is started, because no other object
 * can be built while a table is open; their offsets are then passed to the add calls or
 * createPathHash.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PathHash extends com.google.flatbuffers.Table {
  public static PathHash getRootAsPathHash(ByteBuffer buffer) { return getRootAsPathHash(buffer, new PathHash()); }
  public static PathHash getRootAsPathHash(ByteBuffer buffer, PathHash obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public static void startPathHash(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void addHash(com.google.flatbuffers.FlatBufferBuilder builder, int hashOffset) { builder.addOffset(1, hashOffset, 0); }
  public static void addPath(com.google.flatbuffers.FlatBufferBuilder builder, int pathOffset) { builder.addOffset(0, pathOffset, 0); }
  public static int createPathHash(com.google.flatbuffers.FlatBufferBuilder builder,
      int pathOffset,
      int hashOffset) {
    builder.startTable(2);
    // Adding hash before path does not affect reading, since each value is tied to its own slot.
    PathHash.addHash(builder, hashOffset);
    PathHash.addPath(builder, pathOffset);
    return PathHash.endPathHash(builder);
  }

  public static int endPathHash(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public String getHash() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the hash's raw bytes in a ByteBuffer without decoding them, or null when the field is
   * absent.
   */
  public ByteBuffer getHashInBytes() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer getHashInBytes(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public String getPath() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer getPathInBytes() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer getPathInBytes(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public PathHash assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
