/*
 * Reads and builds a FlatBuffers table of two int coordinates, x in slot 0 and y in slot 1, each
 * read back as 0 when absent.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Point2i extends com.google.flatbuffers.Table {
  public static void addX(com.google.flatbuffers.FlatBufferBuilder builder, int x) { builder.addInt(0, x, 0); }
  public static void addY(com.google.flatbuffers.FlatBufferBuilder builder, int y) { builder.addInt(1, y, 0); }
  public static int createPoint2i(com.google.flatbuffers.FlatBufferBuilder builder,
      int x,
      int y) {
    builder.startTable(2);
    // y is added before x, which does not affect reading because each value is tied to its own
    // slot; a value of 0 matches the default and is not stored.
    Point2i.addY(builder, y);
    Point2i.addX(builder, x);
    return Point2i.endPoint2i(builder);
  }

  public static int endPoint2i(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Point2i getRootAsPoint2i(ByteBuffer buffer) { return getRootAsPoint2i(buffer, new Point2i()); }
  public static Point2i getRootAsPoint2i(ByteBuffer buffer, Point2i obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  public static void startPoint2i(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * Vtable entry 4 is slot 0 and entry 6 is slot 1, following 4 plus 2 times the slot.
   */
  public int x() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int y() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public Point2i assign(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
}
