/*
 * Reads and builds one table of five fields in a little-endian FlatBuffers buffer: version (slot
 * 0, default 1), nodes vector (1), meta object (2), inline transform struct (3) and children
 * vector (4). A writer creates the vectors and the meta object first, since the builder allows no
 * nesting inside an open table, then calls startScene, the add methods, endScene and a finish
 * method. A reader calls getRootAsScene, then the getters, which return null or 0 for absent
 * fields.
 */
package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class SceneGraph extends Table {
  public static SceneGraph getRootAsScene(ByteBuffer buffer) { return getRootAsScene(buffer, new SceneGraph()); }
  /**
   * The first 4 bytes at the buffer's position hold the root table's offset from that position:
   * with position 0 and a stored 24 the table starts at byte 24. The byte order is set on the
   * caller's own buffer.
   */
  public static SceneGraph getRootAsScene(ByteBuffer buffer, SceneGraph obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj).wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer); }
  public static void startScene(FlatBufferBuilder builder) { builder.startTable(5); }
  /**
   * The version is left out when it equals its default 1, not 0.
   */
  public static void addVersion(FlatBufferBuilder builder, int version) { builder.addInt(0, version, 1); }
  /**
   * The transform struct is stored inline in vtable slot 3; nodes, meta and children are offsets
   * in slots 1, 2 and 4.
   */
  public static void addTransform(FlatBufferBuilder builder, int transformOffset) { builder.addStruct(3, transformOffset, 0); }
  public static void addNodes(FlatBufferBuilder builder, int nodesOffset) { builder.addOffset(1, nodesOffset, 0); }
  public static void addMeta(FlatBufferBuilder builder, int metaOffset) { builder.addOffset(2, metaOffset, 0); }
  public static void addChildren(FlatBufferBuilder builder, int childrenOffset) { builder.addOffset(4, childrenOffset, 0); }
  public static void finishSceneBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
  /**
   * Prepends a 4-byte size, so getRootAsScene needs the buffer's position moved past it first.
   */
  public static void finishSizePrefixedSceneBuffer(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }
  public static int endScene(FlatBufferBuilder builder) { return builder.endTable(); }
  /**
   * After this the caller adds the element offsets last to first and ends with builder.endVector.
   */
  public static void startNodesVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startChildrenVector(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Offsets go in from the last index down because the builder writes backwards, which leaves
   * data[0] first in the finished vector.
   */
  public static int createChildrenVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createNodesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public Box getTransform() { return getTransform(new Box()); }
  /**
   * The transform is stored inline in the table, so no offset is followed.
   */
  public Box getTransform(Box obj) { int o = __offset(10); return o != 0 ? obj.assign(o + bb_pos, bb) : null; }

  public Texture getChildren(int j) { return getChildren(new Texture(), j); }
  /**
   * j is not checked here; it must be below getChildrenLength.
   */
  public Texture getChildren(Texture obj, int j) { int o = __offset(12); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Vtable offsets are 4 plus 2 per slot, so slot 4 (children) sits at 12 and slot 0 (version) at
   * 4; an absent vector has length 0.
   */
  public int getChildrenLength() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public Scene2 getMeta() { return getMeta(new Scene2()); }
  /**
   * The meta field holds an offset to another object, unlike the inline transform.
   */
  public Scene2 getMeta(Scene2 obj) { int o = __offset(8); return o != 0 ? obj.init(__indirect(o + bb_pos), bb) : null; }
  public Node getNodes(int j) { return getNodes(new Node(), j); }
  /**
   * Node j is reached through the 4-byte offset at 4*j from the vector start.
   */
  public Node getNodes(Node obj, int j) { int o = __offset(6); return o != 0 ? obj.wrapAt(__indirect(__vector(o) + j * 4), bb) : null; }
  public int getNodesLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

  /**
   * An absent version reads as 1, not 0.
   */
  public int getVersion() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 1; }

  public SceneGraph wrap(int _i, ByteBuffer _bb) { initTable(_i, _bb); return this; }

  // locates the vtable of the table at _i and reads its size
  public void initTable(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
}
