/*
 * Builds and reads a four-slot FlatBuffers table. createSample adds every slot, writing the 4-byte
 * values before the one-byte kind to limit padding. Each add method puts its value in a fixed
 * slot, and a getter reads it through vtable entry 4 plus twice the slot number: slot 0 at 4,
 * timestamp at 6, kind at 8 and slot 3 at 10.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Sample extends Table {
    public static Sample initRoot(ByteBuffer buffer, Sample sample) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return sample.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public static void startSample(FlatBufferBuilder builder) {
        builder.startTable(4);
    }

    public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
        // The long is cut to 32 bits. For example, 4294967296 becomes 0, which equals the default,
        // so it is left out and reads back as 0.
        builder.addInt(1, (int)timestamp, (int)0L);
    }

    public static void addCount(FlatBufferBuilder builder, int count) {
        // addOffset treats count as an offset this builder already returned and stores it relative
        // to the field's position.
        builder.addOffset(0, count, 0);
    }

    public static void addFlags(FlatBufferBuilder builder, int flags) {
        builder.addOffset(3, flags, 0);
    }

    public static void addKind(FlatBufferBuilder builder, byte kind) {
        builder.addByte(2, kind, 0);
    }

    public static int createSample(FlatBufferBuilder builder, int count, long timestamp, byte kind, int flags) {
        builder.startTable(4);
        addFlags(builder, flags);
        addTimestamp(builder, timestamp);
        addCount(builder, count);
        addKind(builder, kind);
        return endSample(builder);
    }

    public static int endSample(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static Sample getRootAsSample(ByteBuffer buffer) {
        return initRoot(buffer, new Sample());
    }

    public long getTimestamp() {
        int offset = __offset(6);
        // The mask makes the stored int unsigned, so a stored -1 reads back as 4294967295.
        return offset != 0 ? bb.getInt(offset + bb_pos) & 0xFFFFFFFFL : 0L;
    }

    public String getLabel() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public ByteBuffer getLabelAsByteBuffer() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getLabelInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 4, 1);
    }

    public Table getPayload(Table obj) {
        // No type is checked here; obj is moved onto whatever table slot 3 points to.
        int offset = __offset(10);
        return offset != 0 ? __union(obj, offset + bb_pos) : null;
    }

    public byte getKind() {
        int offset = __offset(8);
        return offset != 0 ? bb.get(offset + bb_pos) : 0;
    }

    public Sample init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }
}
