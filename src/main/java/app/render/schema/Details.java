/*
 * assign points this reader at the table at _i in _bb and returns it.
 */
package app.render.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Details table that Level.details() points at. */
public final class Details extends Table {
  public Details assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
