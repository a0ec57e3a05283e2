/*
 * Builds and reads a FlatBuffers table with one offset field. Writers call startBlob, addName and
 * endBlob in that order, or createBlob, passing a string offset created beforehand. Readers call
 * getRootAsBlob on the finished buffer; getName then decodes the field, and the two byte-buffer
 * methods expose the same bytes undecoded.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Blob2 extends Table {
    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(0, nameOffset, 0);
    }

    /**
     * Opens a one-slot table holding only the name string, read through vtable entry 4; the
     * string must be created before this call.
     */
    public static int createBlob(FlatBufferBuilder builder, int nameOffset) {
        builder.startTable(1);
        addName(builder, nameOffset);
        return endBlob(builder);
    }

    public static int endBlob(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Blob2 getRootAsBlob(ByteBuffer buffer) {
        return initRoot(buffer, new Blob2());
    }

    /**
     * Sets the caller's buffer to little-endian order, then adds the 32-bit root offset stored at
     * the current position to that position; a root offset of 12 read at position 0 places the
     * table at 12.
     */
    public static Blob2 initRoot(ByteBuffer buffer, Blob2 blob) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return blob.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startBlob(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    /**
     * Reads the same vtable entry as getName, but returns the raw bytes; null when the field is
     * absent.
     */
    public ByteBuffer getDataAsByteBuffer() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getDataInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 4, 1);
    }

    public Blob2 init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
}
