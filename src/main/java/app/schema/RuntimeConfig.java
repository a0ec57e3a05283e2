/*
 * assign points this reader at the table at _i in _bb and returns it.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Runtime table of RuntimeBundle.runtime. */
public final class RuntimeConfig extends Table {
  public RuntimeConfig assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
