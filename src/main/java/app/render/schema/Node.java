/*
 * wrapAt points this reader at the node table at _i in _bb and returns it.
 */
package app.render.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** A node table of the scene graph (SceneGraph.getNodes); only positions the reader. */
public final class Node extends Table {
  public Node wrapAt(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
