/*
 * Builds and reads a one-slot FlatBuffers table carrying a Vec42 struct inline. Writers call
 * startHolder, build the struct, call addTag and finish with endHolder. Readers use
 * getRootAsHolder, then getTag for a fresh object or readTag to reuse one.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Holder extends Table {
    /**
     * Stores the tag struct inline in slot 0; tagOffset must be the struct just built. An offset
     * of 0 is not written.
     */
    public static void addTag(FlatBufferBuilder builder, int tagOffset) {
        builder.addStruct(0, tagOffset, 0);
    }

    public static int endHolder(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Holder getRootAsHolder(ByteBuffer buffer) {
        return initRoot(buffer, new Holder());
    }

    public static Holder initRoot(ByteBuffer buffer, Holder holder) {
        // Changes the caller's buffer to little-endian order, then reads the 32-bit root offset at
        // its position and adds it to that position to find the table.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return holder.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startHolder(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public Holder init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public Vec42 getTag() {
        return readTag(new Vec42());
    }

    public Vec42 readTag(Vec42 tag) {
        int offset = __offset(4);
        return offset != 0 ? tag.assign(offset + bb_pos, bb) : null;
    }
}
