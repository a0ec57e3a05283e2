/*
 * Serializes and reads a mesh as a FlatBuffers table with twelve fields: vertex bytes, 16- and
 * 32-bit indices, ranges, materials, vertex and blend attributes, vertex count, an interleaved
 * flag, bone-map bytes, blend shapes and bounding boxes. Writers create each vector or referenced
 * table first. They then call startMesh, the add methods and endMesh, or do all of that in one
 * createMesh call. Readers call getRootAsMesh and then the getters, each of which finds its field
 * through the vtable at offset 4 + 2 × slot, so slot 5 reads offset 14.
 */
package app.scene;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table holding mesh geometry and its vertex layout.
 */
public final class Mesh extends com.google.flatbuffers.Table
{
    /**
     * Slot 2. An offset of 0 matches the default and the field is left out, as for every add
     * method here except addInterleaved.
     */
    public static void addIndices32(com.google.flatbuffers.FlatBufferBuilder builder, int indices32Offset)
    {
        builder.addOffset(2, indices32Offset, 0);
    }

    public static void startVertexAttributesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(4, numElems, 4);
    }

    public static void addInterleaved(com.google.flatbuffers.FlatBufferBuilder builder, boolean interleaved)
    {
        // The default is true, so passing true writes nothing and isInterleaved still reads true
        // from the missing field; only false is stored.
        builder.addBoolean(7, interleaved, true);
    }

    public static void startMesh(com.google.flatbuffers.FlatBufferBuilder builder)
    {
        // Opens a table with room for twelve slots, 0 to 11. No vector or string may be started
        // until endMesh closes it.
        builder.startTable(12);
    }

    public static void addMaterials(com.google.flatbuffers.FlatBufferBuilder builder, int materialsOffset)
    {
        builder.addOffset(4, materialsOffset, 0);
    }

    public static void startAabbsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(8, numElems, 4);
    }

    public static void addNumVertices(com.google.flatbuffers.FlatBufferBuilder builder, long numVertices)
    {
        // The cast keeps the low 32 bits, and getNumVertices masks them back as unsigned. So
        // 3,000,000,000 round-trips, while values of 2^32 or more lose their high bits. Zero is
        // the default and is not written.
        builder.addInt(6, (int) numVertices, 0);
    }

    public static void startVertexDataVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        // Byte vector with element size 1 and alignment 1, matching the one-byte reads in
        // getVertexData.
        builder.startVector(1, numElems, 1);
    }

    public static void addRanges(com.google.flatbuffers.FlatBufferBuilder builder, int rangesOffset)
    {
        builder.addOffset(3, rangesOffset, 0);
    }

    public static void startRangesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        // Eight-byte inline elements aligned to 4, matching the index * 8 step in getRanges.
        builder.startVector(8, numElems, 4);
    }

    public static void addShaderToMeshBones(com.google.flatbuffers.FlatBufferBuilder builder, int shaderToMeshBonesOffset)
    {
        builder.addOffset(8, shaderToMeshBonesOffset, 0);
    }

    public static void startBlendShapesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(1, numElems, 1);
    }

    public static void addVertexAttributes(com.google.flatbuffers.FlatBufferBuilder builder, int vertexAttributesOffset)
    {
        builder.addOffset(5, vertexAttributesOffset, 0);
    }

    public static void addVertexData(com.google.flatbuffers.FlatBufferBuilder builder, int vertexDataOffset)
    {
        // Slot 0, read back at vtable offset 4.
        builder.addOffset(0, vertexDataOffset, 0);
    }

    public static int createRangesVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data)
    {
        // data holds each range's start and then its end; a pair is one inline 8-byte range.
        builder.startVector(8, data.length / 2, 4);
        // Walks backwards because the builder prepends, so data[0] ends up first in the vector.
        // data.length must be even for the count passed above to cover every int.
        for (int i = data.length - 1; i >= 0; i--)
        {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static int createMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data)
    {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
        {
            // Each entry is the offset of a table already finished in this builder; addOffset
            // turns it into a relative reference.
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int createIndices16Vector(com.google.flatbuffers.FlatBufferBuilder builder, short[] data)
    {
        builder.startVector(2, data.length, 2);
        for (int i = data.length - 1; i >= 0; i--)
        {
            // Shorts are stored as given, and getIndices16 reads them back unsigned, so -1 returns
            // 65535.
            builder.addShort(data[i]);
        }
        return builder.endVector();
    }

    public static int createIndices32Vector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data)
    {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
        {
            // getIndices32 reads these back unsigned, so -1 returns 4294967295.
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static int createBlendShapesVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data)
    {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--)
        {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }

    public static int createMesh(com.google.flatbuffers.FlatBufferBuilder builder, int vertex_dataOffset, int indices16Offset, int indices32Offset, int rangesOffset, int materialsOffset, int vertex_attributesOffset, long num_vertices, boolean interleaved, int shader_to_mesh_bonesOffset, int blend_shapesOffset, int blend_attributesOffset, int aabbsOffset)
    {
        // Same start as startMesh. The four-byte offsets and count are added first and the
        // one-byte flag last, so no padding falls between the wider fields.
        builder.startTable(12);
        Mesh.addAabbs(builder, aabbsOffset);
        Mesh.addBlendAttributes(builder, blend_attributesOffset);
        Mesh.addBlendShapes(builder, blend_shapesOffset);
        Mesh.addShaderToMeshBones(builder, shader_to_mesh_bonesOffset);
        Mesh.addNumVertices(builder, num_vertices);
        Mesh.addVertexAttributes(builder, vertex_attributesOffset);
        Mesh.addMaterials(builder, materialsOffset);
        Mesh.addRanges(builder, rangesOffset);
        Mesh.addIndices32(builder, indices32Offset);
        Mesh.addIndices16(builder, indices16Offset);
        Mesh.addVertexData(builder, vertex_dataOffset);
        Mesh.addInterleaved(builder, interleaved);
        return Mesh.endMesh(builder);
    }

    public static int createVertexDataVector(com.google.flatbuffers.FlatBufferBuilder builder, ByteBuffer data)
    {
        // Copies the buffer's remaining bytes into a new byte vector; this must happen before
        // startMesh.
        return builder.createByteVector(data);
    }

    public static int createVertexDataVectorFromBytes(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data)
    {
        return builder.createByteVector(data);
    }

    public static int createBlendAttributesVector(com.google.flatbuffers.FlatBufferBuilder builder, ByteBuffer data)
    {
        return builder.createByteVector(data);
    }

    public static int createBlendAttributesVectorFromBytes(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data)
    {
        return builder.createByteVector(data);
    }

    public static int endMesh(com.google.flatbuffers.FlatBufferBuilder builder)
    {
        int o = builder.endTable();

        return o;
    }

    public static Mesh getRootAsMesh(ByteBuffer _bb)
    {
        // Allocates a new Mesh on each call; the two-argument form reuses one.
        return Mesh.getRootAsMesh(_bb, new Mesh());
    }

    public static Mesh getRootAsMesh(ByteBuffer _bb, Mesh obj)
    {
        // Sets the caller's buffer to little-endian, the FlatBuffers byte order, and then resolves
        // the root. With position 0 and a first int of 12, the table starts at byte 12.
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb);
    }

    public static void startIndices32Vector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(4, numElems, 4);
    }

    public static void addAabbs(com.google.flatbuffers.FlatBufferBuilder builder, int aabbsOffset)
    {
        builder.addOffset(11, aabbsOffset, 0);
    }

    public static void startIndices16Vector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(2, numElems, 2);
    }

    public static void addBlendAttributes(com.google.flatbuffers.FlatBufferBuilder builder, int blendAttributesOffset)
    {
        builder.addOffset(10, blendAttributesOffset, 0);
    }

    public static void startMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(4, numElems, 4);
    }

    public static void addBlendShapes(com.google.flatbuffers.FlatBufferBuilder builder, int blendShapesOffset)
    {
        builder.addOffset(9, blendShapesOffset, 0);
    }

    public static void startShaderToMeshBonesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(1, numElems, 1);
    }

    public static void addIndices16(com.google.flatbuffers.FlatBufferBuilder builder, int indices16Offset)
    {
        builder.addOffset(1, indices16Offset, 0);
    }

    public static void startBlendAttributesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems)
    {
        builder.startVector(4, numElems, 4);
    }

    public TypedUsage getVertexAttributes(int index)
    {
        return getVertexAttributes(new TypedUsage(), index);
    }

    public TypedUsage getVertexAttributes(TypedUsage obj, int index)
    {
        int o = __offset(14);
        // Struct elements sit inline, 8 bytes apart, and the result is null when the field is
        // absent. index must be below getVertexAttributesLength(), because nothing here checks it.
        return o != 0 ? obj.assign(__vector(o) + index * 8, bb) : null;
    }

    public TypedUsage getBlendAttributes(int index)
    {
        return getBlendAttributes(new TypedUsage(), index);
    }

    public int getVertexAttributesLength()
    {
        int o = __offset(14);
        return o != 0 ? __vector_len(o) : 0;
    }

    public TypedUsage getBlendAttributes(TypedUsage obj, int index)
    {
        int o = __offset(24);
        return o != 0 ? obj.assign(__vector(o) + index * 8, bb) : null;
    }

    public int getVertexData(int index)
    {
        int o = __offset(4);
        // Masks to an unsigned byte, 0 to 255. It returns 0 when the field is absent, which cannot
        // be told apart from a stored zero.
        return o != 0 ? bb.get(__vector(o) + index * 1) & 0xFF : 0;
    }

    public int getBlendAttributesLength()
    {
        int o = __offset(24);
        return o != 0 ? __vector_len(o) : 0;
    }

    public ByteBuffer getVertexDataAsByteBuffer()
    {
        // Views the vector's bytes without copying; the library returns null when the field is
        // absent.
        return __vector_as_bytebuffer(4, 1);
    }

    public BlendShape getBlendShapes(int index)
    {
        return getBlendShapes(new BlendShape(), index);
    }

    public ByteBuffer getVertexDataAsByteBuffer(ByteBuffer _bb)
    {
        return __vector_in_bytebuffer(_bb, 4, 1);
    }

    public BlendShape getBlendShapes(BlendShape obj, int index)
    {
        int o = __offset(22);
        // Entries are 4-byte offsets to separate tables, so __indirect follows each one.
        return o != 0 ? obj.assign(__indirect(__vector(o) + index * 4), bb) : null;
    }

    public int getVertexDataLength()
    {
        int o = __offset(4);
        return o != 0 ? __vector_len(o) : 0;
    }

    public int getBlendShapesLength()
    {
        int o = __offset(22);
        return o != 0 ? __vector_len(o) : 0;
    }

    public int getIndices16(int index)
    {
        int o = __offset(6);
        // Masks the 16-bit value to the range 0 to 65535.
        return o != 0 ? bb.getShort(__vector(o) + index * 2) & 0xFFFF : 0;
    }

    public ByteBuffer getIndices16AsByteBuffer()
    {
        return __vector_as_bytebuffer(6, 2);
    }

    public ByteBuffer getIndices16AsByteBuffer(ByteBuffer _bb)
    {
        return __vector_in_bytebuffer(_bb, 6, 2);
    }

    public int getIndices16Length()
    {
        int o = __offset(6);
        return o != 0 ? __vector_len(o) : 0;
    }

    public long getIndices32(int index)
    {
        int o = __offset(8);
        // Widens to long and masks, so the full unsigned 32-bit range is returned; for example,
        // stored bits of -1 give 4294967295.
        return o != 0 ? (long) bb.getInt(__vector(o) + index * 4) & 0xFFFFFFFFL : 0;
    }

    public ByteBuffer getIndices32AsByteBuffer()
    {
        return __vector_as_bytebuffer(8, 4);
    }

    public ByteBuffer getIndices32AsByteBuffer(ByteBuffer _bb)
    {
        return __vector_in_bytebuffer(_bb, 8, 4);
    }

    public int getIndices32Length()
    {
        int o = __offset(8);
        return o != 0 ? __vector_len(o) : 0;
    }

    public boolean isInterleaved()
    {
        int o = __offset(18);
        // A missing field counts as true, the default used by addInterleaved. A stored byte of 0
        // means false, and any other byte means true.
        return o == 0 || 0 != bb.get(o + bb_pos);
    }

    public MaterialAsset getMaterials(int index)
    {
        return getMaterials(new MaterialAsset(), index);
    }

    public MaterialAsset getMaterials(MaterialAsset obj, int index)
    {
        int o = __offset(12);
        // Follows the stored offset to the referenced table before handing it to obj; the result
        // is null when the field is absent.
        return o != 0 ? obj.wrapAt(__indirect(__vector(o) + index * 4), bb) : null;
    }

    public int getMaterialsLength()
    {
        int o = __offset(12);
        return o != 0 ? __vector_len(o) : 0;
    }

    public long getNumVertices()
    {
        int o = __offset(16);
        // Reads the count as unsigned 32-bit. It returns 0 both when the field is absent and when
        // 0 is stored.
        return o != 0 ? (long) bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0;
    }

    public LongRange getRanges(int index)
    {
        return getRanges(new LongRange(), index);
    }

    public LongRange getRanges(LongRange obj, int index)
    {
        int o = __offset(10);
        // Inline 8-byte elements, the layout that createRangesVector writes.
        return o != 0 ? obj.assign(__vector(o) + index * 8, bb) : null;
    }

    public int getRangesLength()
    {
        int o = __offset(10);
        return o != 0 ? __vector_len(o) : 0;
    }

    public Mesh assign(int _i, ByteBuffer _bb)
    {
        init(_i, _bb);
        return this;
    }

    public int getShaderToMeshBones(int index)
    {
        int o = __offset(20);
        return o != 0 ? bb.get(__vector(o) + index * 1) & 0xFF : 0;
    }

    public void init(int _i, ByteBuffer _bb)
    {
        // __reset sets both the table position and the buffer, so one Mesh object can be reused
        // for another table.
        __reset(_i, _bb);
    }

    public ByteBuffer getShaderToMeshBonesAsByteBuffer()
    {
        return __vector_as_bytebuffer(20, 1);
    }

    public Bounds getAabbs(int index)
    {
        return getAabbs(new Bounds(), index);
    }

    public ByteBuffer getShaderToMeshBonesAsByteBuffer(ByteBuffer _bb)
    {
        return __vector_in_bytebuffer(_bb, 20, 1);
    }

    public Bounds getAabbs(Bounds obj, int index)
    {
        int o = __offset(26);
        // Elements are 4-byte offsets, each followed to its own Bounds; the result is null when
        // the field is absent.
        return o != 0 ? obj.assign(__indirect(__vector(o) + index * 4), bb) : null;
    }

    public int getShaderToMeshBonesLength()
    {
        int o = __offset(20);
        return o != 0 ? __vector_len(o) : 0;
    }

    public int getAabbsLength()
    {
        int o = __offset(26);
        return o != 0 ? __vector_len(o) : 0;
    }
}
