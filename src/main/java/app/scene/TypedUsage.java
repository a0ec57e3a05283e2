/*
 * Writes and reads an eight-byte FlatBuffers struct holding two ints, usage at byte 0 and type at
 * byte 4.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class TypedUsage extends Struct {
  public static int createTypedUsage(FlatBufferBuilder builder, int usage, int type) {
    builder.prep(4, 8);
    // Type is written first because the builder fills downward, which leaves usage at the lower
    // offset.
    builder.putInt(type);
    builder.putInt(usage);
    return (int)builder.offset();
  }
  public TypedUsage assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
  }
  public int type() { return bb.getInt(bb_pos + 4); }
  public int usage() { return bb.getInt(bb_pos + 0); }
}
