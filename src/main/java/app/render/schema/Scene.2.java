package app.render.schema;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class Scene extends Table {
  public static Scene getRootAsScene(ByteBuffer buffer) { return getRootAsScene(buffer, new Scene()); }
  public static Scene getRootAsScene(ByteBuffer buffer, Scene obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj).wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer); }
  public static void startScene(FlatBufferBuilder builder) { builder.g0(5); }
  /**
   * The enabled flag is left out when it equals its default 1, not 0.
   */
  public static void addEnabled(FlatBufferBuilder builder, int enabled) { builder.k(0, enabled, 1); }
  /**
   * The seed is stored in vtable slot 3; the other scalar fields use slots 0, 1, 2 and 4.
   */
  public static void addSeed(FlatBufferBuilder builder, int seed) { builder.r(3, seed, 0); }
  public static void addDepth(FlatBufferBuilder builder, int depth) { builder.o(1, depth, 0); }
  public static void addCount(FlatBufferBuilder builder, int count) { builder.o(2, count, 0); }
  public static void addDensity(FlatBufferBuilder builder, int density) { builder.o(4, density, 0); }
  public static void addTimestamp(FlatBufferBuilder builder, int timestamp) { builder.F(timestamp); }
  public static void addRevision(FlatBufferBuilder builder, int revision) { builder.J(revision); }
  public static int endScene(FlatBufferBuilder builder) { return builder.D(); }
  public static void startTagsVector(FlatBufferBuilder builder, int numElems) { builder.h0(4, numElems, 4); }
  public static void startLinksVector(FlatBufferBuilder builder, int numElems) { builder.h0(4, numElems, 4); }
  public static int createLinksVector(FlatBufferBuilder builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }
  public static int createTagsVector(FlatBufferBuilder builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }

  public Box getTransform() { return getTransform(new Box()); }
  /**
   * The transform is stored inline in the table, so no offset is followed.
   */
  public Box getTransform(Box obj) { int o = d(10); return o != 0 ? obj.wrapAt(o + a, b) : null; }

  public Texture getChildren(int j) { return getChildren(new Texture(), j); }
  public Texture getChildren(Texture obj, int j) { int o = d(12); return o != 0 ? obj.init(b(i(o) + j * 4), b) : null; }
  public int getChildrenLength() { int o = d(12); return o != 0 ? l(o) : 0; }
  public Scene2 getMeta() { return getMeta(new Scene2()); }
  /**
   * The meta field holds an offset to another object, unlike the inline transform.
   */
  public Scene2 getMeta(Scene2 obj) { int o = d(8); return o != 0 ? obj.init(b(o + a), b) : null; }
  public Node getNodes(int j) { return getNodes(new Node(), j); }
  /**
   * Node j is reached through the 4-byte offset at 4*j from the vector start.
   */
  public Node getNodes(Node obj, int j) { int o = d(6); return o != 0 ? obj.wrapAt(b(i(o) + j * 4), b) : null; }
  public int getNodesLength() { int o = d(6); return o != 0 ? l(o) : 0; }

  /**
   * An absent version reads as 1, not 0.
   */
  public int getVersion() { int o = d(4); return o != 0 ? b.getInt(o + a) : 1; }

  public Scene wrap(int _i, ByteBuffer _bb) { initTable(_i, _bb); return this; }

  // locates the vtable of the table at _i and reads its size
  public void initTable(int _i, ByteBuffer _bb) { a = _i; b = _bb; c = a - _bb.getInt(a); d = b.getShort(c); }
}
