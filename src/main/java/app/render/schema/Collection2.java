/*
 * Builds and reads a FlatBuffers table whose one field is a vector of offsets to Item tables.
 * Writers finish each Item first, pass the offsets to createItemsVector (or to startItemsVector
 * plus manual adds), then open the table and add the vector. Readers get the root and walk indices
 * below getItemsLength through getItem or readItem.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Collection2 extends Table {
    public static void startCollection(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public static void addItems(FlatBufferBuilder builder, int itemsOffset) {
        builder.addOffset(0, itemsOffset, 0);
    }

    public static int createItemsVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // The builder grows toward lower addresses, so adding from the last element back leaves
        // data[0] first in the finished vector.
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    /**
     * Opens a one-slot table holding only items; the items vector must be finished first.
     */
    public static int createCollection(FlatBufferBuilder builder, int itemsOffset) {
        builder.startTable(1);
        addItems(builder, itemsOffset);
        return endCollection(builder);
    }

    public static int endCollection(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Collection2 getRootAsCollection(ByteBuffer buffer) {
        return initRoot(buffer, new Collection2());
    }

    public static Collection2 initRoot(ByteBuffer buffer, Collection2 collection) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return collection.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startItemsVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    public Item getItem(int index) {
        return readItem(new Item(), index);
    }

    public Item readItem(Item item, int index) {
        int offset = __offset(4);
        // Each 4-byte slot holds a relative offset that __indirect follows to the Item table. The
        // index is not checked against getItemsLength, and a missing field yields null.
        return offset != 0 ? item.init(__indirect(__vector(offset) + index * 4), bb) : null;
    }

    public int getItemsLength() {
        int offset = __offset(4);
        // An absent vector counts as zero items.
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public Collection2 init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }
}
