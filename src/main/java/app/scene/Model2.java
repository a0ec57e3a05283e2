/*
 * Builds and reads a FlatBuffers model table with five fields: an int version, a vector of Mesh
 * tables for levels of detail, a Skeleton table, an inline Aabb bounding box and a vector of
 * texture tables. Builders create meshes, textures and the skeleton first, then call startModel,
 * the add methods and endModel, and seal the buffer with a finish method. Readers get a Model2
 * from getRootAsModel and fetch nested objects through accessors that either fill a reusable
 * object or make a new one.
 */
package app.scene;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Model2 extends Table {
  public static void startModel(FlatBufferBuilder builder) { builder.startTable(5); }
  /**
   * Version 1 is the default: the builder skips writing it, and version() returns 1 when the field
   * is absent.
   */
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addInt(0, version, 1); }
  public static void addSkeleton(FlatBufferBuilder builder, int skeletonOffset) { builder.addOffset(2, skeletonOffset, 0); }
  /**
   * The bounding box is a struct stored inside the table, so its bytes must be the last thing
   * written before this call, which the builder checks.
   */
  public static void addBoundingBox(FlatBufferBuilder builder, int boundingBoxOffset) { builder.addStruct(3, boundingBoxOffset, 0); }
  public static void addLods(FlatBufferBuilder builder, int lodsOffset) { builder.addOffset(1, lodsOffset, 0); }
  public static void addTextures(FlatBufferBuilder builder, int texturesOffset) { builder.addOffset(4, texturesOffset, 0); }

  public static void startLodsVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startTexturesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void finishModelBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Also writes a 4-byte size ahead of the root offset, so readers must skip those bytes before
   * calling getRootAsModel.
   */
  public static void finishSizePrefixedModelBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }
  public static int createLodsVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createTexturesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int endModel(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  public static Model2 getRootAsModel(ByteBuffer _bb) { return getRootAsModel(_bb, new Model2()); }
  public static Model2 getRootAsModel(ByteBuffer _bb, Model2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public Mesh lods(int j) { return lods(new Mesh(), j); }
  /**
   * Follows the relative offset stored at element j to the Mesh table; j must stay below
   * lodsLength().
   */
  public Mesh lods(Mesh obj, int j) { int o = __offset(6); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int lodsLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public Skeleton skeleton() { return skeleton(new Skeleton()); }
  public Skeleton skeleton(Skeleton obj) { int o = __offset(8); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public TextureAsset textures(int j) { return textures(new TextureAsset(), j); }
  public TextureAsset textures(TextureAsset obj, int j) { int o = __offset(12); return o != 0 ? obj.wrapAt(__indirect(__vector(o) + j * 4), bb) : null; }
  public int texturesLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public int version() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public Model2 assign(int _i, ByteBuffer _bb) { init(_i, _bb); return this; }

  public void init(int _i, ByteBuffer _bb) {
    bb_pos = _i;
    bb = _bb;
    __reset(_i, _bb);
  }
  public Aabb boundingBox() { return boundingBox(new Aabb()); }
  /**
   * Unlike the table fields, the struct is read in place at o + bb_pos with no indirection.
   */
  public Aabb boundingBox(Aabb obj) { int o = __offset(10); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }
}
