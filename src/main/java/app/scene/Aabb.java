/*
 * FlatBuffers struct for an axis-aligned box: two inline Vector3 values, with min at byte 0 and
 * max at byte 12, 24 bytes in all. createAabb writes one into a builder, and assign or init point
 * a reader at one inside a buffer.
 */
package app.scene;

import java.nio.ByteBuffer;

public final class Aabb extends com.google.flatbuffers.Struct
{
    public static int createAabb(com.google.flatbuffers.FlatBufferBuilder builder, float min_x, float min_y, float min_z, float max_x, float max_y, float max_z)
    {
        // The builder writes backwards, so max and each coordinate's z go first, which leaves them
        // after min and x in memory.
        builder.prep(4, 24);
        builder.prep(4, 12);
        builder.putFloat(max_z);
        builder.putFloat(max_y);
        builder.putFloat(max_x);
        builder.prep(4, 12);
        builder.putFloat(min_z);
        builder.putFloat(min_y);
        builder.putFloat(min_x);
        return builder.offset();
    }

    public Aabb assign(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        bb_pos = _i;
        bb = _bb;
    }

    public Vector3 getMax()
    {
        return getMax(new Vector3());
    }

    public Vector3 getMax(Vector3 obj)
    {
        return obj.assign(bb_pos + 12, bb);
    }

    public Vector3 getMin()
    {
        return getMin(new Vector3());
    }

    public Vector3 getMin(Vector3 obj)
    {
        return obj.assign(bb_pos + 0, bb);
    }
}
