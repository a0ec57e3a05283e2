/*
 * Writes and reads a fixed 16-byte struct of four 32-bit ints, with no vtable.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Struct;
import java.nio.ByteBuffer;

@SuppressWarnings("unused")
public final class Rect2 extends Struct {
    public static int createRect(FlatBufferBuilder builder, int left, int top, int right, int bottom) {
        // prep aligns to 4 and reserves 16 bytes. The builder writes backward, so pushing bottom
        // first leaves left at offset 0, top at 4, right at 8 and bottom at 12, which matches the
        // getters.
        builder.prep(4, 16);
        builder.putInt(bottom);
        builder.putInt(right);
        builder.putInt(top);
        builder.putInt(left);
        return builder.offset();
    }

    public Rect2 wrap(int offset, ByteBuffer buffer) {
        init(offset, buffer);
        return this;
    }

    public void init(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
    }

    public int getBottom() {
        return bb.getInt(bb_pos + 12);
    }

    public int getRight() {
        return bb.getInt(bb_pos + 8);
    }

    public int getLeft() {
        return bb.getInt(bb_pos + 0);
    }

    public int getTop() {
        return bb.getInt(bb_pos + 4);
    }
}
