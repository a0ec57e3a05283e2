/*
 * assign points this reader at the table at _i in _bb and returns it.
 */
package app.scene;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Skeleton table of Model2.skeleton. */
public final class Skeleton extends Table {
  public Skeleton assign(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
