/*
 * Reads and writes a FlatBuffers table with three fields: a string name, an int usage and an int
 * vector of per-channel usages. Writers first build the string and the vector, because nested
 * objects cannot be made while a table is open. They then either call createChannelUsage with
 * those offsets or call startChannelUsage, the add methods and endChannelUsage in that order.
 * Readers get an instance through a getRoot method or assign, and each getter looks up its field's
 * vtable slot and returns a default when the field is absent.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ChannelUsage extends Table {
    public static ChannelUsage getRootAsChannelUsage(ByteBuffer _bb, ChannelUsage obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // Sets the buffer to little-endian, then adds the root offset stored at the current
        // position to that position; with position 0 and a stored 12, the table starts at byte 12.
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public static void startChannelUsage(FlatBufferBuilder builder) {
        builder.startTable(3);
    }

    public static void startPerChannelUsagesVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(4, numElems, 4);
    }

    public static void addName(FlatBufferBuilder builder, int nameOffset) {
        builder.addOffset(0, nameOffset, 0);
    }

    public static void addUsage(FlatBufferBuilder builder, int usage) {
        // A usage of 0 equals the default, so the builder skips writing it and getUsage later
        // returns 0 from the absent field.
        builder.addInt(1, usage, 0);
    }

    public static void addPerChannelUsages(FlatBufferBuilder builder, int usagePerChannelOffset) {
        builder.addOffset(2, usagePerChannelOffset, 0);
    }

    public static int createChannelUsage(
            FlatBufferBuilder builder, int nameOffset, int usage, int usage_per_channelOffset) {
        builder.startTable(3);
        addPerChannelUsages(builder, usage_per_channelOffset);
        addUsage(builder, usage);
        addName(builder, nameOffset);
        return endChannelUsage(builder);
    }

    public static int createPerChannelUsagesVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        // Elements go in last to first because the builder grows downward, so data[0] ends up at
        // index 0.
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }

        return builder.endVector();
    }

    public static int endChannelUsage(FlatBufferBuilder builder) {
        int o = builder.endTable();
        return o;
    }

    public static ChannelUsage getRootAsChannelUsageBuffer(ByteBuffer _bb) {
        return getRootAsChannelUsage(_bb, new ChannelUsage());
    }

    public String getName() {
        int o = __offset(4);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer getNameAsByteBuffer() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer _bb) {
        return __vector_in_bytebuffer(_bb, 4, 1);
    }

    public int getUsage() {
        int o = __offset(6);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public int getPerChannelUsages(int i) {
        int o = __offset(8);
        // Index i must stay below getPerChannelUsagesLength(); element i sits 4 * i bytes past the
        // vector start.
        return o != 0 ? bb.getInt(__vector(o) + i * 4) : 0;
    }

    public ByteBuffer getPerChannelUsagesAsByteBuffer() {
        return __vector_as_bytebuffer(8, 4);
    }

    public ByteBuffer getPerChannelUsagesInByteBuffer(ByteBuffer _bb) {
        return __vector_in_bytebuffer(_bb, 8, 4);
    }

    public int getPerChannelUsagesLength() {
        int o = __offset(8);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ChannelUsage assign(int _i, ByteBuffer _bb) {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        __reset(_i, _bb);
    }
}
