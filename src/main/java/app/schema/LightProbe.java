/*
 * assign moves this reader to the table at _i in _bb and returns it.
 */
package app.schema;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Lighting table of RuntimeBundle.lightingDefs. */
public final class LightProbe extends Table {
  public LightProbe assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
