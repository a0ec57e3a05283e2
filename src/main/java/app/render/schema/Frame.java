/*
 * Builds and reads a one-slot FlatBuffers table holding a Vec4Swizzle struct inline. Writers call
 * startFrame, build the struct and call addHeader at once, then call endFrame. Readers obtain the
 * root with getRootAsFrame and call getHeader, or call readHeader to refill an existing instance
 * instead of allocating one.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Frame extends Table {
    /**
     * Stores the header struct inline in slot 0; headerOffset must be the struct just built. An
     * offset of 0 is not written.
     */
    public static void addHeader(FlatBufferBuilder builder, int headerOffset) {
        builder.addStruct(0, headerOffset, 0);
    }

    public static int endFrame(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Frame getRootAsFrame(ByteBuffer buffer) {
        return initRoot(buffer, new Frame());
    }

    public static Frame initRoot(ByteBuffer buffer, Frame frame) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return frame.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startFrame(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public Frame init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public Vec4Swizzle getHeader() {
        return readHeader(new Vec4Swizzle());
    }

    public Vec4Swizzle readHeader(Vec4Swizzle header) {
        int offset = __offset(4);
        // The struct sits inside the table, so its position is the field offset plus bb_pos, with
        // no indirection; null when the slot is absent.
        return offset != 0 ? header.assign(offset + bb_pos, bb) : null;
    }
}
