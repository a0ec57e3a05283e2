/*
 * Builds and reads a FlatBuffers table with two inline Vec3 structs, first in slot 0 and second in
 * slot 1. After startGroup, each struct must be built and passed to its add method before the next
 * one is built, because an inline struct has to be the most recently written object. endGroup then
 * returns the table offset.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Group2 extends Table {
    public static void startGroup(FlatBufferBuilder builder) {
        builder.startTable(2);
    }

    public static void addSecond(FlatBufferBuilder builder, int second) {
        builder.addStruct(1, second, 0);
    }

    public static void addFirst(FlatBufferBuilder builder, int first) {
        builder.addStruct(0, first, 0);
    }

    public static int endGroup(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Group2 getRootAsGroup(ByteBuffer buffer) {
        return initRoot(buffer, new Group2());
    }

    public static Group2 initRoot(ByteBuffer buffer, Group2 group) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return group.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public Vec3 getFirst() {
        return readFirst(new Vec3());
    }

    public Vec3 readFirst(Vec3 first) {
        int offset = __offset(4);
        return offset != 0 ? first.assign(offset + bb_pos, bb) : null;
    }

    public Vec3 getSecond() {
        return readSecond(new Vec3());
    }

    public Vec3 readSecond(Vec3 second) {
        // Slot 1 maps to vtable entry 6, two bytes past slot 0's entry 4. An absent second struct
        // returns null even when first is present.
        int offset = __offset(6);
        return offset != 0 ? second.assign(offset + bb_pos, bb) : null;
    }

    public Group2 init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }
}
