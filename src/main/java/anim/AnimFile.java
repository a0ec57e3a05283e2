/*
 * Writes and reads a FlatBuffers table holding a vector of MatrixAnim tables, a bone-parent byte
 * vector, a vector of bone-name strings, a repeat flag and a name, in a buffer tagged "ANIM".
 * Child vectors, strings and tables must be finished on the same builder before createAnimFile or
 * startAnimFile. finishAnimFileBuffer then seals the buffer. Reading starts at getRootAsAnimFile,
 * and each getter returns a default when its field is absent.
 */
package anim;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/// Defines a bone hierarchy and their animation
@SuppressWarnings("unused")
public final class AnimFile extends Table {
	public static boolean bufferHasIdentifier(ByteBuffer _bb) { return Table.__has_identifier(_bb, "ANIM"); }
	/**
	 * Pushes elements from last to first because the builder fills its buffer backwards, so
	 * readers see them in data order.
	 */
	public static int createMatrixAnimsVector(FlatBufferBuilder builder, int[] data) {
		builder.startVector(4, data.length, 4);
		for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
		return builder.endVector();
	}

	public static int createBoneParentsVector(FlatBufferBuilder builder, ByteBuffer data) {
		return builder.createByteVector(data);
	}

	public static int createBoneParentsVector(FlatBufferBuilder builder, byte[] data) {
		return builder.createByteVector(data);
	}

	public static int createBoneNamesVector(FlatBufferBuilder builder, int[] data) {
		builder.startVector(4, data.length, 4);
		for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]);
		return builder.endVector();
	}

	/**
	 * Offsets go in before the one-byte repeat flag so the builder pads less. An offset of 0 or a
	 * false repeat is not stored, and the getters then return null, 0 or false.
	 */
	public static int createAnimFile(FlatBufferBuilder builder,
									 int matrix_animsOffset,
									 int bone_parentsOffset,
									 int bone_namesOffset,
									 boolean repeat,
									 int nameOffset) {
		builder.startTable(5);
		AnimFile.addName(builder, nameOffset);
		AnimFile.addBoneNames(builder, bone_namesOffset);
		AnimFile.addBoneParents(builder, bone_parentsOffset);
		AnimFile.addMatrixAnims(builder, matrix_animsOffset);
		AnimFile.addRepeat(builder, repeat);
		return AnimFile.endAnimFile(builder);
	}

	public static int endAnimFile(FlatBufferBuilder builder) {
		int o = builder.endTable();
		return o;
	}

	public static void finishAnimFileBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset, "ANIM"); }
	public static void finishSizePrefixedAnimFileBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "ANIM"); }

	public static AnimFile getRootAsAnimFile(ByteBuffer _bb) { return getRootAsAnimFile(_bb, new AnimFile()); }

	/**
	 * Sets the caller's buffer to little-endian, then adds the root offset stored at the buffer's
	 * position to that position to reach the root table. Passing a reused obj avoids allocating an
	 * accessor.
	 */
	public static AnimFile getRootAsAnimFile(ByteBuffer _bb, AnimFile obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }

	public static void startMatrixAnimsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
	public static void startBoneParentsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
	public static void startBoneNamesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

	public static void startAnimFile(FlatBufferBuilder builder) { builder.startTable(5); }
	
	/**
	 * The first argument is the field index, and index k is read at vtable offset 4 + 2k, so bone
	 * names (index 2) read at __offset(8) and name (index 4) at __offset(12).
	 */
	public static void addBoneNames(FlatBufferBuilder builder, int bone_namesOffset) { builder.addOffset(2, bone_namesOffset, 0); }
	public static void addBoneParents(FlatBufferBuilder builder, int bone_parentsOffset) { builder.addOffset(1, bone_parentsOffset, 0); }
	public static void addMatrixAnims(FlatBufferBuilder builder, int matrix_animsOffset) { builder.addOffset(0, matrix_animsOffset, 0); }
	public static void addName(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(4, nameOffset, 0); }
	public static void addRepeat(FlatBufferBuilder builder, boolean repeat) { builder.addBoolean(3, repeat, false); }
	public int boneNamesLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
	/**
	 * Masking with 0xFF makes each parent read as 0 to 255 rather than a signed byte; j must be
	 * below boneParentsLength().
	 */
	public int boneParents(int j) { int o = __offset(6); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
	public ByteBuffer boneParentsAsByteBuffer() { return __vector_as_bytebuffer(6, 1); }
	public ByteBuffer boneParentsAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
	public int boneParentsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
	public MatrixAnim matrixAnims(int j) { return matrixAnims(new MatrixAnim(), j); }
	/**
	 * Each element is a 4-byte relative offset, so j * 4 finds its slot and __indirect follows it
	 * to the table. The obj passed in is re-pointed and returned, not copied.
	 */
	public MatrixAnim matrixAnims(MatrixAnim obj, int j) { int o = __offset(4); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
	public int matrixAnimsLength() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
	public String name() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
	public ByteBuffer nameAsByteBuffer() { return __vector_as_bytebuffer(12, 1); }
	public ByteBuffer nameAsByteBuffer(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 12, 1); }
	public boolean repeat() { int o = __offset(10); return o != 0 ? 0 != bb.get(o + bb_pos) : false; }

	public AnimFile init(int _i, ByteBuffer _bb)
	{
		bb_pos = _i;
		bb = _bb;

		int table_offset  = _i;
		int vtable_offset = table_offset - bb.getInt(table_offset);
		__reset(_i, _bb);
		return this;
	}

	public void assign(int _i, ByteBuffer _bb)
	{

		bb_pos        = _i;
		bb            = _bb;
		int table_offset  = _i;
		int vtable_offset = table_offset - bb.getInt(table_offset);
		__reset(_i, _bb);
	}

	/**
	 * j * 4 steps over 4-byte string offsets, and __string decodes the UTF-8 bytes into a new
	 * String.
	 */
	public String boneNames(int j) { int o = __offset(8); return o != 0 ? __string(__vector(o) + j * 4) : null; }
};
