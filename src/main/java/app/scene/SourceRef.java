/*
 * FlatBuffers table with one string field, source, in slot 0 (vtable offset 4). Writers build the
 * string first and then call either createSourceRef or startSourceRef, addSource and endSourceRef
 * in that order. Readers get the table with getRootAsSourceRef and read the string as a Java
 * String or as raw bytes.
 */
package app.scene;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table holding a single source string.
 */
public final class SourceRef extends com.google.flatbuffers.Table
{
    public static void startSourceRef(com.google.flatbuffers.FlatBufferBuilder builder)
    {
        builder.startTable(1);
    }

    public static void addSource(com.google.flatbuffers.FlatBufferBuilder builder, int sourceOffset)
    {
        // A zero offset equals the default, so the field is left out of the table.
        builder.addOffset(0, sourceOffset, 0);
    }

    public static int createSourceRef(com.google.flatbuffers.FlatBufferBuilder builder, int sourceOffset)
    {
        builder.startTable(1);
        SourceRef.addSource(builder, sourceOffset);
        return SourceRef.endSourceRef(builder);
    }

    public static int endSourceRef(com.google.flatbuffers.FlatBufferBuilder builder)
    {
        int o = builder.endTable();

        return o;
    }

    public static SourceRef getRootAsSourceRef(ByteBuffer _bb)
    {
        return SourceRef.getRootAsSourceRef(_bb, new SourceRef());
    }

    public static SourceRef getRootAsSourceRef(ByteBuffer _bb, SourceRef obj)
    {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        // Switches the buffer to little-endian, then adds the root offset stored at the current
        // position to that position.
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public ByteBuffer getSourceAsByteBuffer(ByteBuffer _bb)
    {
        return __vector_in_bytebuffer(_bb, 4, 1);
    }

    public SourceRef assign(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        __reset(_i, _bb);
    }

    public String getSource()
    {
        int o = __offset(4);
        // Returns null when the field was left out.
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public ByteBuffer getSourceAsByteBuffer()
    {
        return __vector_as_bytebuffer(4, 1);
    }
}
