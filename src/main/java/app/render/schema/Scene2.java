/*
 * Builds and reads a FlatBuffers table with three vectors: string offsets in slot 0, bytes in slot
 * 1 and 48-byte Matrix3x4 structs in slot 2. Each vector must be finished before the table is
 * opened, because a builder cannot start a vector inside an open table; createScene then adds all
 * three and ends the table. Readers pair each length getter with the matching indexed getter,
 * since none of the indexed getters checks its index.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Scene2 extends Table {
    public static int createIntVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Walks backward because the builder grows downward, which leaves data[0] at index 0 of
        // the finished vector.
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static int createDataVector(FlatBufferBuilder builder, ByteBuffer data) {
        return builder.createByteVector(data);
    }

    public static int createBytesVector(FlatBufferBuilder builder, byte[] data) {
        return builder.createByteVector(data);
    }

    /**
     * Opens a five-slot table and adds the names, bytes and items vectors, each of which must be
     * finished first.
     */
    public static int createScene(FlatBufferBuilder builder, int namesOffset, int bytesOffset, int itemsOffset) {
        // Five slots are reserved, but only slots 0 to 2 are set; the rest stay absent.
        builder.startTable(5);
        addItems(builder, itemsOffset);
        addBytes(builder, bytesOffset);
        addNames(builder, namesOffset);
        return endScene(builder);
    }

    public static int endScene(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Scene2 getRootAsScene(ByteBuffer buffer) {
        return initRoot(buffer, new Scene2());
    }

    public static Scene2 initRoot(ByteBuffer buffer, Scene2 scene) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return scene.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startIntVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    public static void startByteVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(1, numElems, 1);
    }

    public static void startItemsVector(FlatBufferBuilder builder, int numElems) {
        // Each element is 48 bytes with 4-byte alignment. Because the builder writes backward, the
        // caller writes the structs last element first before ending the vector.
        builder.startVector(48, numElems, 4);
    }

    public static void startScene(FlatBufferBuilder builder) {
        builder.startTable(5);
    }

    public static void addNames(FlatBufferBuilder builder, int namesOffset) {
        builder.addOffset(0, namesOffset, 0);
    }

    public static void addBytes(FlatBufferBuilder builder, int bytesOffset) {
        builder.addOffset(1, bytesOffset, 0);
    }

    public static void addItems(FlatBufferBuilder builder, int itemsOffset) {
        builder.addOffset(2, itemsOffset, 0);
    }

    public ByteBuffer getBytesInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 6, 1);
    }

    public int getBytesLength() {
        int offset = __offset(6);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public Matrix3x4 getItem(int index) {
        return readItem(new Matrix3x4(), index);
    }

    public Matrix3x4 readItem(Matrix3x4 item, int index) {
        int offset = __offset(8);
        // Structs sit inline in the vector, so element 2 starts 96 bytes past the first element,
        // with no offset to follow.
        return offset != 0 ? item.assign(__vector(offset) + index * 48, bb) : null;
    }

    public int getItemsLength() {
        int offset = __offset(8);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public Scene2 init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public String getNameAt(int index) {
        int offset = __offset(4);
        // Each 4-byte entry is an offset that __string follows and decodes; entry 3 is read 12
        // bytes into the vector.
        return offset != 0 ? __string(__vector(offset) + index * 4) : null;
    }

    public int getNamesLength() {
        int offset = __offset(4);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public int getBytesAt(int index) {
        int offset = __offset(6);
        // The mask turns the signed byte into a value from 0 to 255, so a stored -1 reads as 255;
        // an absent vector gives 0.
        return offset != 0 ? bb.get(__vector(offset) + index * 1) & 0xFF : 0;
    }

    public ByteBuffer getBytesAsByteBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }
}
