/*
 * Reads and builds the root FlatBuffers table of a bundle with eleven fields: single tables for
 * version, model, suggested collision shape, transform and runtime, and vectors of table offsets
 * for materials, compiled materials, samplers, inputs, lighting definitions and animations.
 * Building creates every child table and vector first, then runs startRuntimeBundle, the add calls
 * and endRuntimeBundle, or createRuntimeBundle in one step, and ends with addFileIdentifier or
 * addFileIdentifierRequired. Reading starts at getRootAsRuntimeBundle; each accessor finds its
 * slot's vtable entry and follows a relative offset to the child.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.scene.Model2;

/**
 * FlatBuffers table for a runtime bundle; buffers carry the file identifier "RBUN".
 */
public final class RuntimeBundle extends com.google.flatbuffers.Table {
  /**
   * Slot n is read back through vtable entry 4 + 2n, so runtime's slot 10 matches __offset(24) in
   * runtime(); changing a slot here means changing its accessor too.
   */
  public static void addRuntime(com.google.flatbuffers.FlatBufferBuilder builder, int runtimeOffset) { builder.addOffset(10, runtimeOffset, 0); }
  public static void addSamplers(com.google.flatbuffers.FlatBufferBuilder builder, int samplersOffset) { builder.addOffset(5, samplersOffset, 0); }
  public static void addSuggestedCollisionShape(com.google.flatbuffers.FlatBufferBuilder builder, int suggestedCollisionShapeOffset) { builder.addOffset(4, suggestedCollisionShapeOffset, 0); }
  public static void addTransform(com.google.flatbuffers.FlatBufferBuilder builder, int transformOffset) { builder.addOffset(9, transformOffset, 0); }
  public static void addVersion(com.google.flatbuffers.FlatBufferBuilder builder, int versionOffset) { builder.addOffset(0, versionOffset, 0); }
  /**
   * Writes the offsets from last to first because the builder fills the buffer backwards, so
   * data[0] ends up as element 0; each element takes 4 bytes at 4-byte alignment, and an empty
   * array gives a vector of length 0.
   */
  public static int createAnimationsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createCompiledMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createInputsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createLightingDefsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createSamplersVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static int createRuntimeBundle(com.google.flatbuffers.FlatBufferBuilder builder,
      int versionOffset,
      int modelOffset,
      int materialsOffset,
      int compiled_materialsOffset,
      int suggested_collision_shapeOffset,
      int samplersOffset,
      int inputsOffset,
      int lighting_defsOffset,
      int animationsOffset,
      int transformOffset,
      int runtimeOffset) {
    // The table is opened with room for 11 slots, 0 through 10; every child offset passed in must
    // already exist in this builder.
    builder.startTable(11);
    // The order of the adds does not change how fields read back, since each lookup goes through
    // the slot's vtable entry; an offset of 0 matches the default and leaves that field absent.
    RuntimeBundle.addRuntime(builder, runtimeOffset);
    RuntimeBundle.addTransform(builder, transformOffset);
    RuntimeBundle.addAnimations(builder, animationsOffset);
    RuntimeBundle.addLightingDefs(builder, lighting_defsOffset);
    RuntimeBundle.addInputs(builder, inputsOffset);
    RuntimeBundle.addSamplers(builder, samplersOffset);
    RuntimeBundle.addSuggestedCollisionShape(builder, suggested_collision_shapeOffset);
    RuntimeBundle.addCompiledMaterials(builder, compiled_materialsOffset);
    RuntimeBundle.addMaterials(builder, materialsOffset);
    RuntimeBundle.addModel(builder, modelOffset);
    RuntimeBundle.addVersion(builder, versionOffset);
    return RuntimeBundle.endRuntimeBundle(builder);
  }
  public static int endRuntimeBundle(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Finishes the buffer, writing the root offset followed by the identifier "RBUN" that
   * RuntimeBundleBufferHasIdentifier checks.
   */
  public static void addFileIdentifier(com.google.flatbuffers.FlatBufferBuilder builder, int offset) { builder.finish(offset, "RBUN"); }
  /**
   * Same, but the finished buffer starts with a 4-byte size prefix; a reader must move the
   * position past that prefix before calling getRootAsRuntimeBundle, which reads the root offset
   * at the position.
   */
  public static void addFileIdentifierRequired(com.google.flatbuffers.FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "RBUN"); }
  public static RuntimeBundle getRootAsRuntimeBundle(ByteBuffer buffer) { return getRootAsRuntimeBundle(buffer, new RuntimeBundle()); }
  /**
   * Sets the caller's buffer to little-endian and adds the int at its position to that position,
   * so a position of 4 holding 12 places the root table at byte 16.
   */
  public static RuntimeBundle getRootAsRuntimeBundle(ByteBuffer buffer, RuntimeBundle obj) { buffer.order(ByteOrder.LITTLE_ENDIAN); return (obj.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer)); }
  /**
   * Opens a vector of 4-byte offsets; the caller then adds numElems offsets last to first and
   * closes it with builder.endVector.
   */
  public static void startInputsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startAnimationsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startSamplersVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startLightingDefsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Compares the four bytes after the root offset with "RBUN"; nothing else in the buffer is
   * checked.
   */
  public static boolean RuntimeBundleBufferHasIdentifier(ByteBuffer _bb) { return com.google.flatbuffers.Table.__has_identifier(_bb, "RBUN"); }
  public static void startMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startCompiledMaterialsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void startRuntimeBundle(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(11); }
  public static void addAnimations(com.google.flatbuffers.FlatBufferBuilder builder, int animationsOffset) { builder.addOffset(8, animationsOffset, 0); }
  public static void addCompiledMaterials(com.google.flatbuffers.FlatBufferBuilder builder, int compiledMaterialsOffset) { builder.addOffset(3, compiledMaterialsOffset, 0); }
  public static void addInputs(com.google.flatbuffers.FlatBufferBuilder builder, int inputsOffset) { builder.addOffset(6, inputsOffset, 0); }
  public static void addLightingDefs(com.google.flatbuffers.FlatBufferBuilder builder, int lightingDefsOffset) { builder.addOffset(7, lightingDefsOffset, 0); }
  public static void addMaterials(com.google.flatbuffers.FlatBufferBuilder builder, int materialsOffset) { builder.addOffset(2, materialsOffset, 0); }
  public static void addModel(com.google.flatbuffers.FlatBufferBuilder builder, int modelOffset) { builder.addOffset(1, modelOffset, 0); }
  public anim.AnimFile animations(int j) { return animations(new anim.AnimFile(), j); }
  /**
   * Element j is a relative offset stored at the vector start plus 4j, which __indirect turns into
   * the element table's position; j must be below animationsLength(), as no bounds check is made
   * here. This and compiledMaterials hand the position to init, the other vector accessors to
   * assign.
   */
  public anim.AnimFile animations(anim.AnimFile obj, int j) { int o = __offset(20); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 both when the field is absent and when an empty vector was stored.
   */
  public int animationsLength() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  public MaterialBlob compiledMaterials(int j) { return compiledMaterials(new MaterialBlob(), j); }
  public MaterialBlob compiledMaterials(MaterialBlob obj, int j) { int o = __offset(10); return o != 0 ? obj.init(__indirect(__vector(o) + j * 4), bb) : null; }
  public int compiledMaterialsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public PathHash inputs(int j) { return inputs(new PathHash(), j); }
  public PathHash inputs(PathHash obj, int j) { int o = __offset(16); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int inputsLength() { int o = __offset(16); return o != 0 ? __vector_len(o) : 0; }
  public LightProbe lightingDefs(int j) { return lightingDefs(new LightProbe(), j); }
  public LightProbe lightingDefs(LightProbe obj, int j) { int o = __offset(18); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int lightingDefsLength() { int o = __offset(18); return o != 0 ? __vector_len(o) : 0; }
  public CompiledFunction materials(int j) { return materials(new CompiledFunction(), j); }
  public CompiledFunction materials(CompiledFunction obj, int j) { int o = __offset(8); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int materialsLength() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public Model2 model() { return model(new Model2()); }
  /**
   * Single child tables such as the model are stored as a relative offset that __indirect follows;
   * returns null when the field is absent.
   */
  public Model2 model(Model2 obj) { int o = __offset(6); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public RuntimeConfig runtime() { return runtime(new RuntimeConfig()); }
  public RuntimeConfig runtime(RuntimeConfig obj) { int o = __offset(24); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public Sampler samplers(int j) { return samplers(new Sampler(), j); }
  public Sampler samplers(Sampler obj, int j) { int o = __offset(14); return o != 0 ? obj.assign(__indirect(__vector(o) + j * 4), bb) : null; }
  public int samplersLength() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }
  /**
   * Points this accessor at the table starting at byte i of bb and returns it.
   */
  public RuntimeBundle wrap(int i, ByteBuffer bb) { init(i, bb); return this; }
  public void init(int i, ByteBuffer bb) { __reset(i, bb); }
  public BoundingBox suggestedCollisionShape() { return suggestedCollisionShape(new BoundingBox()); }
  /**
   * The collision shape is a BoundingBox table reached through an offset, not a struct stored
   * inline.
   */
  public BoundingBox suggestedCollisionShape(BoundingBox obj) { int o = __offset(12); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public Transform transform() { return transform(new Transform()); }
  public Transform transform(Transform obj) { int o = __offset(22); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
  public Version version() { return version(new Version()); }
  public Version version(Version obj) { int o = __offset(4); return o != 0 ? obj.assign(__indirect(o + bb_pos), bb) : null; }
}
