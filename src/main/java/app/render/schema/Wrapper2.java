/*
 * Builds and reads a one-slot FlatBuffers table holding a Vec2 struct inline. Writers call
 * startWrapper, build the struct, call addInner and finish with endWrapper. Readers use
 * getRootAsWrapper, then getInner or readInner.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Wrapper2 extends Table {
    public static void addInner(FlatBufferBuilder builder, int inner) {
        // inner must be the struct just built inside this open table. An offset of 0 is not
        // recorded, and getInner then returns null.
        builder.addStruct(0, inner, 0);
    }

    public static int endWrapper(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Wrapper2 getRootAsWrapper(ByteBuffer buffer) {
        return initRoot(buffer, new Wrapper2());
    }

    public static Wrapper2 initRoot(ByteBuffer buffer, Wrapper2 wrapper) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return wrapper.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startWrapper(FlatBufferBuilder builder) {
        builder.startTable(1);
    }

    public Wrapper2 init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public Vec2 getInner() {
        return readInner(new Vec2());
    }

    public Vec2 readInner(Vec2 inner) {
        int offset = __offset(4);
        return offset != 0 ? inner.assign(offset + bb_pos, bb) : null;
    }
}
