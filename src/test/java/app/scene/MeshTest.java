/*
 * Checks the Mesh helpers against a FlatBufferBuilder with a 64-byte initial size. It builds two
 * three-element vectors, one of shorts and one of bytes, and a ranges vector that is read back
 * from a finished Mesh.
 */
package app.scene;

import static org.junit.Assert.assertEquals;

import com.google.flatbuffers.FlatBufferBuilder;
import org.junit.Test;

public class MeshTest {

    @Test
    public void indices16VectorOfThreeShortsKeepsItsLengthAligned() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        Mesh.startIndices16Vector(builder, 3);
        for (int i = 0; i < 3; i++) builder.addShort((short) i);
        // Three shorts take 6 bytes and three bytes take 3, yet the offset that endVector returns
        // is expected to be a multiple of 4.
        assertEquals(0, builder.endVector() % 4);
    }

    @Test
    public void shaderToMeshBonesVectorOfThreeBytesKeepsItsLengthAligned() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        Mesh.startShaderToMeshBonesVector(builder, 3);
        for (int i = 0; i < 3; i++) builder.addByte((byte) i);
        assertEquals(0, builder.endVector() % 4);
    }

    @Test
    public void rangesBuiltByCreateRangesVectorReadBack() {
        FlatBufferBuilder builder = new FlatBufferBuilder(64);
        // The four ints form two ranges of start and end, {1,5} and {7,9}, so the length is 2 and
        // range 1 reads back 7 and 9.
        int ranges = Mesh.createRangesVector(builder, new int[] {1, 5, 7, 9});
        Mesh.startMesh(builder);
        Mesh.addRanges(builder, ranges);
        builder.finish(Mesh.endMesh(builder));
        Mesh mesh = Mesh.getRootAsMesh(builder.dataBuffer());
        assertEquals(2, mesh.getRangesLength());
        assertEquals(7, mesh.getRanges(1).start());
        assertEquals(9, mesh.getRanges(1).end());
    }
}
