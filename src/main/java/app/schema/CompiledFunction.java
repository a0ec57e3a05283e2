/*
 * assign positions this reader on the table at _i in _bb and returns it for reuse.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Material table of RuntimeBundle.materials. */
public final class CompiledFunction extends Table {
  public CompiledFunction assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
