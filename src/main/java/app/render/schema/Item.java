/*
 * Builds and reads a FlatBuffers table pairing a one-byte kind in slot 0 with a table offset in
 * slot 1. Collection2 reaches these tables through its items vector, and getRootAsItem also lets
 * one serve as a buffer root.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Item extends Table {
    public static void addPayload(FlatBufferBuilder builder, int payloadOffset) {
        builder.addOffset(1, payloadOffset, 0);
    }

    public static void addKind(FlatBufferBuilder builder, byte kind) {
        // A kind of 0 matches the default and is not written; getKind returns 0 for the missing
        // slot in any case.
        builder.addByte(0, kind, 0);
    }

    /**
     * Adds the payload offset before kind, the wider field first.
     */
    public static int createItem(FlatBufferBuilder builder, byte kind, int payloadOffset) {
        builder.startTable(2);
        addPayload(builder, payloadOffset);
        addKind(builder, kind);
        return endItem(builder);
    }

    public static int endItem(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Item getRootAsItem(ByteBuffer buffer) {
        return initRoot(buffer, new Item());
    }

    public static Item initRoot(ByteBuffer buffer, Item item) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return item.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startItem(FlatBufferBuilder builder) {
        builder.startTable(2);
    }

    public Table getPayload(Table obj) {
        int offset = __offset(6);
        // Reads the relative offset stored in slot 1 and moves obj onto the table it points to.
        // The caller chooses obj's type, since this method does not look at getKind.
        return offset != 0 ? __union(obj, offset + bb_pos) : null;
    }

    public byte getKind() {
        int offset = __offset(4);
        return offset != 0 ? bb.get(offset + bb_pos) : 0;
    }

    public Item init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }
}
