/*
 * assign positions this reader on the table at _i in _bb, returning itself.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Sampler table of RuntimeBundle.samplers. */
public final class Sampler extends Table {
  public Sampler assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
