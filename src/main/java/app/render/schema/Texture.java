/*
 * Builds and reads a twelve-slot FlatBuffers table. Writers call startTexture, any add methods and
 * endTexture, or call createTexture. createTexture adds the three offset fields first, then the
 * six 16-bit fields, then the three booleans, largest first to limit padding. Each getter reads
 * vtable entry 4 plus twice a slot number, from getName at 4 for slot 0 to isPremultiplied at 26
 * for slot 11. For every scalar slot, the getter returns the same default that the add method
 * skips writing, so an omitted value and a value equal to its default read back alike.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Texture extends Table {
    public static void addMipmaps(FlatBufferBuilder builder, boolean mipmaps) {
        // Slot 4 is read back by isCompressed through vtable entry 12; false is the default and is
        // not written.
        builder.addBoolean(4, mipmaps, false);
    }

    public static void addMaxLevel(FlatBufferBuilder builder, int maxLevel) {
        // The int is cut to 16 bits, and getUsage, which reads slot 10 at entry 24, masks it back
        // as unsigned. So 70000 is stored as 4464, and -1 reads back as 65535.
        builder.addShort(10, (short) maxLevel, 0);
    }

    public static void addMinFilter(FlatBufferBuilder builder, int minFilter) {
        // Slot 9 is read by getFlags at vtable entry 22; 4 is the default and is left out.
        builder.addShort(9, (short) minFilter, 4);
    }

    public static void addMagFilter(FlatBufferBuilder builder, int magFilter) {
        // Slot 7 is read by getAlignment at entry 18; a value of 4 is not written.
        builder.addShort(7, (short) magFilter, 4);
    }

    public static void addWrapMode(FlatBufferBuilder builder, int wrapMode) {
        // Slot 8 is read by getSwizzle at entry 20; the default is 4.
        builder.addShort(8, (short) wrapMode, 4);
    }

    public static int createDataVector(FlatBufferBuilder builder, ByteBuffer data) {
        return builder.createByteVector(data);
    }

    public static int createBytesVector(FlatBufferBuilder builder, byte[] data) {
        return builder.createByteVector(data);
    }

    public static int createTexture(FlatBufferBuilder builder, int format, int width, int height, boolean isCube, boolean mipmaps, int sampleCount, int mipCount, int magFilter, int wrapMode, int minFilter, int maxLevel, boolean srgb) {
        // format, width and height go through addOffset, so each must be an offset this builder
        // returned earlier.
        builder.startTable(12);
        addHeight(builder, height);
        addWidth(builder, width);
        addFormat(builder, format);
        addMaxLevel(builder, maxLevel);
        addMinFilter(builder, minFilter);
        addWrapMode(builder, wrapMode);
        addMagFilter(builder, magFilter);
        addMipCount(builder, mipCount);
        addSampleCount(builder, sampleCount);
        addSrgb(builder, srgb);
        addMipmaps(builder, mipmaps);
        addIsCube(builder, isCube);
        return endTexture(builder);
    }

    public int getDataAt(int index) {
        int offset = __offset(8);
        // An absent vector yields 0. The index is not checked against getDataLength, and the mask
        // maps byte -1 to 255.
        return offset != 0 ? bb.get(__vector(offset) + index * 1) & 0xFF : 0;
    }

    public ByteBuffer getDataAsByteBuffer() {
        return __vector_as_bytebuffer(8, 1);
    }

    public ByteBuffer getDataInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 8, 1);
    }

    public int getDataLength() {
        int offset = __offset(8);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public static int endTexture(FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public String getLabel() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public ByteBuffer getLabelAsByteBuffer() {
        return __vector_as_bytebuffer(6, 1);
    }

    public ByteBuffer getLabelInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 6, 1);
    }

    public boolean isEnabled() {
        int offset = __offset(10);
        // Reads slot 3. Any nonzero byte counts as true, and an absent slot as false.
        return offset != 0 && bb.get(offset + bb_pos) != 0;
    }

    public static Texture getRootAsTexture(ByteBuffer buffer) {
        return initRoot(buffer, new Texture());
    }

    public static Texture initRoot(ByteBuffer buffer, Texture texture) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return texture.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public boolean isPremultiplied() {
        int offset = __offset(26);
        return offset != 0 && bb.get(offset + bb_pos) != 0;
    }

    public int getMipBias() {
        int offset = __offset(16);
        // An absent slot 6 reads as 1, the same default addMipCount skips, so writing 1 and
        // writing nothing look alike.
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 1;
    }

    public int getSampleCount() {
        int offset = __offset(14);
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 4;
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public ByteBuffer getNameAsByteBuffer() {
        return __vector_as_bytebuffer(4, 1);
    }

    public ByteBuffer getNameInByteBuffer(ByteBuffer buffer) {
        return __vector_in_bytebuffer(buffer, 4, 1);
    }

    public boolean isCompressed() {
        int offset = __offset(12);
        return offset != 0 && bb.get(offset + bb_pos) != 0;
    }

    public static void startBytesVector(FlatBufferBuilder builder, int numElems) {
        builder.startVector(1, numElems, 1);
    }

    public static void startTexture(FlatBufferBuilder builder) {
        builder.startTable(12);
    }

    public int getUsage() {
        int offset = __offset(24);
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 0;
    }

    public int getFlags() {
        int offset = __offset(22);
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 4;
    }

    public int getAlignment() {
        int offset = __offset(18);
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 4;
    }

    public int getSwizzle() {
        int offset = __offset(20);
        return offset != 0 ? bb.getShort(offset + bb_pos) & 0xFFFF : 4;
    }

    public Texture init(int offset, ByteBuffer buffer) {
        initData(offset, buffer);
        return this;
    }

    public void initData(int offset, ByteBuffer buffer) {
        this.bb_pos = offset;
        this.bb = buffer;
        __reset(offset, buffer);
    }

    public static void addHeight(FlatBufferBuilder builder, int height) {
        // addOffset stores height as a relative offset, so it must be a value this builder
        // returned; 0 is skipped.
        builder.addOffset(2, height, 0);
    }

    public static void addWidth(FlatBufferBuilder builder, int width) {
        builder.addOffset(1, width, 0);
    }

    public static void addIsCube(FlatBufferBuilder builder, boolean isCube) {
        builder.addBoolean(3, isCube, false);
    }

    public static void addSrgb(FlatBufferBuilder builder, boolean srgb) {
        // Slot 11 is read by isPremultiplied at entry 26.
        builder.addBoolean(11, srgb, false);
    }

    public static void addMipCount(FlatBufferBuilder builder, int mipCount) {
        builder.addShort(6, (short) mipCount, 1);
    }

    public static void addSampleCount(FlatBufferBuilder builder, int sampleCount) {
        // Slot 5 matches getSampleCount at entry 14; both default to 4.
        builder.addShort(5, (short) sampleCount, 4);
    }

    public static void addFormat(FlatBufferBuilder builder, int format) {
        builder.addOffset(0, format, 0);
    }
}
