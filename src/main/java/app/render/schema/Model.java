/*
 * Builds and reads a one-slot FlatBuffers table carrying a Vec3 struct inline. Writers call
 * startModel, build the struct, call addNode right away and end with endModel. Readers call
 * getRootAsModel and then getNode, or readNode to reuse one Vec3 instance across many buffers.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Model extends Table {
    /**
     * Stores the node struct inline in slot 0, read through vtable entry 4; nodeOffset must be the
     * struct just built. An offset of 0 is not written.
     */
    public static void addNode(FlatBufferBuilder builder, int nodeOffset) {
        builder.addStruct(0, nodeOffset, 0);
    }

    public static int endModel(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Model getRootAsModel(ByteBuffer buffer) {
        return initRoot(buffer, new Model());
    }

    public static Model initRoot(ByteBuffer buffer, Model model) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return model.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startModel(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public Model init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        // bb_pos and bb are set here and again by __reset, which also locates the vtable that
        // __offset consults. Without it, field lookups would use a stale vtable position.
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public Vec3 getNode() {
        return readNode(new Vec3());
    }

    public Vec3 readNode(Vec3 node) {
        int offset = __offset(4);
        return offset != 0 ? node.assign(offset + bb_pos, bb) : null;
    }
}
