/*
 * Wraps a byte array so it can act as a hash key by content, not by identity. The hash is computed
 * once. The array isn't copied, so changing it after wrapping breaks lookups.
 */
package emv.tlv;

import java.util.Arrays;

public final class ByteArrayKey {

    private final byte[] bytes;
    private final int hash;

    private ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    public static ByteArrayKey of(byte[] bytes) {
        // Calling getClass on null throws, so a null array is rejected here.
        bytes.getClass(); // Implicit NPE
        return new ByteArrayKey(bytes);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) return false;
        return Arrays.equals(bytes, ((ByteArrayKey) obj).bytes);
    }

    @Override
    public int hashCode() {
        return hash;
    }

}
