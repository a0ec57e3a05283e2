/*
 * wrapAt points this reader at the table at _i in _bb, returning itself for reuse.
 */
package app.scene;

import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;

/** Texture reference table of MaterialAsset.getTextures. */
public final class TextureRef extends Table {
  public TextureRef wrapAt(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
