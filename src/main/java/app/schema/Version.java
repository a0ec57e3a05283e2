/*
 * assign points this reader at the table at _i in _bb and returns it.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Version table of RuntimeBundle.version. */
public final class Version extends Table {
  public Version assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
