package app.scene;

import java.nio.ByteBuffer;

public final class Aabb extends com.google.flatbuffers.Struct
{
    public static int createAabb(com.google.flatbuffers.FlatBufferBuilder builder, float min_x, float min_y, float min_z, float max_x, float max_y, float max_z)
    {
        // Written back to front, max_z first and min_x last, so memory holds min at offset 0 and
        // max at 12. The 24 bytes are two 12-byte triples of floats.
        builder.T(4, 24);
        builder.T(4, 12);
        builder.X(max_z);
        builder.X(max_y);
        builder.X(max_x);
        builder.T(4, 12);
        builder.X(min_z);
        builder.X(min_y);
        builder.X(min_x);
        return builder.R();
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
