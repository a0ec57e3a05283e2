/*
 * init points this reader at the table at _i in _bb and returns it.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Declaration table of MaterialBlob.getDecl. */
public final class Declaration extends Table {
  public Declaration init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
